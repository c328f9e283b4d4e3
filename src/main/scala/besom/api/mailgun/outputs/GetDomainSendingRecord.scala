package besom.api.mailgun.outputs

import besom.internal.Decoder
import besom.types.Output

/**
  * @param id - The domain ID
  * @param name - The name of the DNS Record
  * @param recordType - The type of the DNS Record
  * @param valid - If Mailgun has validated the DNS Record
  * @param value - The value that the DNS Record is expected to have
  */
final case class GetDomainSendingRecord private (
  id: String,
  name: String,
  recordType: String,
  valid: String,
  value: String,
) derives Decoder

object GetDomainSendingRecord:
  /**
   * Lets a field be read straight off an Output of a record, such as record.name, instead of
   * mapping by hand.
   */
  given outputOps: {} with
    extension (output: Output[GetDomainSendingRecord])
      def id: Output[String] = output.map(_.id)
      def name: Output[String] = output.map(_.name)
      def recordType: Output[String] = output.map(_.recordType)
      def valid: Output[String] = output.map(_.valid)
      def value: Output[String] = output.map(_.value)

  /**
   * Same accessors for an optional record; when the record is absent, every field yields None
   * rather than failing.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[GetDomainSendingRecord]])
      def id: Output[Option[String]] = output.map(_.map(_.id))
      def name: Output[Option[String]] = output.map(_.map(_.name))
      def recordType: Output[Option[String]] = output.map(_.map(_.recordType))
      def valid: Output[Option[String]] = output.map(_.map(_.valid))
      def value: Output[Option[String]] = output.map(_.map(_.value))
end GetDomainSendingRecord
