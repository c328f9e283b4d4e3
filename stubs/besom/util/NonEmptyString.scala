// Stand-in for the resource SDK core, which no registry here serves: resource names.
package besom.util

opaque type NonEmptyString <: String = String

private def nonEmpty(name: String): NonEmptyString =
  require(name.nonEmpty, "a resource name must not be empty")
  name

object NonEmptyString:
  given Conversion[String, NonEmptyString] = nonEmpty(_)
