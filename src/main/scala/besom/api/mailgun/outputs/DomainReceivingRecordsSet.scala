/*
 * Models one receiving DNS record set as decoded output, with every field optional, and adds
 * extension accessors that read each field straight from an Output or an Output of Option.
 */
package besom.api.mailgun.outputs

import besom.internal.Decoder
import besom.types.Output

/**
 * The constructor is private, so outside code gets values through the derived Decoder.
 */
final case class DomainReceivingRecordsSet private(id: Option[String], priority: Option[String], recordType: Option[String], valid: Option[String], value: Option[String]) derives Decoder

object DomainReceivingRecordsSet {

  given outputOps: AnyRef with
    extension (output: Output[DomainReceivingRecordsSet])
      def id: Output[Option[String]] = output.map(_.id)
      def priority: Output[Option[String]] = output.map(_.priority)
      def recordType: Output[Option[String]] = output.map(_.recordType)
      def valid: Output[Option[String]] = output.map(_.valid)
      def value: Output[Option[String]] = output.map(_.value)

  given optionOutputOps: AnyRef with
    extension (output: Output[Option[DomainReceivingRecordsSet]])
      /**
       * flatMap merges the two Option layers, so both a missing record and a missing field give
       * None.
       */
      def id: Output[Option[String]] = output.map(_.flatMap(_.id))
      def priority: Output[Option[String]] = output.map(_.flatMap(_.priority))
      def recordType: Output[Option[String]] = output.map(_.flatMap(_.recordType))
      def valid: Output[Option[String]] = output.map(_.flatMap(_.valid))
      def value: Output[Option[String]] = output.map(_.flatMap(_.value))
}
