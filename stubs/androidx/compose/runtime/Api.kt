// Plain stand-in for Jetpack Compose (runtime API under its real names), which is a renderer and is not rebuilt: these functions work as plain Kotlin (no compiler plugin) through the composer of the pass running on the calling thread.
package androidx.compose.runtime

import F0.X0_2
import F0.b0_2
import F0.g0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty

/** Marks a composable function; without the compiler plugin it is only a marker. */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER
)
/**
 * No compiler plugin runs here, so annotated functions get none of the hidden composer parameters
 * that Compose's compiler adds.
 */
annotation class Composable

typealias State<T> = X0_2<T>
typealias MutableState<T> = b0_2<T>
typealias MutableIntState = g0_2

/** The composer of the pass running on this thread. */
val currentComposer: F0.o_2
    get() = ComposerImpl.current() ?: error("not composing")

/** The value [calculation] gave at this call site the first time; kept by the composition. */
fun <T> remember(calculation: () -> T): T =
    ComposerImpl.current()?.remember(calculation.javaClass.hashCode(), emptyArray(), calculation) ?: calculation()

/** As [remember], computed again when [key1] changes. */
fun <T> remember(key1: Any?, calculation: () -> T): T =
    ComposerImpl.current()?.remember(calculation.javaClass.hashCode(), arrayOf(key1), calculation) ?: calculation()

/** As [remember], computed again when any of [keys] changes. */
fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    ComposerImpl.current()?.remember(calculation.javaClass.hashCode(), keys, calculation) ?: calculation()

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotState(value)

fun mutableIntStateOf(value: Int): MutableIntState = g0_2(value)

operator fun <T> X0_2<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> b0_2<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** The value of this flow as a state, followed while the host lives. */
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    ComposerImpl.current()?.collectAsState(this) ?: F0.b_2.r(value)

/** A composition local: [defaultValue] answers where nothing provides one. */
open class CompositionLocal<T>(private val defaultFactory: (Composition?) -> T) {
    fun defaultValue(composition: Composition?): T = defaultFactory(composition)

    /** The value at the calling composable. */
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() {
            // Outside a pass this gives the default, whereas Compose reads locals only during
            // composition.
            val composer = ComposerImpl.current() ?: return defaultFactory(null)
            return composer.k(this) as T
        }

    infix fun provides(value: T): Pair<Any?, Any?> = this to value
}

/** A composition local with a fixed default value. */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): CompositionLocal<T> = CompositionLocal { defaultFactory() }


/** Runs [content] as a layout node with [modifier] in the running pass (or plainly outside one). */
fun <R> composeNode(key: Int, modifier: Any?, content: () -> R): R =
    ComposerImpl.current()?.node(key, modifier, content) ?: content()

/** Records [text] as shown by the running pass. */
fun composeText(text: String?) {
    ComposerImpl.current()?.text(text)
}

/** Runs [content] as the inside of a click target doing [onClick] in the running pass. */
fun <R> composeClickable(onClick: (() -> Unit)?, content: () -> R): R =
    ComposerImpl.current()?.clickable(onClick, content) ?: content()
