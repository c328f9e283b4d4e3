/*
 * Declares a route and a webhook and checks what they read back. The URN joins stack, project,
 * type token and name. The id may be any non-empty string, and each argument comes back as it was
 * given.
 */
package besom.api.mailgun

import besom.internal.{ArgsEncoder, Value}
import besom.types.{Context, Output}

class ResourcesTest extends munit.FunSuite:
  given Context = Context("mail", "dev")

  def get[A](output: Output[A]): A = output.result.toTry.get

  test("route declares a resource whose fields read back") {
    val inbound = route("inbound", RouteArgs(actions = List("stop()"), expression = "catch_all()", priority = 5))
    // With stack dev and project mail, the URN is urn:dev::mail:: followed by the type token, two
    // colons and the name inbound.
    assertEquals(get(inbound.urn), "urn:dev::mail::mailgun:index/route:Route::inbound")
    // No particular id is expected, only a non-empty one.
    assert(get(inbound.id).nonEmpty)
    assertEquals(get(inbound.actions), List("stop()"))
    assertEquals(get(inbound.expression), "catch_all()")
    assertEquals(get(inbound.priority), 5)
    // description was not passed, so it reads back as its default None.
    assertEquals(get(inbound.description), None)
  }

  test("webhook declares a resource whose fields read back") {
    val hook = webhook("opened", WebhookArgs(domain = "example.com", kind = "opened", region = "eu", urls = List("https://hooks.example.com/o")))
    assertEquals(get(hook.urn), "urn:dev::mail::mailgun:index/webhook:Webhook::opened")
    assert(get(hook.id).nonEmpty)
    assertEquals(get(hook.domain), "example.com")
    assertEquals(get(hook.kind), "opened")
    assertEquals(get(hook.region), Some("eu"))
    assertEquals(get(hook.urls), List("https://hooks.example.com/o"))
  }

  test("domain credential arguments mark the password alone secret") {
    // Only the password is wrapped as secret, and region, which is not passed, encodes as null.
    val args = DomainCredentialArgs(domain = "example.com", login = "alice", password = "s3cret")
    assertEquals(
      summon[ArgsEncoder[DomainCredentialArgs]].encode(args),
      Map(
        "domain" -> Value.Str("example.com"),
        "login" -> Value.Str("alice"),
        "password" -> Value.Secret(Value.Str("s3cret")),
        "region" -> Value.Null
      )
    )
  }
