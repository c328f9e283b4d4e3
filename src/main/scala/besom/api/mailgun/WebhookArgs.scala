/*
 * Builds webhook arguments the same way as routes, from plain values or outputs. region defaults
 * to None, and a bare region such as "eu" becomes Some("eu"), which is how the webhook test reads
 * it back.
 */
package besom.api.mailgun

import besom.Input
import besom.internal.ArgsEncoder
import besom.types.{Context, Output}

/**
 * Private constructor, so instances come only from apply below.
 */
final case class WebhookArgs private (
  domain: Output[String],
  kind: Output[String],
  region: Output[Option[String]],
  urls: Output[List[String]]
) derives ArgsEncoder

object WebhookArgs:
  def apply(
    domain: Input[String],
    kind: Input[String],
    region: Input.Optional[String] = None,
    urls: Input[List[String]]
  )(using Context): WebhookArgs =
    new WebhookArgs(
      domain = domain.asOutput(isSecret = false),
      kind = kind.asOutput(isSecret = false),
      region = region.asOptionOutput(isSecret = false),
      urls = urls.asOutput(isSecret = false)
    )
