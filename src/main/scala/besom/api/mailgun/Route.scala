/*
 * Models a Mailgun route resource whose fields all arrive as Output values, lets an Output of a
 * route expose each field, and registers new routes through the context.
 */
package besom.api.mailgun

import besom.internal.*
import besom.util.*
import besom.types.*

final case class Route private (
  urn: Output[URN],
  id: Output[ResourceId],
  actions: Output[List[String]],
  description: Output[Option[String]],
  expression: Output[String],
  priority: Output[Int],
  region: Output[Option[String]],

) extends CustomResource derives ResourceDecoder

object Route:
  given outputOps: {} with
    /**
     * Each accessor flatMaps the outer Output, so a field can be read without first unwrapping the
     * route.
     */
    extension(output: Output[Route])
      def urn: Output[URN] = output.flatMap(_.urn)
      def id: Output[ResourceId] = output.flatMap(_.id)
      def actions: Output[List[String]] = output.flatMap(_.actions)
      def description: Output[Option[String]] = output.flatMap(_.description)
      def expression: Output[String] = output.flatMap(_.expression)
      def priority: Output[Int] = output.flatMap(_.priority)
      def region: Output[Option[String]] = output.flatMap(_.region)

def route(using ctx: Context)(name: NonEmptyString, args: RouteArgs, opts: besom.CustomResourceOptions = besom.CustomResourceOptions()): Output[Route] =
  // The type token string selects which provider resource gets created.
  ctx.registerResource[Route, RouteArgs]("mailgun:index/route:Route", name, args, opts)
