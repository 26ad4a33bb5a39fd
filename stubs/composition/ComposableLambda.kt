// Plain stand-in for Jetpack Compose (ComposableLambdaImpl, under the renamed names composition.*), which is a renderer and is not rebuilt: the same class as N0.e_2.
package composition

typealias ComposableLambda = N0.e_2
typealias ComposableLambdaHolder = N0.e_2
