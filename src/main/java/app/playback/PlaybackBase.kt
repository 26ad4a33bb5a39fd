/*
 * Holds an integer kind and one value whose runtime type is set by the chosen constructor, and
 * serves several unrelated roles from that pair. The player roles cast this to W2.C_2 and value to
 * P2.T_2, then route every seek to the subclass's seekInternal. The header-map roles cast value to
 * a mutable map of string lists and fill it through getOrCreateValues, which fires onKeyAdded and
 * the validateValue hook. Each other method casts value to the one type it needs, so a call made
 * on an instance built for a different role fails at that cast.
 */
package app.playback

import E2.k0_2
import E2.p_2
import G7.C0_2
import G7.q0_2
import G7.r0_2
import android.content.Context
import android.view.View
import app.wallpaper.actions.CallbackAdapter
import com.google.android.gms.internal.ads.ld
import text.StringConcat
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

abstract class PlaybackBase : C0_2, P2.P_2, h5.e_2, jb.p_2, z5.r_2 {

    /**
     * Set by the constructors, and read by toString, which treats kind 4 as a list. The session
     * constructor fixes it at 1 and the operation constructor fixes it at 0.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped storage shared by all roles, so every accessor casts it. A type mismatch fails at
     * the first cast.
     */
    @JvmField
    val value: Any?

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    constructor(session: r0_2?) {
        this.kind = 1
        o7.y_2.h(session)
        this.value = session
    }

    /**
     * Kind 3 passes this to p_2 while the object is still being built. Kind 8 sizes the deque at
     * 20, which is the cap enqueue enforces. Every kind not listed gets a P2.T_2, which the window
     * queries cast value back to.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.value = when (kind) {
            3 -> p_2(23, this)
            5 -> jb.f_2()
            7 -> kotlin.collections.ArrayDeque<Any?>()
            8 -> {
                // Reads the shared table so its class is loaded before the pool exists
                P5.m.a
                ArrayDeque<w5.g_2>(20)
            }
            else -> P2.T_2()
        }
    }

    constructor(operation: k0_2) {
        this.kind = 0
        this.value = operation
    }

    /**
     * Asks the value from R() for the next index through e(), mapping repeat mode H of 1 to 0 and
     * passing any other mode as is. For example, H=1 sends 0 and H=2 sends 2. When there is no
     * next index (-1), it restarts the current window only if that window is both seekable and
     * live. Otherwise it only calls ignoreSeek.
     */
    open fun seekToNext() {
        val player = this as W2.C_2
        if (!player.R().p() && !player.Y()) {
            val timeline = player.R()
            val nextIndex: Int
            if (timeline.p()) {
                nextIndex = -1
            } else {
                val currentWindowIndex = player.O()
                player.p0()
                val mode = player.H
                val repeatMode = if (mode == 1) 0 else mode
                player.p0()
                nextIndex = timeline.e(currentWindowIndex, repeatMode, player.I)
            }

            // Recomputes the index from a fresh R(). The third seekInternal argument is true only
            // when that index equals the current window O().
            if (nextIndex != -1) {
                val nextTimeline = player.R()
                val targetIndex: Int
                if (nextTimeline.p()) {
                    targetIndex = -1
                } else {
                    val currentWindowIndex = player.O()
                    player.p0()
                    val mode = player.H
                    val repeatMode = if (mode == 1) 0 else mode
                    player.p0()
                    targetIndex = nextTimeline.e(currentWindowIndex, repeatMode, player.I)
                }
                if (targetIndex == -1) {
                    ignoreSeek()
                    return
                }
                if (targetIndex == player.O()) {
                    seekInternal(-9223372036854775807L, player.O(), true)
                    return
                }
                seekInternal(-9223372036854775807L, targetIndex, false)
                return
            }
            if (isCurrentWindowSeekable() && isCurrentWindowLive()) {
                seekInternal(-9223372036854775807L, player.O(), false)
                return
            }
            ignoreSeek()
            return
        }
        ignoreSeek()
    }

    /**
     * Adds offsetMs to P() and clamps the sum to zero and the duration, skipping the upper clamp
     * when the duration is -9223372036854775807L. For example, 5000 with -10000 gives 0, and 5000
     * with 15000 against a duration of 12000 gives 12000.
     */
    open fun seekTo(command: Int, offsetMs: Long) {
        val player = this as W2.C_2
        val targetPositionMs = player.P() + offsetMs
        player.p0()
        val durationMs: Long
        if (player.Y()) {
            val playbackInfo = player.o1
            val periodId = playbackInfo.b
            val timeline = playbackInfo.a
            val periodUid = periodId.a
            val period = player.p
            timeline.g(periodUid, period)
            durationMs = S2.z_2.O(period.a(periodId.b, periodId.c))
        } else {
            durationMs = player.getWindowDurationUs()
        }
        seekInternal(
            Math.max(if (durationMs != -9223372036854775807L) Math.min(targetPositionMs, durationMs) else targetPositionMs, 0L),
            player.O(),
            false
        )
    }

    /**
     * In a seekable, non-dynamic window it jumps to the previous index, or ignores the seek when
     * there is none. Otherwise it jumps back only while P() is at most player.y, and in every
     * other case seeks to 0 in the current window. With y=3000, a position of 2000 goes to the
     * previous window and 4500 restarts the current one.
     */
    open fun seekToPrevious() {
        val player = this as W2.C_2
        if (!player.R().p() && !player.Y()) {
            val timeline = player.R()
            val previousIndex: Int
            if (timeline.p()) {
                previousIndex = -1
            } else {
                val currentWindowIndex = player.O()
                player.p0()
                val mode = player.H
                val repeatMode = if (mode == 1) 0 else mode
                player.p0()
                previousIndex = timeline.k(currentWindowIndex, repeatMode, player.I)
            }
            val hasPrevious = previousIndex != -1
            if (isCurrentWindowSeekable() && !isCurrentWindowDynamic()) {
                if (hasPrevious) {
                    val previousTimeline = player.R()
                    val targetIndex: Int
                    if (previousTimeline.p()) {
                        targetIndex = -1
                    } else {
                        val currentWindowIndex = player.O()
                        player.p0()
                        val mode = player.H
                        val repeatMode = if (mode == 1) 0 else mode
                        player.p0()
                        targetIndex = previousTimeline.k(currentWindowIndex, repeatMode, player.I)
                    }
                    if (targetIndex == -1) {
                        ignoreSeek()
                        return
                    }
                    if (targetIndex == player.O()) {
                        seekInternal(-9223372036854775807L, player.O(), true)
                        return
                    }
                    seekInternal(-9223372036854775807L, targetIndex, false)
                    return
                }
                ignoreSeek()
                return
            }
            if (hasPrevious) {
                val positionMs = player.P()
                player.p0()
                if (positionMs <= player.y) {
                    val previousTimeline = player.R()
                    val targetIndex: Int
                    if (previousTimeline.p()) {
                        targetIndex = -1
                    } else {
                        val currentWindowIndex = player.O()
                        player.p0()
                        val mode = player.H
                        val repeatMode = if (mode == 1) 0 else mode
                        player.p0()
                        targetIndex = previousTimeline.k(currentWindowIndex, repeatMode, player.I)
                    }
                    if (targetIndex == -1) {
                        ignoreSeek()
                        return
                    }
                    if (targetIndex == player.O()) {
                        seekInternal(-9223372036854775807L, player.O(), true)
                        return
                    }
                    seekInternal(-9223372036854775807L, targetIndex, false)
                    return
                }
            }
            seekInternal(0L, player.O(), false)
            return
        }
        ignoreSeek()
    }

    /**
     * Hook run once per new key, before its empty list is put into the map.
     */
    open fun onKeyAdded(name: String) {}

    /**
     * No-op by default. Overrides can reject a value by throwing before anything is stored.
     */
    open fun validateValue(value: String) {}

    abstract fun prepareInternal()

    /**
     * Expects value to be the p_2 that the kind-3 constructor creates.
     */
    open fun buildSession(): y8.c_2 = ld.a.c(value as p_2?)

    /**
     * Needs value to be the r0_2 stored by the session constructor.
     */
    open fun disconnect() {
        val connection: q0_2 = (value as r0_2).j
        r0_2.k(connection)
        connection.H()
    }

    /**
     * Entries of the stored map, through a view that rejects modification but still reflects later
     * changes to the map.
     */
    override fun a(): Set<*> = Collections.unmodifiableSet((value as Map<*, *>).entries)

    override fun b(): h8.e_2 {
        throw NullPointerException()
    }

    override fun c(): G7.Z_2 {
        throw NullPointerException()
    }

    override fun d(): Context {
        throw NullPointerException()
    }

    override fun e(): s7.a_2 {
        throw NullPointerException()
    }

    override fun f(factory: z5.w_2?): z5.q_2 = z5.c_2(2, value as z5.x_2?)

    override fun g(): q0_2 {
        throw NullPointerException()
    }

    /**
     * The key and its list are created before any validation. An empty values list still adds the
     * key and fires onKeyAdded, and a throwing validateValue leaves the key in place.
     */
    override fun j(name: String, values: List<String>) {
        val list = getOrCreateValues(name)
        for (s in values) {
            validateValue(s)
        }
        wb.q_2.W(values, list)
    }

    override fun k(): List<*> = value as List<*>

    /**
     * True for an empty list, or for a single element whose c() is true. Two or more elements
     * always give false.
     */
    override fun l(): Boolean {
        val values = value as List<*>
        return values.isEmpty() || values.size == 1 && (values[0] as o5.a_2).c()
    }

    /**
     * Validates before looking up the key, so a rejected value never creates a new entry.
     */
    open fun append(name: String, value: String) {
        validateValue(value)
        getOrCreateValues(name).add(value)
    }

    open fun appendAll(stringValues: jb.o_2) {
        stringValues.d(CallbackAdapter(8, this))
    }

    /**
     * Later calls return the same list instance, so appends to a key accumulate. Value must be a
     * mutable map.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getOrCreateValues(key: String): MutableList<String> {
        val map = value as MutableMap<String, MutableList<String>>
        var list = map[key]
        if (list == null) {
            list = ArrayList()
            onKeyAdded(key)
            map[key] = list
        }
        return list
    }

    /**
     * Null when the key is absent. Otherwise it is whatever wb.l.l0 returns for the list.
     */
    open fun getFirstValue(key: String): String? {
        val values = findValues(key)
        return if (values != null) wb.l.l0(values) as String? else null
    }

    @Suppress("UNCHECKED_CAST")
    open fun findValues(name: String): List<String>? {
        return (value as Map<*, *>)[name] as List<String>?
    }

    /**
     * Returns -9223372036854775807L for a timeline whose p() is true. Otherwise it reads field l
     * of the window at O(), using value as the P2.T_2 argument.
     */
    open fun getWindowDurationUs(): Long {
        val player = this as W2.C_2
        val timeline = player.R()
        if (timeline.p()) {
            return -9223372036854775807L
        }
        return S2.z_2.O(timeline.m(player.O(), value as P2.T_2?, 0L).l)
    }

    /**
     * Makes no seek and only calls p0() on the player.
     */
    open fun ignoreSeek() {
        (this as W2.C_2).p0()
    }

    /**
     * Reads bit i of W0.a.a for renderer index i.
     */
    open fun isRendererEnabled(i: Int): Boolean {
        val player = this as W2.C_2
        player.p0()
        return player.W0.a.a.get(i)
    }

    /**
     * Kind 4 prints "values=[a, b]" for two elements and an empty string for an empty list. Every
     * other kind uses Object.toString.
     */
    override fun toString(): String {
        when (kind) {
            4 -> {
                // Kind 4 holds a list of values
                val builder = StringBuilder()
                val values = value as List<*>
                if (!values.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * This and the next two checks read one field or call from the window at O(). Each returns
     * false when p() on the timeline is true.
     */
    open fun isCurrentWindowLive(): Boolean {
        val player = this as W2.C_2
        val timeline = player.R()
        return !timeline.p() && timeline.m(player.O(), value as P2.T_2?, 0L).h
    }

    open fun isCurrentWindowSeekable(): Boolean {
        val player = this as W2.C_2
        val timeline = player.R()
        return !timeline.p() && timeline.m(player.O(), value as P2.T_2?, 0L).a()
    }

    open fun isCurrentWindowDynamic(): Boolean {
        val player = this as W2.C_2
        val timeline = player.R()
        return !timeline.p() && timeline.m(player.O(), value as P2.T_2?, 0L).g
    }

    // True when the view already matches the operation's target state, or neither is visible
    open fun isViewInFinalState(): Boolean {
        // States are derived as follows. A null view gives 0. VISIBLE (0) with nonzero alpha gives
        // 2. INVISIBLE (4), or VISIBLE with alpha 0, gives 4. GONE (8) gives 3. Any other
        // visibility throws.
        val operation = value as k0_2
        val view: View? = operation.c.H
        val currentState: Int
        if (view != null) {
            val alpha = view.alpha
            var state = 4
            if (alpha != 0.0f || view.visibility != 0) {
                val visibility = view.visibility
                if (visibility != 0) {
                    if (visibility != 4) {
                        if (visibility != 8) {
                            throw IllegalArgumentException(StringConcat.concat(visibility, "Unknown visibility "))
                        }
                        state = 3
                    }
                } else {
                    state = 2
                }
            }
            currentState = state
        } else {
            currentState = 0
        }
        val finalState = operation.a
        // For example, current state 4 against final 3 is true because neither is 2, while current
        // 2 against final 4 is false.
        return currentState == finalState || currentState != 2 && finalState != 2
    }

    @Suppress("UNCHECKED_CAST")
    open fun enqueue(key: w5.g_2?) {
        val queue = value as ArrayDeque<w5.g_2?>
        if (queue.size < 20) {
            queue.offer(key)
        }
    }

    /**
     * Subclasses perform the actual seek. The flag is true only when the target index is the
     * current window.
     */
    abstract fun seekInternal(positionMs: Long, windowIndex: Int, repeatCurrentWindow: Boolean)
}
