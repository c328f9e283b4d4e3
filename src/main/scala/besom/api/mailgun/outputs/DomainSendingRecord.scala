/*
 * Describes one sending record of a domain as five optional string fields, decoded through a
 * derived Decoder, and adds extension getters that pull each field out of a wrapped Output.
 */
package besom.api.mailgun.outputs

import besom.internal.*

/**
 * Every field is an Option, so a decoded record may lack any of them.
 */
final case class DomainSendingRecord private (
  id: Option[String],
  name: Option[String],
  recordType: Option[String],
  valid: Option[String],
  value: Option[String]
) derives Decoder

object DomainSendingRecord:
  /**
   * Each getter maps the Output, so reading a field keeps the result inside Output without manual
   * mapping.
   */
  given outputOps: {} with
    extension (output: besom.types.Output[DomainSendingRecord])
      def id: besom.types.Output[Option[String]] = output.map(_.id)
      def name: besom.types.Output[Option[String]] = output.map(_.name)
      def recordType: besom.types.Output[Option[String]] = output.map(_.recordType)
      def valid: besom.types.Output[Option[String]] = output.map(_.valid)
      def value: besom.types.Output[Option[String]] = output.map(_.value)
    end extension

  given optionOutputOps: {} with
    extension (output: besom.types.Output[Option[DomainSendingRecord]])
      /**
       * flatMap merges the two absences: a missing record and a record whose id is None both give
       * Output(None).
       */
      def id: besom.types.Output[Option[String]] = output.map(_.flatMap(_.id))
      def name: besom.types.Output[Option[String]] = output.map(_.flatMap(_.name))
      def recordType: besom.types.Output[Option[String]] = output.map(_.flatMap(_.recordType))
      def valid: besom.types.Output[Option[String]] = output.map(_.flatMap(_.valid))
      def value: besom.types.Output[Option[String]] = output.map(_.flatMap(_.value))
    end extension
end DomainSendingRecord
