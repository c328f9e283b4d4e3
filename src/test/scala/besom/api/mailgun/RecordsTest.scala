/*
 * Checks the record types from the inputs and outputs packages against their codecs. Inputs must
 * give the same fields as resource arguments and as a nested object. Outputs must decode from an
 * object of strings, reading plain or optional fields, and must fail with the field's name when a
 * required one is absent.
 */
package besom.api.mailgun

import besom.api.mailgun.inputs.*
import besom.api.mailgun.outputs.*
import besom.internal.{ArgsEncoder, Decoder, Encoder, Value}
import besom.types.{Context, Output}

class RecordsTest extends munit.FunSuite:
  given Context = Context("mail", "dev")

  /**
   * Unwraps a resolved output and throws its error, so a failed decode fails the test at that
   * point.
   */
  def get[A](output: Output[A]): A = output.result.toTry.get

  def fields(pairs: (String, String)*): Map[String, Value] = pairs.map((k, v) => k -> Value.Str(v)).toMap

  def decode[A](pairs: (String, String)*)(using d: Decoder[A]): Output[A] = d.decode(Value.Obj(fields(pairs*)))

  /**
   * The nested form is the argument map wrapped in one object, so one expected map checks both
   * encoders.
   */
  def encodesAs[A](args: A, expected: Map[String, Value])(using a: ArgsEncoder[A], e: Encoder[A]): Unit =
    assertEquals(a.encode(args), expected)
    assertEquals(e.encode(args), Value.Obj(expected))

  val record = Seq("id" -> "d1", "name" -> "mail.example.com", "priority" -> "10", "recordType" -> "MX", "valid" -> "valid", "value" -> "mxa")

  test("inputs encode as resource arguments and as nested values") {
    // Only priority and value are set, yet the three unset optional fields must still appear, each
    // as null, not be left out.
    encodesAs(
      DomainReceivingRecordArgs(priority = "10", value = "mxa"),
      fields("priority" -> "10", "value" -> "mxa") ++ Seq("id", "recordType", "valid").map(_ -> Value.Null)
    )
    encodesAs(
      GetDomainReceivingRecordsSetArgs(id = "d1", priority = "10", recordType = "MX", valid = "valid", value = "mxa"),
      fields(record.filterNot(_._1 == "name")*)
    )
    encodesAs(
      GetDomainSendingRecordArgs(id = "d1", name = "mail.example.com", recordType = "MX", valid = "valid", value = "mxa"),
      fields(record.filterNot(_._1 == "priority")*)
    )
  }

  test("outputs decode, and their fields read off Output[X] and Output[Option[X]]") {
    val sending = decode[GetDomainSendingRecord](record*)
    assertEquals((get(sending.id), get(sending.name), get(sending.valid)), ("d1", "mail.example.com", "valid"))
    val receiving = decode[GetDomainReceivingRecord](record*)
    assertEquals((get(receiving.priority), get(receiving.recordType), get(receiving.value)), ("10", "MX", "mxa"))
    assertEquals(get(decode[GetDomainSendingRecordsSet](record*).recordType), "MX")
    // Fields of these non-Get records are optional, so present values read back in Some, while the
    // Get types above give them bare.
    assertEquals(get(decode[DomainSendingRecord](record*).name), Some("mail.example.com"))
    assertEquals(get(decode[DomainReceivingRecordsSet](record*).priority), Some("10"))

    // An object decoded as an optional record gives fields reading Some, while null gives an
    // absent record whose fields read None.
    val some = decode[Option[GetDomainSendingRecord]](record*)
    val none = summon[Decoder[Option[GetDomainSendingRecord]]].decode(Value.Null)
    assertEquals((get(some.value), get(none.value)), (Some("mxa"), None))
    val absent = summon[Decoder[Option[DomainReceivingRecordsSet]]].decode(Value.Null)
    assertEquals((get(decode[Option[DomainReceivingRecordsSet]](record*).valid), get(absent.valid)), (Some("valid"), None))
  }

  test("a missing required field fails naming it, a missing optional field is None") {
    val partial = record.filterNot(_._1 == "value")
    // The product decoder prefixes each error with its field label, so the message contains "field
    // value"; the same gap on the optional-field type reads None below.
    val failure = decode[GetDomainSendingRecord](partial*).result
    assert(failure.left.exists(_.getMessage.contains("field value")), failure)
    assertEquals(get(decode[DomainSendingRecord](partial*).value), None)
  }
