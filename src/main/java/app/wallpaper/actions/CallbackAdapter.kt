/*
 * Adapts one two-argument function type to twelve unrelated behaviours, selected by caseId; each
 * branch casts target and the two arguments to the types it expects and throws ClassCastException
 * on a mismatch. Branches 0, 2, 7 and 8 copy header-like key and value pairs into a builder, 1 and
 * 5 push values into UI state, and 6, 9, 10 and the else branch render target through a composer
 * passed as the first argument. Branch 3 returns a pair or null, branch 4 returns an Int running
 * count shaped for a fold over a CoroutineContext, and the others return Unit.
 */
package app.wallpaper.actions

import android.graphics.Bitmap
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.colorpicker.ColorPicker
import kotlin.coroutines.CoroutineContext
import app.palettes.PaletteFragment
import app.palettes.PaletteModalFragment
import viewmodel.DisplayImageViewModel

/** Two-argument callback whose behaviour is selected by [caseId]; [target] is the captured object. */
public class CallbackAdapter(
    @JvmField public val caseId: Int,
    @JvmField public val target: Any?,
) : (Any?, Any?) -> Any? {

    // The middle argument is the callback's arity and is not stored.
    public constructor(target: Any?, arity: Int, caseId: Int) : this(caseId, target)

    /**
     * Needed because the casts to List<String> cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, extra: Any?): Any? {
        // Any caseId outside 0..10, including negatives, falls through to the else branch.
        return when (caseId) {
            0 -> {
                // Forwards each header to the wrapped callback, skipping the body headers.
                val merged = target as CallbackAdapter
                val key = value as String
                val values = extra as List<*>
                if ("Content-Length" != key && "Content-Type" != key) {
                    // Keys in Fa.o_2.a get one forwarded call per value; other keys get a single
                    // joined value, e.g. Cookie ["a=1","b=2"] becomes "a=1; b=2", while any other
                    // key with ["x","y"] becomes "x,y".
                    if (Fa.o_2.a.contains(key)) {
                        for (item in values) {
                            merged.invoke(key, item)
                        }
                    } else {
                        merged.invoke(key, values.joinToString(if ("Cookie" == key) "; " else ","))
                    }
                }
                Unit
            }
            1 -> {
                val picker = target as ColorPicker
                val hue = value as Float
                // While the hue is locked the incoming value is dropped; otherwise it is truncated
                // toward zero, so 120.9 becomes 120.
                if (!picker.isHueLocked) {
                    picker.setHue(hue.toInt())
                }
                Unit
            }
            2 -> {
                val headers = target as Ua.B_2
                val key = value as String
                val values = extra as List<String>
                // Unlike branches 0 and 7, no header name is filtered out here.
                headers.i.j(key, values)
                Unit
            }
            3 -> {
                // Finds the next delimiter at or after the start index.
                val delimiters = target as CharArray
                val sequence = value as CharSequence
                val startIndex = extra as Int
                // The match is case-sensitive; the pair is (index, 1) because every delimiter is
                // one character, e.g. delimiters [',', ';'] on "a;b" from 0 give (1, 1).
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                if (index >= 0) index to 1 else null
            }
            4 -> {
                // Counts context elements and checks that emissions come from the collecting job.
                val collector = target as bc.K_2
                // value is the running count carried from the previous element.
                var count = value as Int
                val element = extra as CoroutineContext.Element
                val key = element.key
                val collected = collector.b[key]
                if (key === Xb.y_2.b) {
                    val collectJob = collected as kotlinx.coroutines.Job?
                    var emissionParent = element as kotlinx.coroutines.Job?
                    var parent: kotlinx.coroutines.Job? = null
                    // Walks up from the emitting job, skipping every cc.p_2 instance, until it
                    // reaches the collecting job or the first job that is not a cc.p_2; a null
                    // parent from the lookup ends the walk with parent null.
                    while (emissionParent != null) {
                        if (emissionParent === collectJob || emissionParent !is cc.p_2) {
                            parent = emissionParent
                            break
                        }
                        val handle = Xb.q0_2.b.get(emissionParent) as Xb.o_2?
                        emissionParent = handle?.parent
                    }
                    // Passes only when the walk ends at the collecting job; when both are null it
                    // also passes.
                    if (parent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // The job element only counts when the collecting context holds a job too.
                    if (collectJob != null) {
                        ++count
                    }
                } else if (element !== collected) {
                    count = Int.MIN_VALUE
                } else {
                    ++count
                }

                count
            }
            5 -> {
                val fragment = target as PaletteFragment
                val palettes = extra as List<*>
                val index = value as Int
                // The selected index is stored before the palettes are handed on.
                fragment.selectedIndexState.i(index)
                wb.l.J0(palettes)

                // fragment.c() is read again for each step; when the fragment is not hosted by a
                // DisplayImageActivity, both the palette update and the tutorial call are skipped.
                val activity = fragment.c() as? DisplayImageActivity
                if (activity != null) {
                    (activity.viewModel.value as DisplayImageViewModel).colors.setPalette(palettes)
                }
                val currentActivity = fragment.c() as? DisplayImageActivity
                if (currentActivity != null) {
                    currentActivity.tutorialSheet?.S()
                }
                Unit
            }
            6 -> {
                val fragment = target as PaletteModalFragment
                val composer = value as F0.o_2
                // Branches 6, 9, 10 and else ignore extra and only render target with the composer
                // passed as value.
                fragment.HeaderContent(F0.b_2.y(1), composer)
                Unit
            }
            7 -> {
                val builder = target as Va.u_2
                val name = value as String
                val headerValue = extra as String
                // Content-Length and Expect are dropped; every other header is forwarded as a
                // single name and value pair.
                if (name != "Content-Length" && name != "Expect") {
                    builder.a(name, headerValue)
                }
                Unit
            }
            8 -> {
                val builder = target as E2.m
                val key = value as String
                val list = extra as List<String>
                // Passes the whole list through like branch 2, but into a different builder type.
                builder.j(key, list)
                Unit
            }
            9 -> {
                val bitmap = target as Bitmap
                val composer = value as F0.o_2
                i8.a_2.b(bitmap, composer, F0.b_2.y(1))
                Unit
            }
            10 -> {
                val text = target as String
                val composer = value as F0.o_2
                yc.k_2.a(text, composer, F0.b_2.y(1))
                Unit
            }
            else -> {
                val image = target as N0.e_2
                val composer = value as F0.o_2
                qa.b_2.a(image, composer, F0.b_2.y(7))
                Unit
            }
        }
    }

}
