/*
 * Collects static helpers in the companion of an abstract class whose subclasses supply
 * computePriority. Four composable functions share one pattern: they fold composer checks into a
 * dirty mask built from the caller's changed mask, then either call composer.Q() or emit their
 * content, and finally hand a restart object holding their original arguments to the scope from
 * composer.s(). The rest are standalone utilities: a capacity-keyed query pool guarded by a lock,
 * listener cancelling over views through a tag-held holder, charset reading and setting,
 * WorkManager assembly, index scanning within a mutable range, multipart part building, KClass
 * conversion, socket opening and ExtractedText building.
 */
package app.ui4

import com.mineto.wallpaper.R
import C0.E1_2
import C0.L0_2
import C0.i1_2
import C0.z1_2
import F.u0_2
import F.w0_2
import F0.W_2
import F0.n0_2
import F0.t0_2
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import com.google.android.gms.internal.ads.g2_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.x1_2
import com.mineto.wallpaper.MainActivity
import io.ktor.http.content.PartData
import java.nio.charset.Charset
import m2.N_2
import n1.H_2
import q1.K0_2
import q1.L_2
import app.ui4.a_2
import app.ui4.c_2
import app.ui4.d_2
import app.ui4.e_2
import app.ui4.h_2
import app.ui4.p_2

abstract class SharedHelpers : q2.e_2, w0_2 {
    abstract fun computePriority(
        entries: List<*>,
        state: u0_2,
    ): Int

    companion object {
        @JvmField
        var cachedGraphicsState: Y0.d_2? = null

        @JvmField
        var cachedGraphicsValue: Y0.a_2? = null

        @JvmField
        var cachedDrawValue: a1.b_2? = null

        @JvmStatic
        fun showModalSheet(
            visible: Boolean,
            heightFraction: Float,
            sheetState: z1_2,
            onDismissRequest: Function0<Any?>,
            containerColor: Long,
            content: N0.e_2,
            composer: F0.o_2,
            changed: Int,
        ) {
            // Values handed to the restart scope; replaced by the defaults once the sheet is composed.
            var currentVisible = visible
            var currentFraction = heightFraction
            composer.X(-1699189474)
            // Each parameter owns a 3-bit slot in the mask. The first two slots are preset from
            // 0x36 and never compared, so visible and heightFraction cannot by themselves cause
            // the body to run.
            var dirty = changed or 0x36
            // A slot is queried through composer only when the caller left it zero in changed; the
            // larger value, such as 256 rather than 128 for sheetState, is taken when the check
            // returns true.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(sheetState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onDismissRequest)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(containerColor)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.i(content)) 131072 else 65536)
            }
            // 0x12493 keeps bit 0 plus the low bit of each of the six slots, and 74898 is those
            // slot bits without bit 0. So the body is skipped only when bit 0 is clear, every slot
            // holds its lower value (128, 1024, 8192, 65536, with the preset supplying the first
            // two), and composer.A() returns true.
            if ((dirty and 0x12493) == 74898 && composer.A()) {
                composer.Q()
            } else {
                // The height comes from the Configuration read through composer.k, not from
                // heightFraction; a screen 800 dp tall gives 800 * 0.8 = 640.
                val sheetContentHeight = (composer.k(L_2.a) as Configuration).screenHeightDp * 0.8f
                val cornerRadius = 30f
                // The last argument moves three slots into the callee's positions:
                // onDismissRequest (bits 10 to 12) shifts right by 9 into bits 1 to 3 for its
                // first parameter, sheetState stays at bits 7 to 9 as the third, and
                // containerColor (bits 13 to 15) shifts left by 3 into bits 16 to 18 as the sixth.
                L0_2.a(
                    onDismissRequest,
                    null,
                    sheetState,
                    0.0f,
                    t0.e_2.b(cornerRadius, cornerRadius, 0.0f, 12),
                    containerColor,
                    0L,
                    0.0f,
                    0L,
                    null,
                    null,
                    null,
                    N0.k_2.d(-1020029189, ModalSheetContent(sheetContentHeight, content), composer),
                    composer,
                    ((dirty shr 9) and 0xe) or 0x30000000 or (dirty and 0x380) or ((dirty shl 3) and 0x70000),
                )
                // After the body runs, the restart receives true and 0.8f whatever was passed in;
                // on the skip path the incoming visible and heightFraction are handed on
                // unchanged.
                currentVisible = true
                currentFraction = 0.8f
            }
            val scope: t0_2? = composer.s()
            // The restart carries the caller's changed mask, not dirty, so a rerun repeats the
            // composer checks from the same starting bits.
            if (scope != null) {
                scope.d = ModalSheetRestart(currentVisible, currentFraction, sheetState, onDismissRequest, containerColor, content, changed)
            }
        }

        @JvmStatic
        fun startNewProjectScreen(
            onStartNewProject: Function0<Any?>,
            composer: F0.o_2,
            changed: Int,
        ) {
            composer.X(-622976788)
            // The single slot takes 4 when composer.i(onStartNewProject) is true and 2 otherwise;
            // the skip test below needs bit 0 clear and that 2.
            val dirty = changed or (if (composer.i(onStartNewProject)) 4 else 2)
            if ((dirty and 3) == 2 && composer.A()) {
                composer.Q()
            } else {
                val context = composer.k(L_2.b) as Context
                composer.V(-2020035354)
                // The MainActivity cast is stored once through composer.g0 while composer.K()
                // still returns the F0.k_2.a value; later passes reuse it, and a context that is
                // not a MainActivity stores null.
                var cachedActivity = composer.K()
                val empty: W_2 = F0.k_2.a
                if (cachedActivity == empty) {
                    cachedActivity = context as? MainActivity
                    composer.g0(cachedActivity)
                }
                val activity = cachedActivity as MainActivity?
                composer.p(false)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.a

                // Outer box
                val boxModifier = androidx.compose.foundation.layout.c_2.b(fillMaxSize, 400f)
                val boxMeasurePolicy: H_2 = m0.o_2.d(R0.c_2.e, false)
                val boxKeyHash = composer.P
                val boxLocals: n0_2 = composer.m()
                val boxMaterialized = R0.a_2.c(composer, boxModifier)
                val nodeFactory = p1.j_2.b
                // Each node is emitted in a fixed order: Z(), then l(nodeFactory) when composer.O
                // is true or j0() otherwise, then measure policy, locals, key hash and modifier;
                // the column below repeats the same steps with the same setters.
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = p1.j_2.f
                F0.b_2.v(composer, setMeasurePolicy, boxMeasurePolicy)
                val setLocals = p1.j_2.e
                F0.b_2.v(composer, setLocals, boxLocals)
                val setKeyHash = p1.j_2.g
                // The key hash is written only when composer.O is true or the value read back from
                // composer.K() differs, so an equal hash is not written again.
                if (composer.O || composer.K() != boxKeyHash) {
                    g2_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = p1.j_2.d
                F0.b_2.v(composer, setModifier, boxMaterialized)

                // Centered column
                val columnModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, 16f)
                val centerHorizontally = R0.c_2.n
                val columnMeasurePolicy = m0.r_2.a(m0.i_2.d, centerHorizontally, composer, 54)
                val columnKeyHash = composer.P
                val columnLocals: n0_2 = composer.m()
                val columnMaterialized = R0.a_2.c(composer, columnModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                F0.b_2.v(composer, setMeasurePolicy, columnMeasurePolicy)
                F0.b_2.v(composer, setLocals, columnLocals)
                if (composer.O || composer.K() != columnKeyHash) {
                    g2_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                F0.b_2.v(composer, setModifier, columnMaterialized)
                // Title and subtitle come from string resources, separated by a spacer of 8, with
                // a spacer of 32 before the button.
                u7.a_2.d(u7.a_2.q(R.string.projects_empty_title, composer), null, 0L, L1.k_2(3), 0, U5.b_2.p(24), 0L, 0.0f, composer, 196608, 214)
                val modifier = R0.m.a
                m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8f))
                u7.a_2.b(u7.a_2.q(R.string.projects_empty_subtitle, composer), null, 0L, L1.k_2(3), 0, 0L, 0L, 0.0f, composer, 0, 246)
                m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.b(modifier, 32f))
                composer.V(460562338)
                // The click action is rebuilt when composer.i(activity) is true, when the
                // onStartNewProject slot holds 4, or when nothing is stored yet; otherwise the
                // stored ActionRunner is reused.
                val clickChanged = composer.i(activity) or ((dirty and 0xe) == 4)
                var cachedClick = composer.K()
                if (clickChanged || cachedClick == empty) {
                    cachedClick = app.image.ActionRunner(13, activity, onStartNewProject)
                    composer.g0(cachedClick)
                }
                val onClick = cachedClick as Function0<Any?>
                composer.p(false)
                i1_2.a(
                    onClick,
                    fillMaxSize,
                    false,
                    null,
                    C0.c_2.a(Y0.k_2.d(4290834504L), qa.b_2.colorScheme(composer).secondary, composer, 12),
                    null,
                    null,
                    null,
                    StartProjectButtonContent,
                    composer,
                    805306416,
                    492,
                )
                // One p(true) follows for each of the two Z() calls above, column first and then
                // box; dropping one would leave them unpaired.
                composer.p(true)
                composer.p(true)
            }
            val scope: t0_2? = composer.s()
            if (scope != null) {
                scope.d = StartNewProjectRestart(onStartNewProject, changed)
            }
        }

        @JvmStatic
        fun projectList(
            savedDataList: List<*>,
            onStartNewProject: Function0<Any?>,
            onProjectSelected: Function1<Any?, Any?>,
            onDeleteProjects: Function1<Any?, Any?>,
            onSelectionModeChanged: Function1<Any?, Any?>,
            composer: F0.o_2,
            changed: Int,
        ) {
            composer.X(-322918695)
            // The list and each of the four callbacks fill their own slot: 4/2, 32/16, 256/128,
            // 2048/1024 and 16384/8192 for true and false from composer.i.
            val dirty =
                (if (composer.i(savedDataList)) 4 else 2) or changed or
                    (if (composer.i(onStartNewProject)) 32 else 16) or
                    (if (composer.i(onProjectSelected)) 256 else 128) or
                    (if (composer.i(onDeleteProjects)) 2048 else 1024) or
                    (if (composer.i(onSelectionModeChanged)) 16384 else 8192)
            // 0x2493 keeps bit 0 and the low bit of the five slots, and 9362 is those slot bits
            // alone. So with changed at 0, skipping needs every composer.i check to be false and
            // composer.A() to be true.
            if ((dirty and 0x2493) == 9362 && composer.A()) {
                composer.Q()
            } else {
                // All five arguments are captured in one ComposeContent, wrapped by N0.k_2.d and
                // passed to qa.b_2.a as its content.
                qa.b_2.a(
                    N0.k_2.d(
                        -281763058,
                        app.survey.ComposeContent(
                            onSelectionModeChanged,
                            onDeleteProjects,
                            savedDataList,
                            onStartNewProject as () -> Unit,
                            onProjectSelected,
                            2,
                        ),
                        composer,
                    ),
                    composer,
                    6,
                )
            }
            val scope: t0_2? = composer.s()
            if (scope != null) {
                scope.d = ProjectListRestart(savedDataList, onStartNewProject, onProjectSelected, onDeleteProjects, onSelectionModeChanged, changed)
            }
        }

        @JvmStatic
        fun selectionActionBar(
            modifier: R0.p_2,
            onCancelSelection: Function0<Any?>,
            onDeleteSelected: Function0<Any?>,
            composer: F0.o_2,
            changed: Int,
        ) {
            composer.X(1214365904)
            // modifier is never checked through composer, so its slot bit must come from changed.
            // The mask 0x93 with target 146 needs bit 1 of changed plus the lower values 16 and
            // 128 from both callbacks, and composer.A() must also be true.
            if (((changed or (if (composer.i(onCancelSelection)) 32 else 16) or (if (composer.i(onDeleteSelected)) 256 else 128)) and 0x93) == 146 &&
                composer.A()
            ) {
                composer.Q()
            } else {
                // The caller's modifier is extended with the same c_2.a element used by the start
                // screen before the other modifier calls are applied.
                val barModifier =
                    androidx.compose.foundation.a_2.b(
                        modifier.c(androidx.compose.foundation.layout.c_2.a),
                        Y0.n_2.h,
                        Y0.k_2.a,
                    )
                val cornerRadius = 40f
                E1_2.a(
                    a.a_2.f(barModifier, t0.e_2.b(cornerRadius, cornerRadius, 0.0f, 12)),
                    null,
                    f6.e_2.e(R.color.selection_bar_background, composer),
                    0L,
                    4f,
                    0.0f,
                    N0.k_2.d(-2061270229, SelectionBarContent(onCancelSelection, onDeleteSelected), composer),
                    composer,
                    12607488,
                    106,
                )
            }
            val scope: t0_2? = composer.s()
            if (scope != null) {
                scope.d = SelectionBarRestart(modifier, onCancelSelection, onDeleteSelected, changed)
            }
        }

        // Reuses a pooled query whose capacity is at least the requested argument count.
        @JvmStatic
        fun obtainQuery(
            argumentCount: Int,
            query: String,
        ): e4.y_2 {
            // The pool is searched with ceilingEntry, so the smallest pooled capacity at or above
            // argumentCount wins; with pooled capacities 4 and 10, a request for 6 takes the 10
            // and sets h to 6. The entry is removed while holding the lock, so two callers never
            // get the same object; when nothing fits, a new object is built outside the lock.
            val pool = e4.y_2.i
            synchronized(pool) {
                val ceilingEntry = pool.ceilingEntry(argumentCount)
                if (ceilingEntry != null) {
                    pool.remove(ceilingEntry.key)
                    val pooled = ceilingEntry.value
                    pooled.b = query
                    pooled.h = argumentCount
                    return pooled
                }
            }
            val created = e4.y_2(argumentCount)
            created.b = query
            created.h = argumentCount
            return created
        }

        @JvmStatic
        fun cancelRequestsIn(view: View) {
            // Listeners of every view yielded by the sequence are visited from last to first, so a
            // listener that removes itself while running does not shift entries not yet reached.
            // Visiting a view also gives it a holder through getTagState if it had none.
            val descendants = X1_2.g(N_2(view, null))
            while (descendants.hasNext()) {
                val listeners = getTagState(descendants.next() as View).a
                for (index in listeners.lastIndex downTo 0) {
                    (listeners[index] as K0_2).a.c()
                }
            }
        }

        @JvmStatic
        fun Ua.g_2.parseCharset(): Charset? {
            // When o("charset") returns null the result is null; an illegal or unsupported name
            // also gives null, since the exceptions Charset.forName throws for both extend
            // IllegalArgumentException.
            val name = o("charset") ?: return null
            return try {
                Charset.forName(name)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun createWorkManager(
            context: Context,
            configuration: y4.a_2,
        ): androidx.work.impl.WorkManagerImpl {
            val executor = configuration.c
            val workTaskExecutor = H4.i_2(executor)
            val applicationContext = context.applicationContext
            val serialTaskExecutor = workTaskExecutor.b as androidx.work.impl.utils.SerialExecutorImpl
            val clock = configuration.d
            // When the workmanager_test_configuration resource is true, the database is built
            // through e4.t_2 with a null name and j is set. Otherwise it is named
            // androidx.work.workdb, and i gets an a5.d_2 for the application context.
            val builder =
                if (context.resources.getBoolean(R.bool.workmanager_test_configuration)) {
                    e4.t_2(applicationContext, WorkDatabase::class.java, null).also {
                        it.j = true
                    }
                } else {
                    yc.k_2
                        .t(
                            applicationContext,
                            WorkDatabase::class.java,
                            "androidx.work.workdb",
                        ).also {
                            it.i = a5.d_2(applicationContext)
                        }
                }
            // Database work runs on the serial executor taken from workTaskExecutor, and the clock
            // from configuration is passed to the a_2 added to builder.d.
            builder.g = serialTaskExecutor
            builder.d.add(
                a_2(clock),
            )
            // The objects are added in this fixed sequence; the e_2 instances carry the context
            // and, for most, a pair of integers.
            builder.a(c_2.h)
            builder.a(e_2(applicationContext, 2, 3))
            builder.a(c_2.i)
            builder.a(c_2.j)
            builder.a(e_2(applicationContext, 5, 6))
            builder.a(c_2.k)
            builder.a(c_2.l)
            builder.a(c_2.m)
            builder.a(e_2(applicationContext))
            builder.a(e_2(applicationContext, 10, 11))
            builder.a(c_2.d)
            builder.a(c_2.e)
            builder.a(c_2.f)
            builder.a(c_2.g)
            builder.a(e_2(applicationContext, 21, 22))
            builder.l = false
            builder.m = true
            val db = builder.b() as WorkDatabase
            // One workTaskExecutor is shared by the trackers, the processor, the second scheduler
            // and the returned object; the processor and the returned object also share db and
            // configuration.
            val trackers =
                S6
                    .n_2(
                        context.applicationContext,
                        workTaskExecutor,
                    )
            val processor =
                d_2(
                    context.applicationContext,
                    configuration,
                    workTaskExecutor,
                    db,
                )
            val jobScheduler = C4.c_2(context, db, configuration)
            // SystemJobService is enabled before the job scheduler is placed first among the
            // schedulers; the second scheduler gets its own x5.c_2 built from the processor.
            I4.g_2.a(context, SystemJobService::class.java, true)
            y4.s_2
                .d()
                .a(h_2.a, "Created SystemJobScheduler and enabled SystemJobService")
            val schedulers =
                listOf<androidx.work.impl.Scheduler>(
                    jobScheduler,
                    A4.c_2(context, configuration, trackers, processor, x5.c_2(processor, workTaskExecutor), workTaskExecutor),
                )
            return p_2(
                context.applicationContext,
                configuration,
                workTaskExecutor,
                db,
                schedulers,
                processor,
                trackers,
            )
        }

        // Returns the index of the first whitespace character in the range, or the range end.
        @JvmStatic
        fun skipToken(
            text: CharSequence,
            range: Wa.h_2,
        ): Int {
            // range is only read, never changed; "abc def" with range 0..7 gives 3, and an empty
            // range, or a first character that passes S5.g_2.r, returns range.a.
            var index = range.a
            val end = range.b
            if (index < end && !S5.g_2.r(text[index])) {
                index++
                while (index < end && !S5.g_2.r(text[index])) {
                    index++
                }
            }
            return index
        }

        @JvmStatic
        fun buildFormData(block: (Qa.a_2) -> Unit): ArrayList<PartData> {
            // The block fills formBuilder first; each recorded part then becomes a PartData whose
            // Content-Disposition is form-data; name= plus the key, rewritten by Ua.m.b when
            // Ua.m.a accepts it, followed by the part's own headers. Strings, numbers and booleans
            // become FormItems from toString. A 3-byte ByteArray becomes a BinaryItem with
            // Content-Length 3, a Source gets its length from qb.a_2.d, and any other value throws
            // through error.
            val formBuilder = Qa.a_2()
            block.invoke(formBuilder)
            val parts = formBuilder.a.toTypedArray()
            val result = ArrayList<PartData>()
            for (formPart in parts) {
                var key = formPart.a
                val value = formPart.b
                val headers = formPart.c
                val partHeaders = Ua.p_2(0)
                val contentDisposition = StringBuilder("form-data; name=")
                if (Ua.m.a(key)) {
                    key = Ua.m.b(key)
                }
                partHeaders.m("Content-Disposition", contentDisposition.append(key).toString())
                partHeaders.n(headers)
                val part: PartData =
                    when (value) {
                        is String -> PartData.FormItem(value, Ca.i_2(7), partHeaders.I())
                        is Number -> PartData.FormItem(value.toString(), Ca.i_2(7), partHeaders.I())
                        is Boolean -> PartData.FormItem(value.toString(), Ca.i_2(7), partHeaders.I())
                        is ByteArray -> {
                            partHeaders.m("Content-Length", value.size.toString())
                            PartData.BinaryItem(Qa.c_2(0, value), Ca.i_2(7), partHeaders.I())
                        }
                        is kotlinx.io.Source -> {
                            partHeaders.m("Content-Length", qb.a_2.d(value).toString())
                            PartData.BinaryItem(Qa.c_2(1, value), Qa.c_2(2, value), partHeaders.I())
                        }
                        else -> error("Unknown form content type: $value")
                    }
                result.add(part)
            }
            return result
        }

        /** Get the JVM [Class] for a [KClass]. */
        val kotlin.reflect.KClass<*>.java: Class<*>
            /**
             * The cast throws ClassCastException for a KClass that is not a
             * ClassBasedDeclarationContainer.
             */
            @JvmStatic get() = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass

        val kotlin.reflect.KClass<*>.javaObjectType: Class<*>
            @JvmStatic get() {
                // A primitive JVM class is replaced by the class returned for the Kotlin type with
                // the same primitive name, so int maps through Int::class.javaObjectType and void
                // maps to Void; a class that is not primitive is returned as is.
                val type = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
                if (type.isPrimitive) {
                    when (type.name) {
                        "double" -> return Double::class.javaObjectType
                        "int" -> return Int::class.javaObjectType
                        "byte" -> return Byte::class.javaObjectType
                        "char" -> return Char::class.javaObjectType
                        "long" -> return Long::class.javaObjectType
                        "void" -> return Void::class.java
                        "boolean" -> return Boolean::class.javaObjectType
                        "float" -> return Float::class.javaObjectType
                        "short" -> return Short::class.javaObjectType
                    }
                }
                return type
            }

        // Returns the listener holder kept in the view's tag, creating it on first use.
        @JvmStatic
        fun getTagState(view: View): r2.a_2 {
            // The holder stays in the view's tag, so every later call for the same view returns
            // that same instance.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as r2.a_2?
            if (holder == null) {
                holder = r2.a_2()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        // Moves the range start past any leading whitespace.
        @JvmStatic
        fun skipSpaces(
            text: CharSequence,
            range: Wa.h_2,
        ) {
            // Unlike skipToken, this updates range.a in place and returns nothing; "  x" with
            // range 0..3 moves a to 2, while a range that starts on a non-space is left alone.
            var index = range.a
            val end = range.b
            if (index < end && S5.g_2.r(text[index])) {
                index++
                while (index < end && S5.g_2.r(text[index])) {
                    index++
                }
                range.a = index
            }
        }

        @JvmStatic
        suspend fun connectSocket(
            selector: ab.e_2,
            address: bb.l,
            options: bb.s_2,
        ): bb.r_2 {
            val provider = selector.a
            // The channel is opened from the provider in selector.a. Any Throwable from the
            // options, the non-blocking switch, the socket construction or socket.y, including
            // cancellation, closes the channel before being rethrown, so a failure leaves no open
            // channel.
            val channel = provider.openSocketChannel()
            try {
                bb.m.a(channel, options)
                channel.configureBlocking(false)
                val socket = bb.r_2(channel, selector, options)
                socket.y(address.a)
                return socket
            } catch (e: Throwable) {
                channel.close()
                throw e
            }
        }

        @JvmStatic
        fun toExtractedText(textFieldCharSequence: F1.u_2): ExtractedText {
            val extractedText = ExtractedText()
            // The whole text is reported from offset 0 with partialEndOffset equal to its length,
            // and the selection ends come from A1.L_2.e and A1.L_2.d. FLAG_SINGLE_LINE is set only
            // when Ub.p_2.V returns false for the newline character.
            val text = textFieldCharSequence.a.b
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1 // -1 means no partial offset
            val selection = textFieldCharSequence.b
            extractedText.selectionStart = A1.L_2.e(selection)
            extractedText.selectionEnd = A1.L_2.d(selection)
            extractedText.flags = if (!Ub.p_2.V(textFieldCharSequence.a.b, '\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            return extractedText
        }

        @JvmStatic
        fun Ua.g_2.withCharset(charset: Charset): Ua.g_2 =
            if (d.lowercase() != "text") {
                this
            } else {
                x("charset", x1_2.charsetName(charset))
            }
    }
}
