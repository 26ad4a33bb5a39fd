// Plain stand-in for Jetpack Compose (runtime: composition, composer, snapshot state), which is a renderer and is not rebuilt: a composition runs its content on the main thread, keeps remembered values per group path, records texts and click targets instead of drawing, and recomposes when a state it read is written.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import F0.W_2
import F0.b0_2
import F0.k_2
import F0.n0_2
import F0.o_2
import F0.t0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A remembered value that must hear when it leaves the composition (RememberObserver). */
interface RememberObserver {
    /**
     * Only the forget callback exists here; Compose's RememberObserver also has onRemembered and
     * onAbandoned, and nothing here calls those.
     */
    fun onForgotten()
}

/** One group of the slot table: its remembered values and its child groups by key and occurrence. */
internal class SlotGroup {
    val slots = ArrayList<Any?>()
    var children: HashMap<Long, SlotGroup>? = null

    fun forget() {
        for (value in slots) (value as? RememberObserver)?.onForgotten()
        slots.clear()
        children?.values?.forEach { it.forget() }
        children = null
    }
}

/** A click target met during a pass: its action and the texts and descriptions shown inside it. */
class Clickable internal constructor(val onClick: () -> Unit) {
    val texts = ArrayList<String>()

    /** The long-click action of the target (a combinedClickable's), if any. */
    var onLongClick: (() -> Unit)? = null
        internal set

    override fun toString() = "Clickable$texts"
}

/** A text input met during a pass: its value and the action that takes a new one. */
class TextInput internal constructor(val value: String, val onValueChange: (String) -> Unit)

/**
 * The host of one composition (what a ComposeView or setContent owns). [setContent] runs the
 * content at once on the main thread; a write to a state read by the last pass runs it again
 * later on the main looper. Effects run on [effectScope], cancelled when the host's lifecycle is
 * destroyed. Nothing is drawn: [texts], [clickables] and [inputs] tell what the last pass showed.
 */
class Composition(val context: Context, val view: View?) {
    internal val composer = ComposerImpl(this)
    internal val root = SlotGroup()
    internal val reads: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
    private val handler = Handler(Looper.getMainLooper())
    private var content: ((o_2) -> Unit)? = null
    private var pending = false
    private val observed = HashSet<LifecycleOwner>()

    /** Effects and collected flows run here, on the main thread. */
    val effectScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** True while a pass runs. */
    var composing = false
        private set

    var disposed = false
        private set

    /** Number of passes run so far. */
    var passes = 0
        private set

    /** Texts (and icon descriptions) shown by the last pass, in order. */
    val texts = ArrayList<String>()

    /** Click targets of the last pass, outermost first. */
    val clickables = ArrayList<Clickable>()

    /** Text inputs of the last pass. */
    val inputs = ArrayList<TextInput>()

    /** Sets the content (a composable lambda taking composer and flags) and runs it. */
    fun setContent(content: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val block = content as Function2<Any?, Any?, Any?>
        setBody { block(it, 1) }
    }

    /** Sets plain content written without the compiler plugin and runs it. */
    fun setContent(content: () -> Unit) = setBody { content() }

    private fun setBody(body: (o_2) -> Unit) {
        content = body
        if (Looper.myLooper() == Looper.getMainLooper()) compose() else invalidate()
    }

    /** Runs the content now. */
    fun compose() {
        val body = content ?: return
        if (disposed || composing) return
        pending = false
        composing = true
        reads.clear()
        texts.clear()
        clickables.clear()
        inputs.clear()
        val previous = current.get()
        current.set(this)
        active.add(this)
        try {
            composer.startPass()
            // Every pass reruns the whole content from the root, while Compose reruns only the
            // scopes that read a changed state.
            body(composer)
        } finally {
            composer.endPass()
            current.set(previous)
            composing = false
            passes++
        }
    }

    /** Asks for a new pass on the main looper. */
    fun invalidate() {
        if (pending || disposed) return
        pending = true
        // The pass runs on a later main-looper message, not at the next frame, which is when
        // Compose's recomposer runs.
        handler.post { if (pending) compose() }
    }

    /** Cancels [effectScope] when [owner] is destroyed. */
    fun observe(owner: LifecycleOwner?) {
        if (owner == null || !observed.add(owner)) return
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            dispose()
            return
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dispose()
        })
    }

    /** Forgets every remembered value and ends the effects. */
    fun dispose() {
        if (disposed) return
        disposed = true
        pending = false
        active.remove(this)
        root.forget()
        effectScope.cancel()
    }

    /** Runs the click target whose texts contain [text] (the innermost one); false if none. */
    fun click(text: String): Boolean {
        val target = clickables.lastOrNull { c -> c.texts.any { it == text } }
            ?: clickables.lastOrNull { c -> c.texts.any { it.contains(text) } }
            ?: return false
        target.onClick()
        return true
    }

    /** Long-clicks the innermost click target with a long-click action whose texts contain [text]. */
    fun longClick(text: String): Boolean {
        val targets = clickables.filter { it.onLongClick != null }
        val target = targets.lastOrNull { c -> c.texts.any { it == text } }
            ?: targets.lastOrNull { c -> c.texts.any { it.contains(text) } }
            ?: return false
        target.onLongClick!!()
        return true
    }

    companion object {
        private val current = ThreadLocal<Composition?>()
        private val active: MutableSet<Composition> = Collections.synchronizedSet(LinkedHashSet())

        /** The composition running a pass on this thread, if any. */
        @JvmStatic
        fun current(): Composition? = current.get()

        internal fun stateRead(state: Any) {
            current.get()?.reads?.add(state)
        }

        internal fun stateWritten(state: Any) {
            val hosts = synchronized(active) { active.toList() }
            for (host in hosts) {
                if (host.composing && current.get() === host) continue
                if (host.reads.contains(state)) host.invalidate()
            }
        }
    }
}

/** Holder of a running effect: cancelled or disposed when its group leaves the composition. */
internal class EffectHolder(val keys: Array<out Any?>) : RememberObserver {
    var job: Job? = null
    var onDispose: (() -> Unit)? = null

    override fun onForgotten() {
        job?.cancel()
        job = null
        onDispose?.invoke()
        onDispose = null
    }
}

/** The scope handed to a DisposableEffect block. */
open class DisposableEffectScope {
    /** The result whose [DisposableEffectResult.dispose] runs [onDisposeEffect]. */
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

/** What a DisposableEffect block answers: run when the effect leaves. */
interface DisposableEffectResult {
    fun dispose()
}

/** The one composer: groups, remembered slots, locals and the records of a pass. */
class ComposerImpl internal constructor(val composition: Composition) : o_2,
    compose.Composer, composer.ComposerState {

    private class Frame(val group: SlotGroup, val inserting: Boolean, val hash: Int, val node: Boolean) {
        var cursor = 0
        var readIndex = -1
        var seen: HashMap<Int, Int>? = null
        var visited: HashSet<Long>? = null
        var clickable: Clickable? = null
    }

    private val frames = ArrayList<Frame>()
    private val openClicks = ArrayList<Clickable>()
    private val locals = ArrayList<Pair<Any?, Any?>>()

    internal fun startPass() {
        frames.clear()
        openClicks.clear()
        locals.clear()
        frames.add(Frame(composition.root, composition.passes == 0, 0, false))
    }

    internal fun endPass() {
        while (frames.size > 1) exit()
        finish(frames.removeAt(0))
        openClicks.clear()
    }

    private val top: Frame get() = frames[frames.size - 1]

    /** Opens the group [key] under the current one ([node] for a layout node). */
    fun enter(key: Int, node: Boolean = false) {
        val parent = top
        val seen = parent.seen ?: HashMap<Int, Int>().also { parent.seen = it }
        val occurrence = seen[key] ?: 0
        seen[key] = occurrence + 1
        val id = (key.toLong() shl 32) or (occurrence.toLong() and 0xffffffffL)
        val children = parent.group.children ?: HashMap<Long, SlotGroup>().also { parent.group.children = it }
        var child = children[id]
        val inserting = child == null
        if (child == null) {
            child = SlotGroup()
            children[id] = child
        }
        (parent.visited ?: HashSet<Long>().also { parent.visited = it }).add(id)
        frames.add(Frame(child, inserting, parent.hash * 31 + key + occurrence, node))
    }

    /** Closes the innermost group; the root stays open. */
    fun exit() {
        if (frames.size <= 1) return
        finish(frames.removeAt(frames.size - 1))
    }

    private fun finish(frame: Frame) {
        val slots = frame.group.slots
        while (slots.size > frame.cursor) (slots.removeAt(slots.size - 1) as? RememberObserver)?.onForgotten()
        val children = frame.group.children ?: return
        val it = children.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            if (frame.visited?.contains(entry.key) != true) {
                entry.value.forget()
                it.remove()
            }
        }
        frame.clickable?.let { openClicks.remove(it) }
    }

    override fun A(): Boolean = false
    override fun Q() {}
    override fun X(key: Int): o_2 {
        enter(key)
        return this
    }

    override fun s(): t0_2? {
        exit()
        return t0_2()
    }

    override fun V(key: Int) = enter(key)
    override fun p(isNode: Boolean) = exit()

    override fun K(): Any? {
        val f = top
        if (f.cursor < f.group.slots.size) {
            f.readIndex = f.cursor
            return f.group.slots[f.cursor++]
        }
        f.readIndex = -1
        return k_2.a
    }

    override fun g0(value: Any?) {
        val f = top
        val slots = f.group.slots
        val index = if (f.readIndex >= 0 && f.readIndex == f.cursor - 1) f.readIndex else f.cursor++
        if (index < slots.size) {
            val old = slots[index]
            slots[index] = value
            if (old !== value) (old as? RememberObserver)?.onForgotten()
        } else {
            slots.add(value)
        }
        f.readIndex = -1
    }

    private fun changedSlot(value: Any?, identity: Boolean): Boolean {
        val old = K()
        val same = old !is W_2 && if (identity) old === value else old == value
        if (!same) g0(value)
        return !same
    }

    override fun g(value: Any?) = changedSlot(value, false)
    override fun i(value: Any?) = changedSlot(value, true)
    override fun h(value: Boolean) = changedSlot(value, false)
    override fun e(value: Int) = changedSlot(value, false)
    override fun d(value: Float) = changedSlot(value, false)
    override fun f(value: Long) = changedSlot(value, false)

    override fun k(local: Any?): Any? {
        for (i in locals.indices.reversed()) if (locals[i].first === local) return locals[i].second
        return (local as? CompositionLocal<*>)?.defaultValue(composition)
    }

    override fun m(): n0_2 {
        val snapshot = ArrayList(locals)
        return object : n0_2 {
            override fun get(local: Any?): Any? {
                for (i in snapshot.indices.reversed()) if (snapshot[i].first === local) return snapshot[i].second
                return (local as? CompositionLocal<*>)?.defaultValue(composition)
            }
        }
    }

    override val P: Int get() = top.hash
    override val O: Boolean get() = top.inserting
    override fun Z() = enter(NODE_KEY, true)
    override fun l(factory: Any?) {}
    override fun j0() {}
    override fun S() {}
    override fun q() {}
    override fun y(): Boolean = true
    override fun N(changed: Int, parametersChanged: Boolean): Boolean = true

    /** Runs [content] with [values] (pairs of local and value) provided. */
    fun <R> provide(values: List<Pair<Any?, Any?>>, content: () -> R): R {
        val size = locals.size
        locals.addAll(values)
        try {
            return content()
        } finally {
            while (locals.size > size) locals.removeAt(locals.size - 1)
        }
    }

    /** Runs [content] inside group [key]. */
    fun <R> group(key: Int, content: () -> R): R {
        enter(key)
        try {
            return content()
        } finally {
            exit()
        }
    }

    /** The remembered value of a call site ([key]), computed by [calculation] when new or when [keys] change. */
    fun <T> remember(key: Int, keys: Array<out Any?>, calculation: () -> T): T = group(key) {
        var changed = false
        for (k in keys) changed = g(k) or changed
        val stored = K()
        @Suppress("UNCHECKED_CAST")
        if (changed || stored is W_2) calculation().also { g0(it) } else stored as T
    }

    /** Runs [content] as a layout node carrying [modifier] (a click target when the modifier has a click action). */
    fun <R> node(key: Int, modifier: Any?, content: () -> R): R {
        enter(key, true)
        try {
            nodeValue(modifier)
            return content()
        } finally {
            exit()
        }
    }

    /** Records a text shown by this pass. */
    fun text(text: String?) {
        if (text == null) return
        composition.texts.add(text)
        for (c in openClicks) c.texts.add(text)
    }

    /** Records a text input. */
    fun input(value: String, onValueChange: (String) -> Unit) {
        composition.inputs.add(TextInput(value, onValueChange))
    }

    /** Runs [content] as the inside of a click target doing [onClick] (none when null). */
    fun <R> clickable(onClick: (() -> Unit)?, content: () -> R): R {
        if (onClick == null) return content()
        val c = Clickable(onClick)
        composition.clickables.add(c)
        openClicks.add(c)
        try {
            return content()
        } finally {
            openClicks.remove(c)
        }
    }

    /** A value set on the current node: a modifier with a click action makes the node a click target. */
    internal fun nodeValue(value: Any?) {
        val modifier = value as? R0.p_2 ?: return
        val onClick = modifier.onClick() ?: return
        val f = top
        if (!f.node || f.clickable != null) return
        val c = Clickable(onClick)
        c.onLongClick = modifier.onLongClick()
        composition.clickables.add(c)
        openClicks.add(c)
        f.clickable = c
    }

    /** collectAsState. */
    @Suppress("UNCHECKED_CAST")
    fun <T> collectAsState(flow: Flow<T>, initial: Any? = null): b0_2<T> = group(COLLECT_KEY) {
        val holder = K()
        if (holder is CollectHolder<*> && holder.flow === flow) {
            holder.state as b0_2<T>
        } else {
            val start = if (flow is StateFlow<*>) flow.value else initial
            val state = SnapshotState(start as T)
            val h = CollectHolder(flow, state)
            // Collects on the host's main scope, because the context given to collectAsState never
            // reaches here; Compose collects in that context.
            h.job = composition.effectScope.launch { flow.collect { state.value = it } }
            g0(h)
            state
        }
    }

    private class CollectHolder<T>(val flow: Flow<T>, val state: b0_2<*>) : RememberObserver {
        var job: Job? = null
        override fun onForgotten() {
            job?.cancel()
        }
    }

    /** LaunchedEffect: starts [block] on the host's main scope; restarts it when [keys] change. */
    fun launchedEffect(keys: Array<out Any?>, block: Any) = group(EFFECT_KEY) {
        val holder = K()
        if (holder is EffectHolder && holder.keys.contentEquals(keys)) return@group
        val h = EffectHolder(keys)
        @Suppress("UNCHECKED_CAST")
        val body = block as Function2<Any?, Continuation<Any?>, Any?>
        h.job = composition.effectScope.launch {
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { body(scope, it) }
        }
        g0(h)
    }

    /** DisposableEffect: runs [block] now and its result's dispose when [keys] change or the effect leaves. */
    fun disposableEffect(keys: Array<out Any?>, block: Any) = group(EFFECT_KEY + 1) {
        val holder = K()
        if (holder is EffectHolder && holder.keys.contentEquals(keys)) return@group
        val h = EffectHolder(keys)
        g0(h)
        @Suppress("UNCHECKED_CAST")
        val result = (block as Function1<Any?, Any?>)(DisposableEffectScope())
        h.onDispose = {
            when (result) {
                is DisposableEffectResult -> result.dispose()
                is Function0<*> -> result()
            }
        }
    }

    /**
     * rememberCoroutineScope: a child of the host's main scope, cancelled with the composition.
     * Callers may keep the scope in a slot of their own and skip this group later, so leaving the
     * group does not cancel it.
     */
    fun rememberScope(): CoroutineScope = group(SCOPE_KEY) {
        val holder = K()
        if (holder is CoroutineScope) return@group holder
        val parent = composition.effectScope.coroutineContext[Job]
        val scope = CoroutineScope(composition.effectScope.coroutineContext + SupervisorJob(parent))
        g0(scope)
        scope
    }

    companion object {
        private const val NODE_KEY = 0x4e4f4445
        private const val COLLECT_KEY = 0x434f4c4c
        private const val EFFECT_KEY = 0x45464654
        private const val SCOPE_KEY = 0x53434f50

        /** [composer] as the implementation. */
        @JvmStatic
        fun of(composer: Any?): ComposerImpl = composer as ComposerImpl

        /** The composer of the pass running on this thread. */
        @JvmStatic
        fun current(): ComposerImpl? = Composition.current()?.composer
    }
}

/**
 * A state object: reads during a pass are recorded, a write of a different value recomposes the
 * hosts that read it.
 */
open class SnapshotState<T>(initial: T) : b0_2<T> {
    @Volatile
    private var current: T = initial

    override var value: T
        get() {
            Composition.stateRead(this)
            return current
        }
        set(v) {
            // Compares with ==, as Compose's default structural policy does, and no other policy
            // can be chosen here.
            if (current == v) return
            current = v
            // There are no snapshots here: the write is seen at once on every thread, and hosts
            // are invalidated now rather than when a snapshot is applied.
            Composition.stateWritten(this)
        }

    override fun toString() = "MutableState(value=$current)"
}
