/*
 * Declares a webhook resource whose fields are all Outputs, with extension accessors that reach
 * each field through an Output of the whole resource; webhook registers one and returns it as an
 * Output.
 */
package besom.api.mailgun

import besom.util.*
import besom.types.{Context, Output}

/**
 * The private constructor blocks direct construction outside the companion; the derived
 * ResourceDecoder builds values.
 */
final case class Webhook private (
  urn: Output[besom.types.URN],
  id: Output[besom.types.ResourceId],
  domain: Output[String],
  kind: Output[String],
  region: Output[Option[String]],
  urls: Output[List[String]]
) extends besom.CustomResource derives besom.internal.ResourceDecoder

object Webhook:
  /**
   * Each accessor flatMaps, so a field stays one flat Output rather than an Output nested inside
   * another.
   */
  given outputOps: {} with
    extension(output: Output[Webhook])
      def urn: Output[besom.types.URN] = output.flatMap(_.urn)
      def id: Output[besom.types.ResourceId] = output.flatMap(_.id)
      def domain: Output[String] = output.flatMap(_.domain)
      def kind: Output[String] = output.flatMap(_.kind)
      def region: Output[Option[String]] = output.flatMap(_.region)
      def urls: Output[List[String]] = output.flatMap(_.urls)

def webhook(using ctx: Context)(
  name: NonEmptyString,
  args: WebhookArgs,
  opts: besom.CustomResourceOptions = besom.CustomResourceOptions()
): Output[Webhook] =
  // The type token string selects the resource kind registered through ctx.
  ctx.registerResource[Webhook, WebhookArgs]("mailgun:index/webhook:Webhook", name, args, opts)
