// Stand-in for the resource SDK core, which no registry here serves: the names that the package
// imports from `besom` itself.
package besom

type Input[+A] = types.Input[A]
val Input = types.Input

export internal.{ArgsEncoder, CustomResource, Encoder}

/**
 * The stand-in's engine takes no options; the private constructor leaves apply as the only source.
 */
final case class CustomResourceOptions private ()

object CustomResourceOptions:
  def apply(): CustomResourceOptions = new CustomResourceOptions()
