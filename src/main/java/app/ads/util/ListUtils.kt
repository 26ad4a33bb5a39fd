/*
 * Gathers unrelated static helpers in the companion of an abstract base whose hashCode and
 * toString come from the runtime class's simple name. The helpers form groups: ad request
 * classification and requester-type mapping, a Compose tool selector card, Ktor call execution and
 * response logging, kotlinx serializer inference from values and types, binary searches over
 * paragraph and line entries, typed-array resource fallbacks, a convex hull, and geometry and
 * number formatting. Within groups calls chain: serializerForValue and mergeSerializers recurse
 * into each other, appendResponseLog drives appendHeaders and appendHeaderLine,
 * forEachParagraphInRange starts from findParagraphIndex, and convexHull relies on orientation.
 * The only mutable shared field is the volatile shared reference.
 */
package app.ads.util

import com.mineto.wallpaper.R
import adclient.AdClientConfig
import adclient.AdRequestInfo

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Pair

import bytes.SourceText

import cards.CardKit

import charsets.MediaCharsets

import checks.Checks

import com.google.android.gms.internal.ads.Bq
import com.google.android.gms.internal.ads.al
import com.google.android.gms.internal.ads.ld
import com.google.android.gms.internal.ads.r7_2

import comparators.PointOrdering

import compat.ContextColors

import composelambda.LambdaFactory

import composer.ComposerState

import coroutines.Builders
import coroutines.ChildJob
import coroutines.JobKeys

import drawables.DrawableLoader

import engine.EngineRequest

import enginecall.CallContextElement
import enginecall.CallContexts
import enginecall.CallExecution
import enginecall.CancelOnParentCompletion
import enginecall.DisposeOnCompletion

import androidx.compose.ui.geometry.Rect

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining

import java.nio.charset.Charset
import java.util.Stack

import joining.ListJoin

import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.pow

import layout.Coordinates
import layout.LayoutBounds

import io.ktor.client.plugins.logging.LogLevel

import lookup.SerializerLookup

import nullability.NullableSerializers

import org.opencv.core.Point


import responses.LoggedResponse

import kotlinx.serialization.KSerializer

import serializers.CollectionSerializer
import serializers.KeyValueSerializer
import serializers.SerializerErrors
import serializers.TextSerializer

import kotlinx.serialization.modules.SerializersModule

import shapes.ShapeGroup
import shapes.ShapeNode

import shapetokens.ShapeTokens

import shapewrap.ShapeAdapter
import shapewrap.WrappedShape

import strings.BuilderHelpers

import styled.StyledAttributes

import tasks.AdEventTask

import textlayout.ParagraphEntry
import textlayout.ParagraphFormat

import toolselector.ToolListContent
import toolselector.ToolSelectorRestarter

import io.ktor.util.reflect.TypeInfo

/**
 * Because kind is fixed at 11, every instance takes the name-based branches below, so two
 * instances of the same subclass share both toString and hashCode.
 */
abstract class ListUtils {
    /**
     * Set once at construction and never reassigned, so it selects the same branch for the
     * object's whole life.
     */
    @JvmField
    val kind: Int = 11

    /**
     * Hashes the string from toString, so the result depends only on the runtime class's simple
     * name, not on any instance data.
     */
    override fun hashCode(): Int {
        return when (kind) {
            11 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Uses the runtime subclass rather than ListUtils itself; the !! throws when Kotlin reports no
     * simple name, as it does for anonymous subclasses.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass).simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        /**
         * The volatile write makes a newly assigned SharedState visible to other threads without
         * extra locking.
         */
        @JvmField
        @Volatile
        var shared: SharedState? = null

        /**
         * Falls back to "unspecified" only when the request or its extras bundle is null; a bundle
         * without the key still returns null from getString.
         */
        @JvmStatic
        fun getQueryInfoType(requestInfo: AdRequestInfo?): String? {
            var bundle = requestInfo?.extras
            if (bundle != null) {
                return bundle.getString("query_info_type")
            }
            return "unspecified"
        }
        /**
         * The flag value is cast to Boolean, so a non-Boolean flag throws ClassCastException; when
         * the flag is false nothing is built or queued, otherwise an AdEventTask wrapping the
         * source, name and pairs goes to ld.a.execute.
         */
        @JvmStatic
        fun postAdEvent(source: al, str: String, vararg pairArr: Pair<*, *>) {
            if (AdClientConfig.instance.flags.a(r7_2.R6) as Boolean) {
                ld.a.execute(AdEventTask(source, str, pairArr, 16))
            }
        }
        /**
         * Returns 2 whenever bq.r is set, before the two extension fields are read; otherwise 1
         * means both fields are null, 3 only extensionString is null, 4 only extension is null,
         * and 5 both are set.
         */
        @JvmStatic
        fun classifyRequest(bq: Bq): Int {
            if (bq.r) {
                return 2
            }
            var bool = bq.d.extension
            var bool2 = bq.d.extensionString
            return when {
                bool == null && bool2 == null -> 1
                bool2 == null -> 3
                bool == null -> 4
                else -> 5
            }
        }
        /**
         * Runs as a restartable group: it either skips or builds a card listing six tools, and in
         * both branches closes the group and registers a restarter holding the same arguments.
         */
        @JvmStatic
        fun DrawingToolSelector(
            selected: Int,
            changed: Int,
            composer: ComposerState,
            onOptionSelected: (Int) -> Unit
        ) {
            // Must be paired with endRestartGroup below on both the skip and the build paths, or
            // the composer's group structure is left unbalanced.
            composer.startRestartGroup(1862790322)
            // Skips the body when neither argument changed
            if ((((if (composer.changedInt(selected)) 4 else 2) or changed or (if (composer.changedInstance(onOptionSelected)) 32 else 16)) and 0x13) == 18 && composer.isSkipping()) {
                // Jumps past the group's stored content so that the earlier output stays in place
                // unchanged.
                composer.skipToGroupEnd()
            } else {
                // Each entry pairs a drawable resource with its label; this order is what
                // ToolListContent receives together with selected.
                val tools = listOf(
                    R.drawable.ic_fill to "Fill",
                    R.drawable.ic_eraser to "Eraser",
                    R.drawable.ic_lasso_plus to "Lasso +",
                    R.drawable.ic_lasso_minus to "Lasso -",
                    R.drawable.ic_vector_plus to "Vector +",
                    R.drawable.ic_vector_minus to "Vector -"
                )
                // The card's colors are built from R.color.tool_selector_background, and its
                // content lambda wraps ToolListContent so the list and the callback reach the
                // items.
                CardKit.card(
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 12, 10),
                    ShapeTokens.standard,
                    CardKit.cardColors(f6.e_2.e(R.color.tool_selector_background, composer), composer, 0),
                    null,
                    LambdaFactory.create(-1362617948, ToolListContent(tools, selected, onOptionSelected), composer),
                    composer,
                    196614,
                    24
                )
            }
            // A non-null scope gets a ToolSelectorRestarter capturing selected, changed and the
            // callback, so the composer can call this function again with the same inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ToolSelectorRestarter(selected, changed, onOptionSelected)
            }
        }
        /**
         * Runs one HTTP call in its own child job of the request's execution job, ties that job to
         * the caller's job when there is one, then starts CallExecution asynchronously in the
         * client's scope and suspends on its result.
         */
        @JvmStatic
        suspend fun executeHttpCall(client: io.ktor.client.engine.cio.e_2, request: EngineRequest): Any? {
            // The call gets its own job under the request's job
            val callJob = ChildJob(request.executionJob)
            // Coroutine contexts combine with plus, so for any shared key the right-hand element
            // replaces client.i's entry.
            val callContext = client.i + callJob + CallContexts.callName
            // The caller's job, which is null when the current coroutine context carries none.
            val outerJob = coroutineContext[JobKeys.job]
            if (outerJob != null) {
                // Registers a handler that cancels callJob once the caller's job completes, so the
                // call does not outlive the coroutine awaiting it.
                val handle = outerJob.onCompletion(true, true, CancelOnParentCompletion(callJob, 0))
                // Disposes that handler when callJob itself finishes, so the caller's job stops
                // holding a reference to a call that is already done.
                callJob.onComplete(DisposeOnCompletion(0, handle))
            }
            // CallContextElement carries the combined context into the async block, letting
            // CallExecution reach the same job and name that were just assembled.
            return Builders.async(
                client,
                callContext + CallContextElement(callContext),
                CallExecution(client, request, null),
                2
            ).awaitValue()
        }
        /**
         * Replaces rather than stacks a span: existing spans of the same class with exactly these
         * bounds and flags 33 are removed first, while same-class spans with other bounds or flags
         * are left in place.
         */
        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans returns every span of that class overlapping the range, so the exact-match
            // test below is what narrows it to duplicates.
            for (oldSpan in builder.getSpans(start, end, span.javaClass)) {
                if (builder.getSpanStart(oldSpan) == start && builder.getSpanEnd(oldSpan) == end && builder.getSpanFlags(oldSpan) == 33) {
                    builder.removeSpan(oldSpan)
                }
            }
            builder.setSpan(span, start, end, 33)
        }
        /**
         * Picks one element serializer for a collection. Nulls are dropped, each remaining element
         * gets its own serializer, and duplicates are merged by serial name. For example,
         * listOf(1, null) yields a single Int serializer that is then wrapped as nullable.
         */
        @JvmStatic
        fun mergeSerializers(collection: Collection<*>, serializersModule: SerializersModule): KSerializer<*> {
            val distinctBy = collection.filterNotNull().map { serializerForValue(it, serializersModule) }.distinctBy { it.descriptor().serialName() }
            // Zero distinct serializers means the collection was empty or held only nulls, and the
            // text serializer is used instead.
            if (distinctBy.size <= 1) {
                val serializer: KSerializer<*> = distinctBy.singleOrNull() ?: TextSerializer.instance
                // Wraps only when a null element was actually present and the chosen serializer
                // does not already accept null.
                if (!serializer.descriptor().isNullable() && collection.any { it == null }) {
                    return NullableSerializers.wrap(serializer)
                }
                return serializer
            }
            // Two or more distinct serial names, such as a list mixing numbers and strings, cannot
            // share an element serializer.
            throw IllegalStateException("Serializing collections of different element types is not yet supported. Selected serializers: ${distinctBy.map { it.descriptor().serialName() }}")
        }
        /**
         * Binary-searches entries that must be non-empty, sorted and half-open [startIndex,
         * endIndex). Example: with [0,5) and [5,9) and index 6, the first probe (mid 0) has end 5
         * <= 6 so low becomes 1, and the next probe contains 6 and returns 1.
         */
        @JvmStatic
        fun findParagraphIndex(index: Int, paragraphIntrinsics: List<ParagraphEntry>): Int {
            // last() throws NoSuchElementException on an empty list, so callers must pass at least
            // one entry.
            val textLength = paragraphIntrinsics.last().endIndex
            // An index equal to the text length passes this check; only larger indexes are
            // reported.
            if (index > textLength) {
                Checks.fail("Index $index should be less or equal than last line's end $textLength")
            }
            var low = 0
            var high = paragraphIntrinsics.size - 1
            var pivotIndex = -1
            while (low <= high) {
                pivotIndex = (low + high) / 2
                val pivot = paragraphIntrinsics[pivotIndex]
                val compare = when {
                    pivot.startIndex > index -> 1
                    pivot.endIndex <= index -> -1
                    else -> 0
                }
                when {
                    compare < 0 -> low = pivotIndex + 1
                    compare > 0 -> high = pivotIndex - 1
                    else -> {
                        return pivotIndex
                    }
                }
            }
            // When no entry contains index, low ends at the insertion point and the result is
            // encoded as -(low + 1).
            pivotIndex = -(low + 1)
            // Any result outside the list's indices is reported through Checks.fail with the index
            // and a listing of every paragraph.
            if (pivotIndex !in paragraphIntrinsics.indices) {
                Checks.fail(
                    BuilderHelpers.builderOf("Found paragraph index ", " should be in range [0, ", pivotIndex).append(
                        paragraphIntrinsics.size
                    )
                        .append(").\nDebug info: index=").append(index).append(", paragraphs=[").append(
                            ListJoin.join(paragraphIntrinsics, null, ParagraphFormat.describe, 31)
                        ).append(']').toString()
                )
            }
            return pivotIndex
        }
        /**
         * Same half-open search on startLineIndex and endLineIndex, but a miss returns -(low + 1)
         * without a check. Example: lines [0,3) and [3,7) with charIndex 7 end with low 2 and
         * return -3.
         */
        @JvmStatic
        fun binarySearchLine(charIndex: Int, lines: List<ParagraphEntry>): Int {
            var low = 0
            var high = lines.size - 1
            while (low <= high) {
                val mid = (low + high) / 2
                val line = lines[mid]
                val cmp = if (line.startLineIndex > charIndex) 1 else if (line.endLineIndex <= charIndex) -1 else 0
                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }
        /**
         * Clamps before searching: y at or above 0 is needed to get past the first test, and y at
         * or beyond the last bottom maps to the last line. Lines must be non-empty and sorted by
         * top; a y in a gap between lines returns a negative insertion code.
         */
        @JvmStatic
        fun findLineIndexForY(lines: ArrayList<ParagraphEntry>, y: Float): Int {
            if (y <= 0.0f) return 0
            if (y >= lines.last().bottom) return lines.lastIndex
            var low = 0
            var high = lines.size - 1
            while (low <= high) {
                val mid = (low + high) / 2
                val line = lines[mid]
                // Bottom is exclusive, so a y equal to one line's bottom belongs to the next line.
                val cmp = if (line.top > y) 1 else if (line.bottom <= y) -1 else 0
                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }
        /**
         * Starting at the paragraph found for A1.L_2.e(range), walks forward and calls block for
         * each non-empty paragraph until one starts at or after A1.L_2.d(range).
         */
        @JvmStatic
        fun forEachParagraphInRange(
            paragraphs: ArrayList<ParagraphEntry>,
            range: Long,
            block: (ParagraphEntry) -> Unit
        ) {
            // findParagraphIndex enforces its own preconditions, so an out-of-range value from the
            // range is reported there before the loop runs.
            var index = findParagraphIndex(A1.L_2.e(range), paragraphs)
            val size = paragraphs.size
            while (index < size) {
                val paragraph = paragraphs[index]
                if (paragraph.startIndex >= A1.L_2.d(range)) return
                // Paragraphs whose start equals their end contain no text and are skipped without
                // stopping the walk.
                if (paragraph.startIndex != paragraph.endIndex) block(paragraph)
                index++
            }
        }
        /**
         * Prefers loading a referenced resource through ContextColors.stateList with the given
         * context, and falls back to the typed array's own getColorStateList when there is no
         * value, the value is not a resource reference (id 0), or the loader returns null.
         */
        @JvmStatic
        fun resolveColorStateList(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = ContextColors.stateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return typedArray.getColorStateList(index)
        }
        /**
         * Same fallback order as the TypedArray overload; the cast of wrapped throws
         * ClassCastException if it is not a TypedArray, and the final fallback goes through the
         * wrapper's colorStateList.
         */
        @JvmStatic
        fun resolveColorStateList(context: Context, typedArray: StyledAttributes, index: Int): ColorStateList? {
            val obtainStyledAttributes = typedArray.wrapped as TypedArray
            if (obtainStyledAttributes.hasValue(index)) {
                val resourceId = obtainStyledAttributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = ContextColors.stateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return typedArray.colorStateList(index)
        }
        /**
         * Same order for drawables: a referenced resource goes through DrawableLoader.load first,
         * and the typed array's getDrawable is used when there is no value, the id is 0 or the
         * loader returns null.
         */
        @JvmStatic
        fun resolveDrawable(context: Context, typedArray: TypedArray, index: Int): Drawable? {
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawableForResourceId = DrawableLoader.load(context, resourceId)
                    if (drawableForResourceId != null) {
                        return drawableForResourceId
                    }
                }
            }
            return typedArray.getDrawable(index)
        }
        /**
         * Infers a serializer from a runtime value. Lists, sets and maps recurse through
         * mergeSerializers for their elements, so listOf(listOf(1)) yields a collection serializer
         * wrapping another collection serializer over Int; null maps to a nullable text
         * serializer.
         */
        @JvmStatic
        fun serializerForValue(value: Any?, module: SerializersModule): KSerializer<*> {
            if (value == null) return NullableSerializers.wrap(TextSerializer.instance)
            return when (value) {
                is List<*> -> CollectionSerializer(mergeSerializers(value, module), 0)
                is Array<*> -> value.firstOrNull()?.let {
                    // Only the first array element decides the result; an empty array, or one
                    // whose first element is null, takes the text collection serializer.
                    serializerForValue(it, module)
                } ?: CollectionSerializer(TextSerializer.instance, 0)
                is Set<*> -> CollectionSerializer(mergeSerializers(value, module), 2)
                is Map<*, *> -> KeyValueSerializer(
                    mergeSerializers(value.keys, module),
                    mergeSerializers(value.values, module),
                    1
                )
                else -> {
                    // Any other value is looked up by its class, and
                    // SerializerErrors.notRegistered handles classes with no registered
                    // serializer.
                    val kClass = value::class
                    SerializerLookup.forClass(kClass) ?: SerializerErrors.notRegistered(kClass)
                }
            }
        }
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // The threshold is inclusive: a scale of 1.3 counts as large, and 1.15 does not.
            return context.resources.configuration.fontScale >= 1.3f
        }
        @JvmStatic
        fun HttpStatusCode.isSuccessful(): Boolean {
            // The range is inclusive on both ends, so 200 and 299 count as success while 199 and
            // 300 do not.
            return this.value in 200..299
        }
        @JvmStatic
        fun appendHeaderLine(builder: StringBuilder, key: String, value: String) {
            // Each header becomes "-> key: value" followed by a line separator.
            builder.append("-> $key: $value")
            builder.appendLine()
        }

        @JvmStatic
        fun appendHeaders(builder: StringBuilder, headers: Set<Map.Entry<String, List<String>>>, sanitizedHeaders: List<*>) {
            // Sorting by key gives stable output; for example, b=[1,2] and a=[x] print "-> a: x"
            // before "-> b: 1; 2".
            for ((key, values) in headers.toList().sortedBy { it.key }) {
                val iterator = sanitizedHeaders.iterator()
                // Any sanitized header entry is rejected
                if (iterator.hasNext()) {
                    // The check runs inside the loop, so an empty header set never throws, even
                    // when sanitizedHeaders is non-empty.
                    throw BuilderHelpers.unexpectedElement(iterator)
                }
                appendHeaderLine(builder, key, values.joinToString("; "))
            }
        }
        @JvmStatic
        suspend fun appendBody(builder: StringBuilder, contentType: ContentType?, body: ByteReadChannel) {
            builder.append("BODY Content-Type: $contentType")
            builder.appendLine()
            builder.append("BODY START")
            builder.appendLine()
            // The charset comes from the content type when it names one; otherwise UTF-8 is used.
            val charset: Charset = contentType?.let { MediaCharsets.charsetOf(it) } ?: Charsets.UTF_8
            val text = try {
                // readRemaining consumes the channel, so the body cannot be read again afterwards;
                // any throwable from reading or decoding yields the placeholder text.
                SourceText.read(body.readRemaining(), charset)
            } catch (cause: Throwable) {
                null
            }
            // "BODY END" starts a new line but is not followed by one, so the caller decides what
            // comes next.
            builder.append(text ?: "[response body omitted]").append("\nBODY END")
        }
        @JvmStatic
        fun appendResponseLog(builder: StringBuilder, response: LoggedResponse, level: LogLevel, sanitizedHeaders: List<*>) {
            // The info and headers flags are tested separately, so a level may add the status
            // block, the header block, both, or neither.
            if (level.info) {
                builder.append("RESPONSE: ${response.status()}")
                builder.appendLine()
                builder.append("METHOD: ${response.call().request().method}")
                builder.appendLine()
                builder.append("FROM: ${response.call().request().url}")
                builder.appendLine()
            }
            if (level.headers) {
                builder.append("COMMON HEADERS").appendLine()
                ListUtils.appendHeaders(builder = builder, headers = response.headers().entries(), sanitizedHeaders)
            }
        }
        /**
         * Returns the sign of the cross product of pq and qr as a code. Example: p(0,0), q(1,0),
         * r(1,1) gives 0*0 - 1*1 = -1, so the result is 2. The comparison with 0.0 is exact, so
         * nearly collinear floating-point points still count as turns.
         */
        @JvmStatic
        fun orientation(p: Point, q: Point, r: Point): Int {
            val value = (q.y - p.y) * (r.x - q.x) - (q.x - p.x) * (r.y - q.y)
            return when {
                value == 0.0 -> 0  // Collinear
                value > 0 -> 1     // Clockwise
                else -> 2          // Counterclockwise
            }
        }
        /**
         * Tries a type-aware lookup only when the Kotlin type has type arguments and returns that
         * result as is; otherwise it looks up the class and wraps the serializer only when the
         * type is marked nullable.
         */
        @JvmStatic
        fun serializerForType(module: SerializersModule, typeInfo: TypeInfo): KSerializer<*> {
            val kClass = typeInfo.type
            val kType = typeInfo.kotlinType
            if (kType != null) {
                val parameterizedSerializerOrNull: KSerializer<*>? =
                    if (kType.arguments.isEmpty()) null else SerializerLookup.forType(module, kType)
                if (parameterizedSerializerOrNull != null) {
                    return parameterizedSerializerOrNull
                }
            }
            val serializer = SerializerLookup.forClass(kClass) ?: SerializerErrors.notRegistered(kClass)
            return if (kType != null && kType.isMarkedNullable) NullableSerializers.wrap(serializer) else serializer
        }
        /**
         * Depth-first flattening that appends to outList without clearing it: groups are expanded
         * in child order, wrapped shapes give up their inner object, and every other shape is
         * wrapped in a ShapeAdapter.
         */
        @JvmStatic
        fun flattenShapes(shape: ShapeNode, outList: ArrayList<Any?>) {
            when (shape) {
                is ShapeGroup -> {
                    for (subShape in shape.children) {
                        flattenShapes(subShape, outList)
                    }
                }
                is WrappedShape -> {
                    outList.add(shape.inner)
                }
                else -> {
                    outList.add(ShapeAdapter(shape))
                }
            }
        }
        /**
         * Graham scan that sorts inputPoints in place, so callers see their list reordered. With
         * fewer than three points it returns the same list instance rather than a copy.
         */
        @JvmStatic
        fun convexHull(inputPoints: MutableList<Point>): List<Point> {
            val n = inputPoints.size
            if (n < 3) return inputPoints

            // Find the lowest point
            var lowest = 0
            for (i in 1 until n) {
                // Ties on y are broken by the smaller x, so exactly one pivot is chosen even when
                // several points share the lowest y.
                if (inputPoints[i].y < inputPoints[lowest].y || (inputPoints[i].y == inputPoints[lowest].y && inputPoints[i].x < inputPoints[lowest].x)) {
                    lowest = i
                }
            }
            val pivot = inputPoints[lowest]

            // Sort the points in place around the lowest point
            inputPoints.sortWith(PointOrdering(3, pivot))

            // Remove collinear points
            val candidates = ArrayList<Point>()
            // The first sorted point is always kept.
            candidates.add(inputPoints[0])
            var i = 1
            while (i < inputPoints.size) {
                // Within a run of points collinear with the pivot, only the last in sorted order
                // is kept, and the pivot orientation test is exact.
                while (i < inputPoints.size - 1 && orientation(pivot, inputPoints[i], inputPoints[i + 1]) == 0) {
                    i++
                }
                candidates.add(inputPoints[i])
                i++
            }

            // Fewer than three candidates left after dropping collinear points means every point
            // lies on one line with the pivot.
            if (candidates.size < 3) return candidates

            // Build the convex hull
            val stack: Stack<Point> = Stack()
            stack.push(candidates[0])
            stack.push(candidates[1])
            stack.push(candidates[2])

            for (j in 3 until candidates.size) {
                // Pops every top point that does not make a counterclockwise turn (2) toward candidates[j],
                // so collinear and clockwise corners are dropped. The size check keeps stack[size
                // - 2] in range.
                while (stack.size > 1 && orientation(stack[stack.size - 2], stack.peek(), candidates[j]) != 2) {
                    stack.pop()
                }
                stack.push(candidates[j])
            }

            // Copies the stack bottom to top, so the hull keeps the order in which points were
            // pushed.
            return ArrayList<Point>(stack)
        }
        @JvmStatic
        fun formatFloat(value: Float): String {
            // NaN and the infinities are handled first, because converting them to Int would give
            // meaningless scaled values.
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return "${if (value < 0) "-" else ""}Infinity"

            // At least one decimal place
            val decimalPlaces = max(1, 0)

            // Round half away from zero at that precision
            val multiplier = 10f.pow(decimalPlaces)
            // Example: 2.46 scales to 24.6, truncates to 24, and has a fraction of 0.6, so 25 / 10
            // gives "2.5"; -2.46 gives "-2.5" the same way.
            val scaled = value * multiplier
            // toInt truncates toward zero, so for negative values truncated is above scaled, and
            // the second branch below rounds those downward. Example: -0.04 scales to -0.4,
            // truncates to 0, meets neither branch, and prints "0.0".
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else if (truncated - scaled >= 0.5f) truncated - 1 else truncated) / multiplier

            // Return string representation with appropriate precision
            return if (decimalPlaces > 0) {
                "$rounded"
            } else {
                "${rounded.toInt()}"
            }
        }
        @JvmStatic
        fun transformBounds(coordinates: Coordinates): Rect {
            val bounds = LayoutBounds.of(coordinates)

            // Corners are packed as (x bits shl 32) or y bits and mapped to root coordinates
            val topLeft = coordinates.mapToRoot((bounds.left.toRawBits().toLong() shl 32) or (bounds.top.toRawBits().toLong() and 0xffffffffL))
            val bottomRight = coordinates.mapToRoot((bounds.right.toRawBits().toLong() shl 32) or (bounds.bottom.toRawBits().toLong() and 0xffffffffL))
            // Unpacks each mapped corner the same way: the upper 32 bits hold x and the lower 32
            // bits hold y, each read back with Float.fromBits.
            return Rect(
                Float.fromBits((topLeft shr 32).toInt()),
                Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()),
                Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }
        /**
         * Reads query_info_type from the nested adapter bundle when one is present, otherwise from
         * the bundle itself. requester_type_0 maps to 1, and requester_type_N for N from 1 to 8
         * maps to N + 2 (so "requester_type_3" gives 5); missing, empty or unknown strings give 2.
         */
        @JvmStatic
        fun getRequesterType(bundle: Bundle): Int {
            var requesterType: Int
            val source = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter") ?: bundle
            val string = source.getString("query_info_type")
            if (!TextUtils.isEmpty(string)) {
                requesterType = when {
                    string == "requester_type_0" -> {
                        1
                    }
                    string == "requester_type_1" -> {
                        3
                    }
                    string == "requester_type_2" -> {
                        4
                    }
                    string == "requester_type_3" -> {
                        5
                    }
                    string == "requester_type_4" -> {
                        6
                    }
                    string == "requester_type_5" -> {
                        7
                    }
                    string == "requester_type_6" -> {
                        8
                    }
                    string == "requester_type_7" -> {
                        9
                    }
                    string == "requester_type_8" -> {
                        10
                    }
                    else -> 2
                }
            } else {
                requesterType = 2
            }
            return requesterType
        }
        /**
         * Strips the prefix from known requester names, so "requester_type_4" becomes "4". Null or
         * empty input gives "unspecified", and any other string is returned unchanged; the !!
         * holds because the isEmpty check already returned on null.
         */
        @JvmStatic
        fun requesterTypeToCode(requester: String?): String {
            if (TextUtils.isEmpty(requester)) return "unspecified"
            return when (requester) {
                "requester_type_0" -> "0"
                "requester_type_1" -> "1"
                "requester_type_2" -> "2"
                "requester_type_3" -> "3"
                "requester_type_4" -> "4"
                "requester_type_5" -> "5"
                "requester_type_6" -> "6"
                "requester_type_7" -> "7"
                "requester_type_8" -> "8"
                else -> requester!!
            }
        }
    }
}
