// Plain stand-in for Jetpack Compose (runtime composer, under the renamed name composer.ComposerState), which is a renderer and is not rebuilt: the one composer implements it.
package composer

/** The composer under this name. */
interface ComposerState : F0.o_2
