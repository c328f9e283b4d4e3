/*
 * Holds one domain receiving record decoded as five string fields, and adds extension methods that
 * read each field straight out of an Output of a record, or of an optional record, without mapping
 * by hand.
 */
package besom.api.mailgun.outputs

import besom.internal.Decoder
import besom.types.Output
final case class GetDomainReceivingRecord private (
  id: String,
  priority: String,
  recordType: String,
  valid: String,
  value: String,
) derives Decoder

object GetDomainReceivingRecord {
  given outputOps: {} with
    extension (output: Output[GetDomainReceivingRecord])
      def id: Output[String]       = output.map(_.id)
      def priority: Output[String] = output.map(_.priority)
      def recordType: Output[String] =
        output.map(_.recordType)
      def valid: Output[String] = output.map(_.valid)
      def value: Output[String] = output.map(_.value)
  /**
   * The optional variant keeps absence: when the Option is empty, every field accessor gives an
   * Output of None instead of failing.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[GetDomainReceivingRecord]])
      def id: Output[Option[String]] = output.map(_.map(_.id))
      def priority: Output[Option[String]] =
        output.map(_.map(_.priority))
      def recordType: Output[Option[String]] =
        output.map(_.map(_.recordType))
      def valid: Output[Option[String]] = output.map(_.map(_.valid))
      def value: Output[Option[String]] = output.map(_.map(_.value))
}
