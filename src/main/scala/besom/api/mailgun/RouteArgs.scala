/*
 * Builds route arguments as outputs from plain values or outputs. apply lifts each argument into
 * an output, a bare optional value becomes Some, an Option passes through, and the derived encoder
 * turns the fields into named argument values.
 */
package besom.api.mailgun

import besom.Input
import besom.internal.ArgsEncoder
import besom.types.{Context, Output}

/**
 * Private constructor, so instances come only from apply below.
 */
final case class RouteArgs private (
  actions: Output[List[String]],
  description: Output[Option[String]],
  expression: Output[String],
  priority: Output[Int],
  region: Output[Option[String]]
) derives ArgsEncoder

object RouteArgs:
  def apply(
    actions: Input[List[String]],
    description: Input.Optional[String] = None,
    expression: Input[String],
    priority: Input[Int],
    region: Input.Optional[String] = None
  )(using Context): RouteArgs =
    // Passing false adds no secret mark, but an Output argument that is already secret stays
    // secret.
    new RouteArgs(
      actions = actions.asOutput(isSecret = false),
      description = description.asOptionOutput(isSecret = false),
      expression = expression.asOutput(isSecret = false),
      priority = priority.asOutput(isSecret = false),
      region = region.asOptionOutput(isSecret = false)
    )
