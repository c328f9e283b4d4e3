/*
 * Declares two routes and a webhook in a context for project mail and stack dev, and prints every
 * field each one reads back. It then only encodes domain credential arguments, to show which of
 * them are secret.
 */
package examples

import besom.api.mailgun.*
import besom.internal.{ArgsEncoder, Value}
import besom.types.{Context, Output}

/**
 * Declares two routes, a webhook and a domain credential as a program would, and prints what came back;
 * a secret is shown as such, never in plain text.
 */
@main def example(): Unit =
  given Context = Context("mail", "dev")

  def show(output: Output[?]): String =
    // The secret check comes first, so a secret output prints as the mark whether it resolved or
    // failed; otherwise a failure prints its message and a success its toString.
    if output.isSecret then "[secret]" else output.result.fold(e => s"failed: ${e.getMessage}", _.toString)

  // The first route leaves description and region to their defaults, so those print as None.
  val routes = List(
    route("inbound", RouteArgs(actions = List("forward(\"https://app.example.com/in\")", "stop()"), expression = "match_recipient(\".*@example.com\")", priority = 1)),
    route("catch-all", RouteArgs(actions = List("stop()"), description = "drop the rest", expression = "catch_all()", priority = 10, region = "eu"))
  )
  for r <- routes do
    println(s"route ${show(r.urn)}\n  id=${show(r.id)} actions=${show(r.actions)} expression=${show(r.expression)}")
    println(s"  priority=${show(r.priority)} description=${show(r.description)} region=${show(r.region)}")

  val hook = webhook("delivered", WebhookArgs(domain = "example.com", kind = "delivered", urls = List("https://app.example.com/hooks")))
  println(s"webhook ${show(hook.urn)}\n  id=${show(hook.id)} domain=${show(hook.domain)} kind=${show(hook.kind)} region=${show(hook.region)} urls=${show(hook.urls)}")

  val credential = DomainCredentialArgs(domain = "example.com", login = "postmaster", password = "example-password")
  println("domain credential arguments:")
  // Encoding the arguments declares no resource. The password is the one field wrapped as a secret
  // value, so it prints as the mark.
  for (field, value) <- summon[ArgsEncoder[DomainCredentialArgs]].encode(credential) do
    println(s"  $field=" + (value match
      case Value.Secret(_) => "[secret]"
      case other => other.toString))
