/*
 * Holds a domain receiving record's five optional string fields as Output values, built only
 * through the companion's apply, and derives its encoders.
 */
package besom.api.mailgun.inputs

import besom.types.Context
import besom.types.Output
import besom.types.Input

/**
 * The private constructor forces callers through apply, so every field is already a lifted Output.
 */
final case class DomainReceivingRecordArgs private (
  id: Output[Option[String]],
  priority: Output[Option[String]],
  recordType: Output[Option[String]],
  valid: Output[Option[String]],
  value: Output[Option[String]]
) derives besom.internal.Encoder, besom.internal.ArgsEncoder

object DomainReceivingRecordArgs:
  def apply(
    id: Input.Optional[String] = None,
    priority: Input.Optional[String] = None,
    recordType: Input.Optional[String] = None,
    valid: Input.Optional[String] = None,
    value: Input.Optional[String] = None
  )(using Context): DomainReceivingRecordArgs =
    // Each omitted argument defaults to None, and every field is lifted with isSecret = false.
    new DomainReceivingRecordArgs(
      id = id.asOptionOutput(isSecret = false),
      priority = priority.asOptionOutput(isSecret = false),
      recordType = recordType.asOptionOutput(isSecret = false),
      valid = valid.asOptionOutput(isSecret = false),
      value = value.asOptionOutput(isSecret = false)
    )
