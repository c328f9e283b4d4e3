// Stand-in for the resource SDK core, which no registry here serves: Output, Input, the identifiers
// and Context, which also plays the deployment engine's part in-process.
package besom.types

import java.util.UUID
import scala.util.control.NonFatal
import besom.internal.{ArgsEncoder, ResourceDecoder, Value}
import besom.util.NonEmptyString

type URN = String
type ResourceId = String

/**
 * A value that the engine resolves: its result, and whether it is secret; map and flatMap keep the
 * secret mark.
 */
final class Output[+A] private[besom] (val result: Either[Throwable, A], val isSecret: Boolean):
  def map[B](f: A => B): Output[B] = flatMap(a => Output(f(a)))

  def flatMap[B](f: A => Output[B]): Output[B] = result match
    case Right(a) =>
      val next = try f(a) catch case NonFatal(e) => Output.fail(e)
      new Output(next.result, isSecret || next.isSecret)
    case Left(e) => new Output(Left(e), isSecret)

object Output:
  private[besom] def apply[A](a: A, isSecret: Boolean = false): Output[A] = new Output(Right(a), isSecret)
  private[besom] def fail(e: Throwable): Output[Nothing] = new Output(Left(e), false)

opaque type Input[+A] >: A | Output[A] = A | Output[A]

object Input:
  opaque type Optional[+A] >: Input[A | Option[A]] = Input[A | Option[A]]

  extension [A](input: Input[A])
    def asOutput(isSecret: Boolean = false)(using Context): Output[A] = input match
      case output: Output[A @unchecked] => new Output(output.result, output.isSecret || isSecret)
      case plain => Output(plain.asInstanceOf[A], isSecret)

  extension [A](input: Optional[A])
    def asOptionOutput(isSecret: Boolean = false)(using Context): Output[Option[A]] =
      input.asOutput(isSecret).map {
        case option: Option[A @unchecked] => option
        case plain => Some(plain.asInstanceOf[A])
      }

/**
 * The program's link to the engine. Registering hands the encoded args back as the resource's state,
 * with its URN and a new id, as a provider would.
 */
final class Context(val project: String, val stack: String):
  def registerResource[R, A](typeToken: String, name: NonEmptyString, args: A, opts: besom.CustomResourceOptions)(using
    encoder: ArgsEncoder[A],
    decoder: ResourceDecoder[R]
  ): Output[R] =
    try
      val urn = s"urn:$stack::$project::$typeToken::$name"
      val state = encoder.encode(args) ++ Map("urn" -> Value.Str(urn), "id" -> Value.Str(UUID.randomUUID.toString))
      decoder.decode(Value.Obj(state))
    catch case NonFatal(e) => Output.fail(e)
