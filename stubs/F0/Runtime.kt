// Plain stand-in for Jetpack Compose (runtime: composer, remembered slots, state, effects), which is a renderer and is not rebuilt: the composer runs every body, keeps remembered values per group path and recomposes its host when a state it read changes.
package F0

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composition
import androidx.compose.runtime.SnapshotState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * The composer that the app's composables receive. The one implementation is [ComposerImpl]; the
 * readable members below are the names the renamed copies of the same calls use.
 */
interface o_2 {
    /** skipping: always false, so every body runs. */
    fun A(): Boolean

    /** skipToGroupEnd: nothing to skip, since bodies always run. */
    fun Q()

    /** startRestartGroup. */
    fun X(key: Int): o_2

    /** endRestartGroup: the scope that would restart the group. */
    fun s(): t0_2?

    /** startReplaceGroup. */
    fun V(key: Int)

    /** Ends the innermost group; [isNode] is true for a node opened by [Z]. */
    fun p(isNode: Boolean)

    /** rememberedValue: the empty slot [k_2.a] the first time, the stored value after. */
    fun K(): Any?

    /** updateRememberedValue. */
    fun g0(value: Any?)

    /** changed(Any?): true the first time and whenever the value differs from the last pass. */
    fun g(value: Any?): Boolean

    /** changedInstance. */
    fun i(value: Any?): Boolean

    fun h(value: Boolean): Boolean
    fun e(value: Int): Boolean
    fun d(value: Float): Boolean
    fun f(value: Long): Boolean

    /** consume: the value of a composition local. */
    fun k(local: Any?): Any?

    /** currentCompositionLocalMap. */
    fun m(): n0_2

    /** compositeKeyHash. */
    val P: Int

    /** inserting: true while the current group is composed for the first time. */
    val O: Boolean

    /** startReusableNode. */
    fun Z()

    /** createNode; nothing is drawn, so no node is made. */
    fun l(factory: Any?)

    /** useNode. */
    fun j0()

    /** startDefaults / endDefaults / defaultsInvalid. */
    fun S()
    fun q()
    fun y(): Boolean

    /** shouldExecute: always true. */
    fun N(changed: Int, parametersChanged: Boolean): Boolean

    fun getSkipping(): Boolean = A()
    fun isSkipping(): Boolean = A()
    fun skipToGroupEnd() = Q()
    fun skipToEnd() = Q()
    fun startReplaceGroup(key: Int) = V(key)
    fun startGroup(key: Int) = V(key)
    fun startRestartGroup(key: Int): o_2 = X(key)
    fun endRestartGroup(): t0_2? = s()
    fun end(isNode: Boolean) = p(isNode)
    fun endGroup(isNode: Boolean) = p(isNode)
    fun rememberedValue(): Any? = K()
    fun readSlot(): Any? = K()
    fun updateRememberedValue(value: Any?) = g0(value)
    fun writeSlot(value: Any?) = g0(value)
    fun changed(value: Any?): Boolean = g(value)
    fun changedInstance(value: Any?): Boolean = i(value)
    fun changedInt(value: Int): Boolean = e(value)
    fun consume(local: Any?): Any? = k(local)
}

/** The type of the empty remembered slot. */
open class W_2 internal constructor() : compose.EmptyMarker {
    override fun toString() = "Empty"
}

/** Holder of the empty slot (Composer.Companion.Empty). */
object k_2 {
    @JvmField
    val a: W_2 = W_2()
}

/** Recompose scope returned by [o_2.s]; [d] keeps the restart block the code hands it. */
open class t0_2 {
    @JvmField
    var d: Any? = null

    /** Readable name of [d]. */
    var updateScope: Any?
        get() = d
        set(value) {
            d = value
        }
}

/** The composition locals seen by a group (CompositionLocalMap). */
interface n0_2 {
    /** The value [local] has here. */
    fun get(local: Any?): Any?
}

/** State: a value read by composition (every name the code gives a state is a supertype). */
interface X0_2<out T> : compose.State<T>, state.ObservableState {
    override val value: T
}

/** MutableState: [value] can be written; a write recomposes the hosts that read it. */
interface b0_2<T> : X0_2<T>, compose.SnapshotState<T> {
    override var value: T

    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

/** MutableIntState: [h] reads and [i] writes the int. */
open class g0_2(initial: Int) : b0_2<Int>, compose.PagerState {
    private val state = SnapshotState<Any?>(initial)

    override var value: Int
        get() = state.value as Int
        set(v) {
            state.value = v
        }

    override var intValue: Int
        get() = value
        set(v) {
            value = v
        }

    fun h(): Int = value

    fun i(v: Int) {
        value = v
    }
}

/** MonotonicFrameClock: frames come every 16 ms. */
open class FrameClock {
    /** withFrameNanos. */
    suspend fun F(block: Function1<Long, Any?>): Any? {
        // A fixed 16 ms pause, unlike Compose on Android, which waits for the display's next
        // frame.
        delay(16)
        return block(System.nanoTime())
    }
}

/** Static helpers of the runtime (Updater, effects, state factories, flags). */
object b_2 {
    private val frameClock = FrameClock()

    /** Updater.set: records [value] in the node's slot; a modifier is read for its click targets. */
    @JvmStatic
    fun v(composer: o_2, setter: Any?, value: Any?) {
        // The setter is never run here, unlike Compose's Updater.set, which applies the value to
        // the node.
        if (composer.O || composer.K() != value) composer.g0(value)
        (composer as? ComposerImpl)?.nodeValue(value)
    }

    /** mutableStateOf. */
    @JvmStatic
    fun <T> r(value: T): b0_2<T> = SnapshotState(value)

    /** collectAsState: a state that follows [flow] while the host lives. */
    @JvmStatic
    fun <T> j(flow: Flow<T>, composer: o_2): b0_2<T> = ComposerImpl.of(composer).collectAsState(flow)

    /** LaunchedEffect: [block] (a suspend block taking the scope) runs again when [key] changes. */
    @JvmStatic
    fun e(composer: o_2, block: Any, key: Any?) = ComposerImpl.of(composer).launchedEffect(arrayOf(key), block)

    /** DisposableEffect: [block] takes the effect scope and answers what to do on dispose. */
    @JvmStatic
    fun c(key: Any?, block: Any, composer: o_2) = ComposerImpl.of(composer).disposableEffect(arrayOf(key), block)

    /** rememberCoroutineScope. */
    @JvmStatic
    fun k(composer: o_2): CoroutineScope = ComposerImpl.of(composer).rememberScope()

    /** The frame clock of [context]. */
    @JvmStatic
    fun p(context: CoroutineContext): FrameClock = frameClock

    /** updateChangedFlags. */
    @JvmStatic
    fun y(flags: Int): Int = flags
}

/** merged Custom Tabs intent builder: [b] is the intent, [b] () builds, [L] opens a page. */
open class T_2(kind: Int, flag: Boolean) {
    @JvmField
    var b: Any? = Intent(Intent.ACTION_VIEW)

    fun b(): T_2 = this

    fun L(context: Context, uri: Uri) {
        val intent = b as Intent
        intent.data = uri
        // Adds the new-task flag for a context that is not an activity; CustomTabsIntent.launchUrl
        // adds no flag itself.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
