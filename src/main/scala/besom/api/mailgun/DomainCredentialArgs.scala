/*
 * Holds the arguments for a Mailgun domain credential as outputs; the private constructor means
 * they are built only through the companion apply, which converts plain inputs, and the derived
 * ArgsEncoder encodes them.
 */
package besom.api.mailgun

import besom.Input
import besom.internal.ArgsEncoder
import besom.types.{Context, Output}

final case class DomainCredentialArgs private (
  domain: Output[String],
  login: Output[String],
  password: Output[String],
  region: Output[Option[String]]
) derives ArgsEncoder

object DomainCredentialArgs:
  def apply(
    domain: Input[String],
    login: Input[String],
    password: Input[String],
    region: Input.Optional[String] = None
  )(using Context): DomainCredentialArgs =
    // Only the password is flagged secret; region defaults to None and becomes an optional output.
    new DomainCredentialArgs(
      domain = domain.asOutput(isSecret = false),
      login = login.asOutput(isSecret = false),
      password = password.asOutput(isSecret = true),
      region = region.asOptionOutput(isSecret = false)
    )
