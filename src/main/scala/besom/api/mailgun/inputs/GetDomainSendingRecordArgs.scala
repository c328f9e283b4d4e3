/*
 * Bundles five string arguments as Outputs, converted from Inputs by the companion apply, with
 * derived Encoder and ArgsEncoder instances.
 */
package besom.api.mailgun.inputs

import besom.types.{Input, Context, Output}
import besom.internal.{Encoder, ArgsEncoder}

/**
 * The private constructor makes callers go through the companion apply.
 */
final case class GetDomainSendingRecordArgs private (
    id: Output[String],
    name: Output[String],
    recordType: Output[String],
    valid: Output[String],
    value: Output[String]
) derives Encoder, ArgsEncoder

object GetDomainSendingRecordArgs {
  def apply(
      id: Input[String],
      name: Input[String],
      recordType: Input[String],
      valid: Input[String],
      value: Input[String]
  )(using Context): GetDomainSendingRecordArgs =
    // Each asOutput call uses the Context given to apply.
    new GetDomainSendingRecordArgs(
      id = id.asOutput(),
      name = name.asOutput(),
      recordType = recordType.asOutput(),
      valid = valid.asOutput(),
      value = value.asOutput()
    )
}
