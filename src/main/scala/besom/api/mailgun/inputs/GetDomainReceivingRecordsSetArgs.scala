/*
 * Holds a receiving record's five string fields as Besom outputs, built through the companion
 * apply and encodable as arguments via the derived encoders.
 */
package besom.api.mailgun.inputs

/**
 * The constructor is private, so callers outside the companion must go through apply.
 */
final case class GetDomainReceivingRecordsSetArgs private (
  id: besom.types.Output[String],
  priority: besom.types.Output[String],
  recordType: besom.types.Output[String],
  valid: besom.types.Output[String],
  value: besom.types.Output[String],
) derives besom.Encoder, besom.ArgsEncoder

object GetDomainReceivingRecordsSetArgs:
  def apply(
    id: besom.types.Input[String],
    priority: besom.types.Input[String],
    recordType: besom.types.Input[String],
    valid: besom.types.Input[String],
    value: besom.types.Input[String],
  )(using besom.types.Context): GetDomainReceivingRecordsSetArgs =
    // Each Input is lifted with asOutput, which needs the given Context.
    new GetDomainReceivingRecordsSetArgs(
      id = id.asOutput(),
      priority = priority.asOutput(),
      recordType = recordType.asOutput(),
      valid = valid.asOutput(),
      value = value.asOutput(),
    )
