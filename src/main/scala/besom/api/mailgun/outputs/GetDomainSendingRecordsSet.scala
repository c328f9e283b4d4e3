/*
 * Holds one sending record decoded from engine output through the derived Decoder, and adds
 * extension getters so callers can read each field straight from an Output, or an Output of
 * Option, without mapping by hand.
 */
package besom.api.mailgun.outputs

/**
 * The private constructor leaves decoding as the only shown way to build an instance.
 */
final case class GetDomainSendingRecordsSet private(
  id: String,
  name: String,
  recordType: String,
  valid: String,
  value: String
) derives besom.internal.Decoder
object GetDomainSendingRecordsSet:
  import besom.types.Output

  given outputOps: {} with
    extension (output: Output[GetDomainSendingRecordsSet])
      def id: Output[String]         = output.map(_.id)
      def name: Output[String]       = output.map(_.name)
      def recordType: Output[String] = output.map(_.recordType)
      def valid: Output[String]      = output.map(_.valid)
      def value: Output[String]      = output.map(_.value)

  /**
   * A None record yields None for every field rather than failing.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[GetDomainSendingRecordsSet]])
      def id: Output[Option[String]]         = output.map(_.map(_.id))
      def name: Output[Option[String]]       = output.map(_.map(_.name))
      def recordType: Output[Option[String]] = output.map(_.map(_.recordType))
      def valid: Output[Option[String]]      = output.map(_.map(_.valid))
      def value: Output[Option[String]]      = output.map(_.map(_.value))
