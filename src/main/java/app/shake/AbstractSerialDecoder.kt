/*
 * Builds two Compose screens for picking a room type and gathers shared helpers: index and
 * argument checks, an okio file create and delete, a retry and schedule time calculation,
 * serializer lookup for kotlinx.serialization, value conversion and comparison for an `n_2` value
 * tree, and a base decoder. Both composables work the same way: they fold their arguments into a
 * `dirty` bit set, skip the body when nothing changed, and register an update object that repeats
 * the call with the same arguments. The serializer helpers chain together: `serializersOf`
 * resolves type arguments, and `serializerFor` combines them for a generic class.
 */
package app.shake

import C0.i1_2
import F0.X0_2
import F0.b0_2
import F0.n0_2
import F0.o_2
import F0.t0_2
import R0.m
import R0.p_2
import Y0.v_2
import android.media.ImageReader
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.layout.FillElement
import app.model.RoomType
import app.style.ContentActions
import app.ui.content.RoomsAnimatedContent
import app.ui.card.RoomCardContent
import app.interior2.InteriorDesignViewModel
import app.ui.room.RoomAnimationDialogUpdate
import app.ui.room.RoomButtonUpdate
import app.interior.ConfigLambda as ContentTransitions
import com.google.android.gms.internal.ads.Lc
import com.google.android.gms.internal.ads.g2_2
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.l
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.r_2
import com.google.android.gms.internal.measurement.w_2
import g0.l0_2
import g0.u_2
import i0.j0
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.SerializersModule
import m0.s_2
import pc.Q_2
import pc.a0_2
import pc.h0_2
import pc.i0_2
import pc.p0_2
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Lays out the room list from `roomsHolder.roomTypes` with 16 padding on both axes. The list
 * changes are animated under the label "RoomAnimation", and `RoomsAnimatedContent` renders each
 * state.
 */
fun RoomAnimationDialog(roomsHolder: InteriorDesignViewModel, onDismiss: () -> Unit, enabled: Boolean, composer: o_2, changed: Int) {
    composer.X(-270264652)
    // Each argument adds one of two flags, and each argument's pair sits three bits above the
    // previous pair. For example, if all three `composer` checks return false, the result is
    // 2|16|128 = 146 OR `changed`.
    val dirty = (if (composer.i(roomsHolder)) 4 else 2) or changed or (if (composer.i(onDismiss)) 32 else 16) or (if (composer.h(enabled)) 256 else 128)
    // The body is skipped only when bits 1, 4 and 7 are set and bit 0 is clear, and `composer.A()`
    // also returns true. That happens when every argument reported its unchanged flag and
    // `changed` added no conflicting bit.
    if ((dirty and 0x93) == 146 && composer.A()) {
        composer.Q()
    } else {
        val roomsState: X0_2<Any?> = F0.b_2.j(roomsHolder.roomTypes, composer)
        val selectionState = F0.b_2.j(roomsHolder.selectedRoomType, composer)
        val fill: FillElement = androidx.compose.foundation.layout.c_2.c
        val padding = 16f
        val modifier: p_2 = androidx.compose.foundation.layout.a_2.j(fill, padding, padding)
        val alignment: R0.f_2 = R0.c_2.n
        val measurePolicy: s_2 = m0.r_2.a(m0.i_2.d, alignment, composer, 54)
        val compositeKeyHash = composer.P
        val localMap: n0_2 = composer.m()
        val materialized: p_2 = R0.a_2.c(composer, modifier)
        val constructor = p1.j_2.b
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        F0.b_2.v(composer, p1.j_2.f, measurePolicy)
        F0.b_2.v(composer, p1.j_2.e, localMap)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.O || composer.K() != compositeKeyHash) {
            g2_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        F0.b_2.v(composer, p1.j_2.d, materialized)
        // `roomsState` is typed `Any?`, so its value is cast here. A value that is not a List
        // throws ClassCastException.
        val rooms = roomsState.value as List<*>
        composer.V(533194962)
        // `ContentTransitions(12)` is built only when `composer.K()` returns the `F0.k_2.a`
        // marker. Later calls reuse the stored instance as the transition spec.
        var remembered = composer.K()
        if (remembered == F0.k_2.a) {
            remembered = ContentTransitions(12)
            composer.g0(remembered)
        }
        val transitionSpec = remembered as Function1<*, *>
        composer.p(false)
        val content: N0.e_2 = N0.k_2.d(732838311, RoomsAnimatedContent(enabled, roomsHolder, onDismiss, selectionState), composer)
        androidx.compose.animation.a_2.b(rooms, m.a, transitionSpec, null, "RoomAnimation", null, content, composer, 1597872, 40)
        composer.p(true)
    }
    // The update object runs only when `composer.s()` returns a scope. It captures the original
    // `changed`, not `dirty`, so a repeated call recomputes the flags.
    val scope: t0_2? = composer.s()
    if (scope != null) {
        scope.d = RoomAnimationDialogUpdate(roomsHolder, onDismiss, enabled, changed)
    }
}

/**
 * Draws one room card with 4 padding and corner size 16. The selected card gets the primary colour
 * at full alpha and a width-2 gradient border. An unselected card uses the surface colour and has
 * no border.
 */
fun RoomButton(roomData: RoomType, selected: Boolean, onClick: () -> Unit, composer: o_2, changed: Int) {
    composer.X(1924191520)
    // `roomData` always contributes 4 or 2. `selected` and `onClick` are probed only when their
    // bits in `changed` (0x30 and 0x180) are zero, so a caller that already set those bits decides
    // them.
    var dirty = (if (composer.g(roomData)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.A()) {
        composer.Q()
    } else {
        val measurePolicy = m0.o_2.d(R0.c_2.e, false)
        val compositeKeyHash = composer.P
        val localMap: n0_2 = composer.m()
        val baseModifier = m.a
        val materialized: p_2 = R0.a_2.c(composer, baseModifier)
        val constructor = p1.j_2.b
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        F0.b_2.v(composer, p1.j_2.f, measurePolicy)
        F0.b_2.v(composer, p1.j_2.e, localMap)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.O || composer.K() != compositeKeyHash) {
            g2_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        F0.b_2.v(composer, p1.j_2.d, materialized)
        val paddedModifier: p_2 = androidx.compose.foundation.layout.a_2.i(baseModifier, 4f)
        val shape = t0.e_2.a(16)
        val containerColor: Long
        if (selected) {
            composer.V(1049645330)
            containerColor = Y0.n_2.b(qa.b_2.colorScheme(composer).primary, 1.0f)
            composer.p(false)
        } else {
            composer.V(1049647952)
            containerColor = qa.b_2.colorScheme(composer).surface
            composer.p(false)
        }
        val colors: C0.m = i1_2.h(containerColor, composer, 0)
        // Selected rooms get a two-colour gradient border.
        val border: u_2? = if (selected) {
            val first = Y0.k_2.d(4294901845L)
            val second = Y0.k_2.d(4278224895L)
            val gradientColors = arrayOf(Y0.n_2(first), Y0.n_2(second))
            val list = listOf(gradientColors)
            val brush = v_2(0L, 9187343241974906880L, list)
            u_2(2, brush)
        } else {
            null
        }
        // Shifting right by 6 moves `onClick`'s flags (256 or 128) down to 4 or 2. Those land in
        // the low bits that belong to the card's first parameter, `onClick`.
        i1_2.b(onClick, paddedModifier, false, shape, colors, null, border, N0.k_2.d(-702951419, RoomCardContent(1, roomData), composer), composer,
            ((dirty shr 6) and 0xe) or 0x6000030, 164)
        composer.p(true)
    }
    val scope: t0_2? = composer.s()
    if (scope != null) {
        scope.d = RoomButtonUpdate(roomData, selected, onClick, changed)
    }
}

// Packs two floats into one long, the first one in the high 32 bits.
fun packFloats(f1: Float, f2: Float): Long { val l1 = java.lang.Float.floatToRawIntBits(f1).toLong(); return (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xffffffffL) or (l1 shl 32) }

/**
 * An alpha of exactly 1.0 returns the modifier unchanged without wrapping it. Any other value is
 * passed as the third argument of the graphics call.
 */
fun withAlpha(p: p_2, f1: Float): p_2 { if (f1 == 1.0f) return p; return androidx.compose.ui.graphics.a_2.b(p, 0f, 0f, f1, 0f, 0f, 0f, null, true, 126971) }

/**
 * Checks a negative index first, so a negative index reports "must not be negative" even if `size`
 * is also negative. For example, ("index", 5, 3) gives "index (5) must not be greater than size
 * (3)".
 */
fun badPositionIndex(desc: String, index: Int, size: Int): String { if (index < 0) return ContentActions.lenientFormat("%s (%s) must not be negative", desc, index); if (size < 0) throw IllegalArgumentException("negative size: $size"); return ContentActions.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size) }

/**
 * With an override time and periodic work, later periods return the larger of `overrideTime` and
 * `lastRunTime`+900000, and the first period returns `overrideTime`. Otherwise the result comes
 * from backoff, the period schedule, or the initial delay, in that order.
 */
fun computeBackoffDelay(
    isBackedOff: Boolean,
    runAttemptCount: Int,
    backoffPolicy: Int,
    backoffDelay: Long,
    lastRunTime: Long,
    periodCount: Int,
    isPeriodic: Boolean,
    initialDelay: Long,
    flex: Long,
    interval: Long,
    overrideTime: Long,
): Long = if (overrideTime != Long.MAX_VALUE && isPeriodic) { if (periodCount != 0) { val l7 = lastRunTime + 900000L; if (overrideTime < l7) l7 else overrideTime } else overrideTime }
else {
    // Policy 2 grows the delay linearly, and any other policy doubles it per attempt. With a delay
    // of 30000 and 3 attempts, linear gives 90000 and doubling gives 30000·2² = 120000. Both are
    // capped at 18000000 and then added to `lastRunTime`.
    if (isBackedOff) { val l7 = if (backoffPolicy == 2) backoffDelay * runAttemptCount else java.lang.Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong(); lastRunTime + if (l7 > 18000000L) 18000000L else l7 }
    else if (isPeriodic) { val bl = if (periodCount == 0) lastRunTime + initialDelay else lastRunTime + interval; if (flex != interval && periodCount == 0) bl - flex + interval else bl }
    else if (lastRunTime == -1L) Long.MAX_VALUE
    else lastRunTime + initialDelay
}

fun checkArgument(message: String, condition: Boolean) { if (!condition) throw IllegalArgumentException(message) }

/**
 * Bounds are checked before order. (−1, 2, 5) throws IndexOutOfBoundsException, and (3, 2, 5)
 * throws IllegalArgumentException.
 */
fun checkSubRangeIndexes(startIndex: Int, endIndex: Int, size: Int) { if (startIndex < 0 || endIndex > size) throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size"); if (startIndex > endIndex) throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex") }

/**
 * Valid indexes are 0 until size. `size` is checked for a negative value only when the index is
 * non-negative and out of range.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) { throw IndexOutOfBoundsException(run { if (index >= 0) { if (size < 0) throw IllegalArgumentException("negative size: $size"); ContentActions.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size) } else ContentActions.lenientFormat("%s (%s) must not be negative", "index", index) }) }
}

fun checkNotNull(reference: Any?, message: String) { if (reference == null) throw NullPointerException(message) }

/**
 * Unlike an element index, a position may equal `size`. For example, (3, 3) passes.
 */
fun checkPositionIndex(index: Int, size: Int) { if (index < 0 || index > size) throw IndexOutOfBoundsException(badPositionIndex("index", index, size)) }

/**
 * The message names the first bad bound. For (2, 1, 5) both bounds are within range, so it reads
 * "end index (1) must not be less than start index (2)".
 */
fun checkStartEnd(start: Int, end: Int, size: Int) { if (start < 0 || end < start || end > size) throw IndexOutOfBoundsException(run { if (start < 0 || start > size) badPositionIndex("start index", start, size) else if (end < 0 || end > size) badPositionIndex("end index", end, size) else ContentActions.lenientFormat("end index (%s) must not be less than start index (%s)", end, start) }) }

/**
 * Uses the same order as `checkSubRangeIndexes`: range violations give IndexOutOfBoundsException,
 * and a reversed pair gives IllegalArgumentException.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) { if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size"); if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex") }

fun checkState(message: String, condition: Boolean) { if (!condition) throw IllegalStateException(message) }

/**
 * When exists(path) is false, the sink from sink(path) is opened and closed at once. Runtime exceptions from
 * close propagate.
 */
fun createFileIfMissing(fileSystem: okio.FileSystem, path: okio.Path) {
    if (!fileSystem.exists(path)) {
        val closeable: Closeable = fileSystem.sink(path, false)
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            // Other failures while closing are ignored.
        }
    }
}

fun newImageReaderHolder(width: Int, height: Int, format: Int, maxImages: Int): I5.l = I5.l(ImageReader.newInstance(width, height, format, maxImages))

/**
 * A missing directory returns quietly. The directory itself is not deleted, only its contents.
 */
fun deleteRecursively(fileSystem: okio.FileSystem, dir: okio.Path) {
    val files = try { fileSystem.list(dir) } catch (ex: FileNotFoundException) { return }
    var e: IOException? = null
    for (file in files) {
        try {
            // Subdirectories are emptied first so that `delete` is called on an empty directory.
            if (fileSystem.metadata(file).isDirectory) deleteRecursively(fileSystem, file)
            fileSystem.delete(file)
        } catch (ex: IOException) {
            // Only the first IOException is kept. Deletion continues with the remaining entries,
            // and that first exception is thrown after the loop.
            if (e == null) e = ex
        }
    }
    if (e != null) throw e
}

/**
 * Requires the future to be done already, otherwise it throws IllegalStateException. The value
 * from `get` is discarded, and an ExecutionException from `get` propagates.
 */
@Throws(ExecutionException::class)
fun awaitFutureDone(future: y8.c_2) {
    if (!future.isDone) throw IllegalStateException(ContentActions.lenientFormat("Future was expected to be done: %s", future))
    var interrupted = false
    try {
        // An interrupt does not stop the wait. It is recorded, `get` is retried, and the thread's
        // interrupt flag is restored in `finally`.
        while (true) { try { future.get(); break } catch (_: InterruptedException) { interrupted = true } }
    } finally {
        if (interrupted) Thread.currentThread().interrupt()
    }
}

/**
 * `serializers` must hold the type-argument serializers in declaration order: index 0 for
 * collection elements, 0 and 1 for map-like types, and 0 to 2 for Triple. Each class group picks a
 * constructor and an int tag (0, 1 or 2).
 */
fun serializerFor(kClass: KClass<Any>, serializers: ArrayList<KSerializer<*>>, elementClassProvider: () -> Any?): KSerializer<*>? {
    val serializer: KSerializer<*>? = if (kClass == Collection::class || kClass == List::class || kClass == MutableList::class || kClass == ArrayList::class) {
        pc.c_2(serializers[0], 0)
    } else if (kClass == HashSet::class) {
        pc.c_2(serializers[0], 1)
    } else if (kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class) {
        pc.c_2(serializers[0], 2)
    } else if (kClass == HashMap::class) {
        pc.D_2(serializers[0], serializers[1], 0)
    } else if (kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class) {
        pc.D_2(serializers[0], serializers[1], 1)
    } else if (kClass == Map.Entry::class) {
        Q_2(serializers[0], serializers[1], 0)
    } else if (kClass == Pair::class) {
        Q_2(serializers[0], serializers[1], 1)
    } else if (kClass == Triple::class) {
        p0_2(serializers[0], serializers[1], serializers[2])
    } else if (kClass.java.isArray) {
        // Only array classes call `elementClassProvider`. Its result must be a KClass, or the cast
        // throws.
        val elementClass = elementClassProvider() as KClass<Any>
        i0_2(elementClass, serializers[0])
    } else {
        null
    }
    // Classes outside the list, and any branch that returned null, fall back to `a0_2.d` with
    // every serializer passed as varargs.
    return serializer ?: a0_2.d(kClass, *serializers.toTypedArray())
}

/**
 * Returns an `l0_2` through `e6.e_2.q` with saver `l0_2.i`, using an empty inputs array.
 */
fun rememberScrollState(composer: o_2): l0_2 {
    val inputs = arrayOfNulls<Any>(0)
    val saver = l0_2.i
    val changed = composer.e(0)
    var init = composer.K()
    // A new `g0.Q_2(0, 2)` is built when `composer.e(0)` is true or no value is stored yet. It is
    // stored through `composer.g0`, and it must be a Function0 for the cast below.
    if (changed || init == F0.k_2.a) {
        init = g0.Q_2(0, 2)
        composer.g0(init)
    }
    return e6.e_2.q(inputs, saver, init as Function0<*>, composer, 0, 4) as l0_2
}

/**
 * `a0_2.d` is tried first. The `h0_2.a` map is consulted only when that returns null.
 */
fun serializerOrNull(kClass: KClass<Any>): KSerializer<*>? { return a0_2.d(kClass) ?: h0_2.a.get(kClass) as KSerializer<*>? }

fun serializerOf(module: SerializersModule, type: KType): KSerializer<*>? { return ContentActions.toKotlinType(module, type, false) }

/**
 * In strict mode the list always has one serializer per type argument. In lenient mode a single
 * unresolved type makes the whole result null.
 */
fun serializersOf(module: SerializersModule, typeArguments: List<KType>, failOnMissing: Boolean): ArrayList<KSerializer<*>>? {
    if (failOnMissing) {
        val list = ArrayList<KSerializer<*>>(typeArguments.size)
        for (type in typeArguments) {
            // When strict lookup returns null, the fallback `a0_2.i(a0_2.h(type))` supplies the
            // entry.
            val serializer = ContentActions.toKotlinType(module, type, true) ?: a0_2.i(a0_2.h(type))
            list.add(serializer)
        }
        return list
    }
    val list = ArrayList<KSerializer<*>>(typeArguments.size)
    for (type in typeArguments) {
        // The `return null` inside the argument exits the whole function before anything is added.
        list.add(serializerOf(module, type) ?: return null)
    }
    return list
}

/**
 * Lengths 1 through 40 pass the size check. Names that have passed before are remembered in
 * `S5.e_2.f`, so the pattern runs only on the first sighting.
 */
fun validateIdentifier(identifier: String) {
    if (identifier.isEmpty() || identifier.length > 40) throw R5.m(String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", *Arrays.copyOf(arrayOf<Any>(identifier, 40), 2)))
    val hashSet = S5.e_2.f
    // The shared set is read and written under its own lock, but in two separate blocks.
    if (!synchronized(hashSet) { hashSet.contains(identifier) }) {
        // The first character must be a letter, digit or underscore, and later characters may also
        // be space or hyphen. "my event-1" passes, while " x" and "-x" fail.
        val compile = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$")
        if (!compile.matcher(identifier).matches()) throw R5.m(String.format("Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.", *Arrays.copyOf(arrayOf<Any>(identifier), 1)))
        synchronized(hashSet) { hashSet.add(identifier) }
    }
}

/**
 * Passes `state` and `state.c` to the scroll modifier with vertical orientation. It then chains a
 * ScrollingLayoutElement for the same state.
 */
fun verticalScroll(modifier: p_2, state: l0_2): p_2 = androidx.compose.foundation.a_2.i(modifier, state, j0.Vertical, true, null, state.c, true, null).c(ScrollingLayoutElement(state))

/**
 * Truncates toward zero. 2.7 gives 2.0 and −2.7 gives −2.0. NaN becomes 0.0, and infinities and
 * zeros are returned unchanged.
 */
fun truncateToDouble(d: Double): Double { if (d.isNaN()) return 0.0; if (d.isInfinite() || d == 0.0) return d; val i = if (d > 0.0) 1 else -1; return i * Math.floor(Math.abs(d)) }

// Truncates towards zero and wraps the result modulo 2^32.
fun toUint32(d: Double): Int {
    if (d.isNaN() || d.isInfinite() || d == 0.0) return 0
    val truncated = truncateToDouble(d)
    // `%` keeps the dividend's sign, and `toInt` keeps the low 32 bits. 4294967297.0 gives 1,
    // 3000000000.0 gives −1294967296, and −1.0 gives −1.
    return (truncated % 4294967296.0).toLong().toInt()
}

/**
 * Reads "runtime.counter" through `s(...).d()`, adds one, and writes it back as a `g_2`.
 */
fun incrementCounter(lc: Lc) {
    val d = lc.s("runtime.counter").d()
    val d2 = d + 1.0
    val i = toUint32(d2)
    // The check runs before the write. Once the counter would reach 1000001 the call throws, and
    // the stored value stays at 1000000.
    if (i > 1000000) throw IllegalStateException("Instructions allowed exceeded")
    lc.x("runtime.counter", g_2(i.toDouble()))
}

/**
 * Null or empty input, or an id missing from `w_2.s1`, throws IllegalArgumentException.
 * Non-numeric text fails earlier in `parseInt` with NumberFormatException.
 */
fun commandById(s: String?): w_2 { val w = if (s.isNullOrEmpty()) null else w_2.s1.get(Integer.parseInt(s)) as w_2? ; return w ?: run { throw IllegalArgumentException("Unsupported commandId $s") } }

/**
 * The two markers `C0` and `B0` become null and "". `k_2` becomes a map and `d_2` becomes a list.
 * Anything else becomes its number, or its `c()` text when the number is NaN.
 */
fun convertToJava(n: n_2): Any? = when {
    n_2.C0 == n -> null
    n_2.B0 == n -> ""
    n is k_2 -> convertMap(n as k_2)
    // Elements that convert to null are dropped, so positions shift. For example, [1, C0, 2]
    // becomes [1.0, 2.0].
    n is d_2 -> { val arrayList = ArrayList<Any?>(); val d = n as d_2; for (idx in 0 until d.q()) { val item = if (idx >= d.q()) throw NoSuchElementException("Out of bounds index: $idx") else convertToJava(d.r(idx)); if (item != null) arrayList.add(item) }; arrayList }
    !n.d().isNaN() -> n.d()
    else -> n.c()
}

/**
 * Iterates over a copy of the key set. Entries whose value converts to null are left out of the
 * map.
 */
fun convertMap(k: k_2): HashMap<String, Any?> { val map = HashMap<String, Any?>(); for (str in ArrayList(k.a_3.keys)) { val item = convertToJava(k.g(str)); if (item != null) map[str] = item }; return map }

/**
 * These three checks require exactly, at least, or at most `count` parameters. For example, 3
 * required and 2 found gives "X operation requires 3 parameters found 2".
 */
fun checkArgCount(count: Int, operation: String, params: List<n_2>) { if (params.size != count) throw IllegalArgumentException("$operation operation requires $count parameters found ${params.size}") }

fun checkMinArgs(count: Int, operation: String, params: List<n_2>) { if (params.size < count) throw IllegalArgumentException("$operation operation requires at least $count parameters found ${params.size}") }

fun checkMaxArgs(count: Int, operation: String, params: ArrayList<n_2>) { if (params.size > count) throw IllegalArgumentException("$operation operation requires at most $count parameters found ${params.size}") }

/**
 * 3.0 is true; 3.5, −1.0, NaN and null are false. Positive infinity passes, because its floor
 * equals itself.
 */
fun isNonNegativeInteger(n: n_2?): Boolean { if (n == null) return false; val d = n.d(); return !d.isNaN() && d >= 0.0 && d == Math.floor(d) }

/**
 * Values of different classes are never equal. Any two `r_2`, or any two `l`, are equal. Numbers
 * compare by value, but NaN is unequal even to NaN.
 */
fun valuesEqual(n: n_2, n1: n_2): Boolean { if (n::class.java != n1::class.java) return false; if (n is r_2) return true; if (n is l) return true; if (n is g_2) { if (n.d().isNaN()) return false; if (n1.d().isNaN()) return false; return n.d().equals(n1.d()) }; if (n is q_2) return n.c() == n1.c(); if (n is e_2) return n.f() == n1.f(); return n === n1 }

/**
 * Gives a Decoder that is also its own CompositeDecoder. Subclasses supply the short, int, long
 * and byte reads, and every element read ignores the descriptor and index and calls the matching
 * plain read.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class AbstractSerialDecoder : Decoder, CompositeDecoder {

    abstract override fun decodeShort(): Short

    override fun decodeFloat(): Float = decodeValue()

    override fun decodeDouble(): Double = decodeValue()

    /**
     * Because the return type is Nothing, this method and any override of it can only throw.
     * Float, double, boolean, char, string and enum therefore work only if a subclass overrides
     * those methods directly.
     */
    open fun decodeValue(): Nothing = throw SerializationException("${this::class} can't retrieve untyped values")

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun decodeBoolean(): Boolean = decodeValue()

    override fun decodeChar(): Char = decodeValue()

    /**
     * `previousValue` is ignored, so every element is decoded fresh.
     */
    override fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T =
        decodeSerializableValue(deserializer)

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    abstract override fun decodeInt(): Int

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    /**
     * Inline elements resolve the element's own descriptor by index, and `decodeInline` then
     * returns this same decoder.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = decodeInline(descriptor.getElementDescriptor(index))

    override fun decodeString(): String = decodeValue()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeValue()

    /**
     * Nested structures share this single decoder, and `endStructure` does nothing, so there is no
     * per-level state to unwind.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    abstract override fun decodeLong(): Long

    override fun decodeNotNullMark(): Boolean = true

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    /**
     * `decodeNotNullMark` is always true here, so the null branch is taken only when a subclass
     * overrides it.
     */
    override fun <T : Any> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T? =
        if (decodeNotNullMark()) decodeSerializableValue(deserializer) else null

    abstract override fun decodeByte(): Byte
}
