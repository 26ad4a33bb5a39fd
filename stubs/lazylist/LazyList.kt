// Plain stand-in for Jetpack Compose (LazyListIntervalContent and LazyListInterval, under the renamed names lazylist.*), which is a renderer and is not rebuilt: the same classes as o0.i_2 and o0.f_2.
package lazylist

typealias LazyColumnContent = o0.i_2
typealias ListInterval = o0.f_2
