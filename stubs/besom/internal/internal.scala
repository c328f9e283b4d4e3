// Stand-in for the resource SDK core, which no registry here serves: the values that pass to and from
// the engine, and the codecs that the resource classes derive.
package besom.internal

import scala.compiletime.{constValueTuple, summonAll}
import scala.deriving.Mirror
import besom.types.Output

/**
 * Unlike the real SDK, which passes protobuf struct values to the engine and marks a secret as an
 * object carrying a special signature key, this stub uses its own enum with a separate Secret
 * case.
 */
enum Value:
  case Null
  case Str(text: String)
  case Num(number: Double)
  case Lst(items: List[Value])
  case Obj(fields: Map[String, Value])
  case Secret(inner: Value)

trait CustomResource

trait Encoder[A]:
  def encode(a: A): Value

object Encoder:
  given Encoder[String] = Value.Str(_)
  given Encoder[Int] = i => Value.Num(i.toDouble)
  given [A](using e: Encoder[A]): Encoder[Option[A]] = _.fold(Value.Null)(e.encode)
  given [A](using e: Encoder[A]): Encoder[List[A]] = list => Value.Lst(list.map(e.encode))
  given [A](using e: Encoder[A]): Encoder[Output[A]] = output =>
    val encoded = e.encode(output.result.toTry.get)
    if output.isSecret then Value.Secret(encoded) else encoded

  inline def derived[A <: Product](using Mirror.ProductOf[A]): Encoder[A] =
    val args = ArgsEncoder.derived[A]
    a => Value.Obj(args.encode(a))

/**
 * Encodes a case class as the fields of a resource's arguments.
 */
trait ArgsEncoder[A]:
  def encode(args: A): Map[String, Value]

object ArgsEncoder:
  inline def derived[A <: Product](using m: Mirror.ProductOf[A]): ArgsEncoder[A] =
    val labels = constValueTuple[m.MirroredElemLabels].toList.asInstanceOf[List[String]]
    val encoders = summonAll[Tuple.Map[m.MirroredElemTypes, Encoder]].toList.asInstanceOf[List[Encoder[Any]]]
    args => labels.zip(encoders).zip(args.productIterator).map { case ((label, e), a) => label -> e.encode(a) }.toMap

/**
 * A secret value decodes to a secret Output; an Output field keeps the mark to itself.
 */
trait Decoder[A]:
  def read(value: Value): Output[A]

  def decode(value: Value): Output[A] = value match
    case Value.Secret(inner) => new Output(decode(inner).result, true)
    case plain => read(plain)

object Decoder:
  private def fail(message: String) = Output.fail(Exception(message))

  private def leaf[A](what: String)(read: PartialFunction[Value, Output[A]]): Decoder[A] = {
    case Value.Null => fail(s"missing $what")
    case value => read.applyOrElse(value, _ => fail(s"expected $what, got $value"))
  }

  private def sequence[A](outputs: List[Output[A]]): Output[List[A]] =
    outputs.foldRight(Output(List.empty[A]))((output, rest) => output.flatMap(a => rest.map(a :: _)))

  given Decoder[String] = leaf("a string") { case Value.Str(text) => Output(text) }
  given Decoder[Int] = leaf("a number") { case Value.Num(number) => Output(number.toInt) }
  given [A](using d: Decoder[A]): Decoder[Option[A]] = {
    case Value.Null => Output(None)
    case value => d.decode(value).map(Some(_))
  }
  given [A](using d: Decoder[A]): Decoder[List[A]] = leaf("a list") { case Value.Lst(items) => sequence(items.map(d.decode)) }
  given [A](using d: Decoder[A]): Decoder[Output[A]] with
    def read(value: Value): Output[Output[A]] = decode(value)
    override def decode(value: Value): Output[Output[A]] =
      val inner = d.decode(value)
      new Output(inner.result.map(_ => inner), false)

  inline def derived[A](using m: Mirror.ProductOf[A]): Decoder[A] =
    val labels = constValueTuple[m.MirroredElemLabels].toList.asInstanceOf[List[String]]
    product(labels, summonAll[Tuple.Map[m.MirroredElemTypes, Decoder]].toList.asInstanceOf[List[Decoder[Any]]], m)

  /**
   * An absent field reads as null, so an Option field is None and a required one fails, naming it.
   */
  def product[A](labels: List[String], decoders: List[Decoder[Any]], m: Mirror.ProductOf[A]): Decoder[A] =
    leaf("an object") { case Value.Obj(fields) =>
      val outputs = labels.zip(decoders).map { (label, d) =>
        val output = d.decode(fields.getOrElse(label, Value.Null))
        new Output(output.result.left.map(e => Exception(s"field $label: ${e.getMessage}", e)), output.isSecret)
      }
      sequence(outputs).map(values => m.fromProduct(Tuple.fromArray(values.toArray)))
    }

trait ResourceDecoder[R]:
  def decode(state: Value): Output[R]

object ResourceDecoder:
  inline def derived[R](using Mirror.ProductOf[R]): ResourceDecoder[R] =
    val decoder = Decoder.derived[R]
    decoder.decode(_)
