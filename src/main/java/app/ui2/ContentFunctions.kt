/*
 * Combines the Compose UI of an interior-design screen with standalone helpers for ASCII case,
 * packed Longs, checked and saturating arithmetic, rounded division, gcd, J_2 multimaps, array
 * filter and reduce, autofill structures and edge-effect flings. InteriorDesignScreen reads the
 * view model's state and composes RoomTypeCard through ActionCell, SelectionCard, GradientButton
 * and, while a step is picked, x1_2.InteriorStepSheet. Every composable except ActionButton opens
 * with composer.X(key), builds a flags word in which each parameter adds one of two bit values,
 * and skips its body when all took the smaller value and composer.A() is true. Each one ends by
 * storing a lambda of its own arguments in the d field of composer.s(), when that is not null.
 */
package app.ui2

import com.mineto.wallpaper.R
import C0.R1_2
import C0.S_2
import C0.i1_2

import app.paywall.MainScreenLambda

import app.colors.ColorStripRestart

import kotlinx.coroutines.CoroutineScope

import Y0.H_2
import Y0.v_2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.widget.EdgeEffect

import androidx.compose.foundation.layout.LayoutWeightElement

import c0.F_2
import c0.J_2
import c0.K_2
import c0.Q_2

import app.palettes.AdCardContent

import com.google.android.gms.internal.ads.Lc
import com.google.android.gms.internal.ads.g2_2
import com.google.android.gms.internal.measurement.x1_2

import d1.G_2
import d1.z_2

import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.math.RoundingMode
import java.util.Arrays
import java.util.Collections
import kotlin.math.roundToInt

import app.interior2.InteriorDesignViewModel
import app.interior2.ValidateSelectionCoroutine
import app.interior2.InteriorDesignUiState
import app.interior2.ShowErrorCoroutine
import app.interior2.ComposeLambdaHolder
import app.interior2.ScreenLambdaHolder

import m0.b0_2

import p1.e0_2

import q1.L_2


import app.model.Style
import app.model.Palette
import app.model.ColorItem
import app.model.color
import app.model.RoomType
import app.survey.DesignStep
import app.survey.RoomStep
import app.survey.StyleStep
import app.survey.PaletteStep
import app.survey.SetStateAction
import app.survey.ComposeSwitchLambda as RoomTypeCardRestart
import app.ui.content.ToolbarComposables
import app.ui.content.SelectionCardContent
import app.ui.content.GradientButtonRestart
import app.ui.content.CardRestart
import app.ui.content.ActionCellContent
import app.theme.AppTheme
import app.image.ActionRunner as ScopedAction
import app.effects.ContextStateEffect
import app.work2.ForegroundNotifyAction as UploadClickAction
import app.common.CallbackLambda
import app.ui.content.ActionButtonContent

/**
 * Returns s itself when it holds no 'A'..'Z'. Otherwise it copies once at the first uppercase
 * letter and flips bit 0x20 from there on, so "abC" becomes "abc" ('C' is 67, and 67 xor 32 is 99,
 * 'c'). Letters outside ASCII are left as they are.
 */
public fun toLowerCaseAscii(s: String): String {
    for (index in s.indices) {
        if (s[index] in 'A'..'Z') {
            // The copy starts at the first hit, so the earlier characters, already known to be
            // lowercase, are not checked again.
            val chars = s.toCharArray()
            for (i in index until s.length) {
                val c = chars[i]
                if (c in 'A'..'Z') {
                    chars[i] = (c.code xor 32).toChar()
                }
            }
            return String(chars)
        }
    }
    return s
}

// Turns a pair of packed ints into the same pair packed as float bits
public fun packedIntsToFloats(value: Long): Long {
    // Both halves are read as signed ints and turned into floats. A half above 2^24 loses
    // precision, so 16777217 becomes 16777216.0f.
    val high = java.lang.Float.floatToRawIntBits(value.shr(32).toInt().toFloat()).toLong()
    // The mask below is needed because a negative float, such as -1.0f, has its sign bit set, and
    // widening it without the mask would fill the upper 32 bits.
    val low = java.lang.Float.floatToRawIntBits(value.toInt().toFloat()).toLong()
    return (high shl 32) or (low and 0xffffffffL)
}

/**
 * The mirror of toLowerCaseAscii: it returns s unchanged when it has no 'a'..'z', and otherwise
 * copies once and clears bit 0x20 of each lowercase ASCII letter from the first hit on.
 */
public fun toUpperCaseAscii(s: String): String {
    for (index in s.indices) {
        if (s[index] in 'a'..'z') {
            val chars = s.toCharArray()
            for (i in index until s.length) {
                val c = chars[i]
                if (c in 'a'..'z') {
                    chars[i] = (c.code xor 32).toChar()
                }
            }
            return String(chars)
        }
    }
    return s
}

/**
 * Runs callback on each index that array.x reports and passes the element, the index as a g_2
 * number and the array itself. Outcomes are kept under their original index, so the result can
 * have gaps.
 */
public fun filterArray(
    array: com.google.android.gms.internal.measurement.d_2,
    lc: Lc,
    callback: com.google.android.gms.internal.measurement.m,
    stopValue: Boolean?,
    keepValue: Boolean?
): com.google.android.gms.internal.measurement.d_2 {
    val result = com.google.android.gms.internal.measurement.d_2()
    // Keys from t() are cast to Int, so every key is expected to be an index.
    for (key in array.t()) {
        val index = key as Int
        if (array.x(index)) {
            val value = array.r(index)
            val outcome = callback.a(
                lc, Arrays.asList(
                    value,
                    com.google.android.gms.internal.measurement.g_2(index.toDouble()),
                    array
                )
            )
            // The first outcome whose f() equals stopValue ends the loop. That outcome is not
            // stored, and what was gathered so far is returned.
            if (outcome.f() != stopValue) {
                // A null keepValue keeps every outcome that did not stop the loop. Otherwise only
                // outcomes whose f() equals keepValue are kept.
                if (keepValue == null || outcome.f() == keepValue) {
                    result.w(index, outcome)
                }
            } else {
                break
            }
        }
    }
    return result
}

/**
 * Folds the array with the callback from args[0]. It goes forward from index 0 when fromStart is
 * true, and backward from the last index otherwise.
 */
public fun reduceArray(
    array: com.google.android.gms.internal.measurement.d_2,
    lc: Lc,
    args: ArrayList<*>,
    fromStart: Boolean
): com.google.android.gms.internal.measurement.n_2 {
    V5.i_2.k0(1, "reduce", args)
    V5.i_2.l0(2, "reduce", args)
    // The callback is evaluated through lc.c and must come out as an h_2. Anything else throws
    // before the array is read.
    val callback = (lc.c as com.google.android.gms.internal.measurement.t_2)
        .a(lc, args[0] as com.google.android.gms.internal.measurement.n_2)
    if (callback !is com.google.android.gms.internal.measurement.h_2) {
        throw IllegalArgumentException("Callback should be a method")
    }

    var startValue: com.google.android.gms.internal.measurement.n_2? = null
    // A second argument becomes the starting accumulator, and an f_2 result there is rejected.
    // With no second argument the array must not be empty.
    if (args.size == 2) {
        val initialValue = (lc.c as com.google.android.gms.internal.measurement.t_2)
            .a(lc, args[1] as com.google.android.gms.internal.measurement.n_2)
        if (initialValue is com.google.android.gms.internal.measurement.f_2) {
            throw IllegalArgumentException("Failed to parse initial value")
        }
        startValue = initialValue
    } else if (array.q() == 0) {
        throw IllegalStateException("Empty array with no initial value error")
    }

    // Example with length 3 and fromStart false: start is 2, direction is -1 and end is 0.
    val length = array.q()
    val start = if (fromStart) 0 else length - 1
    val direction = if (fromStart) 1 else -1
    val end = if (fromStart) length - 1 else 0

    var current = startValue
    var indexTrace = start
    // With no initial value, the element at start seeds the accumulator and the walk begins one
    // step further on, so in the example it visits indexes 1 and 0.
    if (current == null) {
        current = array.r(start)
        indexTrace += direction
    }

    // The product stays non-negative while indexTrace has not passed end. Going backward, index -1
    // gives (0 - -1) * -1 = -1, which stops the loop.
    while ((end - indexTrace) * direction >= 0) {
        // Indexes that array.x rejects are skipped, and the accumulator carries over unchanged.
        if (array.x(indexTrace)) {
            val value = array.r(indexTrace)
            // The callback gets (accumulator, element, index, array) in that order.
            val nextValue = callback.a(
                lc,
                Arrays.asList(
                    current!!,
                    value,
                    com.google.android.gms.internal.measurement.g_2(indexTrace.toDouble()),
                    array
                )
            )
            if (nextValue is com.google.android.gms.internal.measurement.f_2) {
                throw IllegalStateException("Reduce operation failed")
            }
            current = nextValue
        }
        indexTrace += direction
    }
    // An empty array with an initial value never enters the loop, because end is -1 and (-1 - 0) *
    // 1 < 0, so the initial value is returned.
    return current!!
}

/**
 * Row with a title for the step and a dismiss button. Any step other than RoomStep, StyleStep or
 * PaletteStep throws NoWhenBranchMatchedException.
 */
public fun ComposeActions(step: DesignStep, scope: CoroutineScope, onDismiss: () -> Unit, composer: F0.o_2, changed: Int) {
    composer.X(548053106)
    // The step, scope and onDismiss add 4 or 2, 32 or 16, and 256 or 128, depending on what
    // composer.g and composer.i return for each.
    val flags = changed or (if (composer.g(step)) 4 else 2) or
            (if (composer.i(scope)) 32 else 16) or
            (if (composer.i(onDismiss)) 256 else 128)

    // 0x93 masks bits 0, 1, 4 and 7. The value 146 is 2 + 16 + 128, so the body is skipped only
    // when all three inputs took the smaller value and bit 0 of changed is clear.
    if ((flags and 0x93) == 146 && composer.A()) {
        composer.Q()
    } else {
        // The row is padded through layout.a_2.j with 16f and 8f and gets
        // R.color.surface_container as its background.
        val rowModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 16f, 8f),
            f6.e_2.e(R.color.surface_container, composer),
            Y0.k_2.a
        )
        val verticalAlignment = R0.c_2.k
        val rowMeasurePolicy = b0_2.a(m0.i_2.f, verticalAlignment, composer, 54)
        // The node is set up in the same order each time in this file: composer.Z(), then
        // composer.l(constructor) when composer.O is true or composer.j0() when it is false, then
        // the measure policy, the locals, the key hash and the modifier setters.
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = R0.a_2.c(composer, rowModifier)
        val constructor = p1.j_2.b
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        F0.b_2.v(composer, p1.j_2.f, rowMeasurePolicy)
        F0.b_2.v(composer, p1.j_2.e, locals)
        val setKeyHash = p1.j_2.g
        // The key-hash setter runs only when composer.O is true or the value from composer.K()
        // differs from keyHash.
        if (composer.O || composer.K() != keyHash) {
            g2_2.r(keyHash, composer, keyHash, setKeyHash)
        }
        F0.b_2.v(composer, p1.j_2.d, materialized)
        val label: String
        // Each step type gets its own V(key)/p(false) group with a distinct key around the string
        // lookup.
        if (step is RoomStep) {
            composer.V(-1991848722)
            label = u7.a_2.q(R.string.step_room, composer)
            composer.p(false)
        } else if (step is StyleStep) {
            composer.V(-1991845745)
            label = u7.a_2.q(R.string.step_style, composer)
            composer.p(false)
        } else {
            if (step !is PaletteStep) {
                composer.V(-1991850872)
                composer.p(false)
                throw NoWhenBranchMatchedException()
            }
            composer.V(-1991842671)
            label = u7.a_2.q(R.string.step_palette, composer)
            composer.p(false)
        }
        val modifierCompanion = R0.m.a
        u7.a_2.d(label, modifierCompanion, 0L, null, 0, 0L, 0L, 0.0f, composer, 48, 252)
        composer.V(-1991838614)
        // The 0x380 bits hold onDismiss's slot, and 256 means composer.i(onDismiss) was true. A
        // change in scope also rebuilds the click object.
        val dismissInvalid = ((flags and 0x380) == 256) or composer.i(scope)
        var dismissClick = composer.K()
        if (dismissInvalid || dismissClick === F0.k_2.a) {
            // ScopedAction gets both scope and onDismiss. The cached object is replaced whenever
            // either changes, so it never refers to stale values.
            dismissClick = ScopedAction(7, scope, onDismiss)
            composer.g0(dismissClick)
        }
        val onDismissClick = dismissClick as () -> Unit
        composer.p(false)
        i1_2.d(onDismissClick, modifierCompanion, false, null, ToolbarComposables.closeButtonLambda, composer, 196656, 28)
        composer.p(true)
    }

    // The same step, scope, onDismiss and changed are captured, together with a trailing 1 passed
    // to MainScreenLambda.
    val scopeUpdate = composer.s()
    if (scopeUpdate != null) {
        scopeUpdate.d = MainScreenLambda(step, scope, onDismiss, changed, 1)
    }
}

/**
 * Puts first in the high 32 bits and second in the low 32 bits. The mask keeps a negative second
 * from filling the high half, so packInts(1, -1) is 0x00000001FFFFFFFF. value.shr(32).toInt() and
 * value.toInt() give the two ints back.
 */
public fun packInts(first: Int, second: Int): Long {
    return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
}

/**
 * Bits 2, 4 and 8 of defaults mark modifier, iconRes and isLoading as not given. Those parameters
 * then become R0.m.a, null and false, and the button is enabled only while it is not loading.
 */
public fun GradientButton(
    textRes: Int,
    modifier: R0.p_2?,
    iconRes: Int?,
    isLoading: Boolean,
    onClick: () -> Unit,
    composer: F0.o_2,
    changed: Int,
    defaults: Int
) {
    composer.X(1991689171)
    // textRes takes slot 0 with 4 or 2 from composer.e.
    var flags = changed or (if (composer.e(textRes)) 4 else 2)
    val modifierDefault = defaults and 2
    var buttonModifier = modifier
    // A defaulted modifier sets both bits of 0x30. Without the default, 32 or 16 is added only
    // when changed has nothing in 0x30, so any bits the caller sets there win.
    if (modifierDefault != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.g(modifier)) 32 else 16)
    }
    val iconDefault = defaults and 4
    var icon = iconRes
    // The icon slot (0x180) and the loading slot (0xc00) are filled in the same way, with both
    // bits set for a default or with 256/128 and 2048/1024 otherwise.
    flags = if (iconDefault != 0) {
        flags or 0x180
    } else {
        flags or (if (composer.g(iconRes)) 256 else 128)
    }
    val loadingDefault = defaults and 8
    var loading = isLoading
    flags = if (loadingDefault != 0) {
        flags or 0xc00
    } else {
        flags or (if (composer.h(isLoading)) 2048 else 1024)
    }
    // onClick always adds 16384 or 8192 to slot 0x6000.
    flags = flags or (if (composer.i(onClick)) 16384 else 8192)

    // 0x2493 masks bits 0, 1, 4, 7, 10 and 13. The value 9362 is 2 + 16 + 128 + 1024 + 8192, so
    // every slot must have taken its smaller value.
    if ((flags and 0x2493) == 9362 && composer.A()) {
        composer.Q()
    } else {
        // The defaults are applied only on this branch. On the skip branch the restart lambda
        // below gets the arguments exactly as they were passed.
        if (modifierDefault != 0) {
            buttonModifier = R0.m.a
        }
        if (iconDefault != 0) {
            icon = null
        }
        if (loadingDefault != 0) {
            loading = false
        }
        val enabled = !loading
        val contentPadding = C0.c_2.a
        val colors = C0.c_2.a(Y0.n_2.h, 0L, composer, 14)
        // buttonModifier must not be null here. A caller that passes a null modifier has to set
        // defaults bit 2, otherwise the !! throws.
        val sizedModifier = androidx.compose.foundation.layout.c_2.b(
            buttonModifier!!.c(androidx.compose.foundation.layout.c_2.a), 64f
        )
        // Four fixed colours, built from literal ARGB longs, form the gradient list in this order.
        val gradientColors = arrayOf(
            Y0.n_2(Y0.k_2.d(4294646399L)),
            Y0.n_2(Y0.k_2.d(4294912406L)),
            Y0.n_2(Y0.k_2.d(4286072831L)),
            Y0.n_2(Y0.k_2.d(4280787199L))
        )
        val colorList = listOf(*gradientColors)
        // Horizontal gradient from (0, 0) to (infinity, 0)
        val start = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
        val endX = java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong()
        val endY = java.lang.Float.floatToRawIntBits(0.0f)
        // The brush from v_2 spans from start to the packed (infinity, 0) end, and t0.e_2.a(36f)
        // is passed with it.
        val backgroundModifier = androidx.compose.foundation.a_2.a(
            sizedModifier,
            v_2(start, (endX shl 32) or (endY.toLong() and 0xffffffffL), colorList),
            t0.e_2.a(36f),
            4
        )
        composer.V(713676355)
        // The 0xe000 bits hold onClick's slot. 16384 means composer.i(onClick) was true, which is
        // the only input that rebuilds the click wrapper.
        val clickInvalid = (flags and 0xe000) == 16384
        var click = composer.K()
        if (clickInvalid || click === F0.k_2.a) {
            click = CallbackLambda(onClick)
            composer.g0(click)
        }
        val onButtonClick = click as () -> Unit
        composer.p(false)
        // The content lambda is built from loading, icon and textRes through AdCardContent, so a
        // loading button still composes its content with loading set to true.
        i1_2.a(
            onButtonClick, backgroundModifier, enabled, null, colors, null, null, null,
            N0.k_2.d(1564417507, AdCardContent(loading, icon, textRes), composer), composer,
            805306368, 488
        )
    }

    // The restart lambda gets buttonModifier, icon and loading after any defaults were applied,
    // along with the original defaults bits, which apply them again.
    val scopeUpdate = composer.s()
    if (scopeUpdate != null) {
        scopeUpdate.d = GradientButtonRestart(textRes, buttonModifier, icon, loading, onClick, changed, defaults)
    }
}

/**
 * Picking a card stores its step in selectedStep, and x1_2.InteriorStepSheet is composed with that step until it
 * is dismissed.
 */
public fun InteriorDesignScreen(
    onBackPressed: () -> Unit,
    onUploadClick: (Any?) -> Unit,
    viewModel: InteriorDesignViewModel,
    composer: F0.o_2,
    changed: Int
) {
    val centerHorizontally = R0.c_2.n
    composer.X(-626689259)
    // onBackPressed, onUploadClick and viewModel fill slots 0xe, 0x70 and 0x380 with 4/2, 32/16
    // and 256/128.
    val flags = changed or (if (composer.i(onBackPressed)) 4 else 2) or
            (if (composer.i(onUploadClick)) 32 else 16) or
            (if (composer.i(viewModel)) 256 else 128)

    if ((flags and 0x93) == 146 && composer.A()) {
        composer.Q()
    } else {
        // composer.S() and composer.q() run around an optional composer.Q() before any state is
        // read. The Q() call happens when bit 0 of changed is set and composer.y() is false.
        composer.S()
        if ((changed and 1) != 0 && !composer.y()) {
            composer.Q()
        }
        composer.q()
        // uiState, selectedStyle and selectedPalette are holders, and their .value is read each
        // time below instead of being copied once.
        val uiState = F0.b_2.j(viewModel.uiState, composer)
        val selectedStyle = F0.b_2.j(viewModel.selectedStyle, composer)
        val selectedPalette = F0.b_2.j(viewModel.selectedPalette, composer)
        val context = composer.k(L_2.b) as Context

        composer.V(1443976569)
        // ValidateSelectionCoroutine captures the style and palette holders and the view model. It
        // is rebuilt when any of the three compares as changed, then handed to F0.b_2.e with
        // viewModel as the key.
        val validateInvalid = composer.g(selectedStyle) or composer.g(selectedPalette) or composer.i(viewModel)
        var validateEffect = composer.K()
        val empty = F0.k_2.a
        if (validateInvalid || validateEffect === empty) {
            validateEffect = ValidateSelectionCoroutine(viewModel, selectedStyle, selectedPalette, null)
            composer.g0(validateEffect)
        }
        val validateBlock = validateEffect as (Any?, Any?) -> Any?
        composer.p(false)
        // Moves viewModel's 0x380 bits down to slot 0xe for RoomTypeCard, whose first parameter is
        // the view model. For example, 256 shr 6 is 4.
        val viewModelFlags = (flags shr 6) and 0xe
        F0.b_2.e(composer, validateBlock, viewModel)

        // The current uiState value is the key of the error effect below, so a new state value
        // restarts it.
        val state = uiState.value as InteriorDesignUiState
        composer.V(1443986962)
        // ShowErrorCoroutine is rebuilt when uiState, either selection or the context changes.
        val stateInvalid = composer.g(uiState) or composer.g(selectedStyle) or
                composer.g(selectedPalette) or composer.i(context)
        var stateEffect = composer.K()
        if (stateInvalid || stateEffect === empty) {
            stateEffect = ShowErrorCoroutine(context, uiState, selectedStyle, selectedPalette, null)
            composer.g0(stateEffect)
        }
        val stateBlock = stateEffect as (Any?, Any?) -> Any?
        composer.p(false)
        F0.b_2.e(composer, stateBlock, state)

        // The uploading flag starts as false. No input invalidates it, so it keeps its value for
        // as long as this slot is kept.
        composer.V(1443995978)
        var uploadingHolder = composer.K()
        if (uploadingHolder === empty) {
            uploadingHolder = F0.b_2.r(false)
            composer.g0(uploadingHolder)
        }
        val isUploadingState = uploadingHolder as F0.b0_2<Boolean>
        // selectedStep starts as null. A non-null value makes the step sheet appear further down.
        var stepHolder = P2.a_2.f(composer, false, 1443999166)
        if (stepHolder === empty) {
            stepHolder = F0.b_2.r(null)
            composer.g0(stepHolder)
        }
        val selectedStep = stepHolder as F0.b0_2<DesignStep?>
        var networkHolder = P2.a_2.f(composer, false, 1444003382)
        if (networkHolder === empty) {
            // The first network state is read once, when the slot is empty. A missing active
            // network or missing capabilities count as offline, and only NET_CAPABILITY_INTERNET
            // counts as online.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            val hasCapability = if (activeNetwork != null) {
                val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                false
            }
            networkHolder = F0.b_2.r(hasCapability)
            composer.g0(networkHolder)
        }
        val networkState = networkHolder as F0.b0_2<Boolean>
        composer.p(false)
        // This log line runs on every pass through the body, not only when the state is created.
        Log.d("InteriorDesign", "Initial network state: " + networkState.value)

        // ContextStateEffect gets the context and networkState and is rebuilt only when the
        // context changes. F0.b_2.c is called with Unit as the key.
        composer.V(1444013011)
        val contextChanged = composer.i(context)
        var networkEffect = composer.K()
        if (contextChanged || networkEffect === empty) {
            networkEffect = ContextStateEffect(context, networkState)
            composer.g0(networkEffect)
        }
        val networkEffectBlock = networkEffect as (Any?) -> Any?
        composer.p(false)
        F0.b_2.c(Unit, networkEffectBlock, composer)

        composer.V(1444035250)
        // The sheet is composed only while selectedStep holds a step. The dismiss object is
        // created once, because selectedStep's holder never changes.
        if (selectedStep.value as DesignStep? != null) {
            val step = (selectedStep.value as DesignStep?)!!
            composer.V(1444041164)
            var dismissStep = composer.K()
            if (dismissStep === empty) {
                dismissStep = SetStateAction(selectedStep, 3)
                composer.g0(dismissStep)
            }
            val onStepDismiss = dismissStep as () -> Unit
            composer.p(false)
            // (flags shr 3) and 0x70 moves viewModel's 0x380 bits into slot 0x70, because
            // viewModel is the sheet's second argument (256 becomes 32). 0x180 is set for the
            // third slot.
            x1_2.InteriorStepSheet(step, viewModel, onStepDismiss, composer, ((flags shr 3) and 0x70) or 0x180)
        }
        composer.p(false)

        // The outer column gets the theme background, and R0.a_2.a is applied with m0.n0_2(3, 1).
        val screenModifier = R0.a_2.a(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.c,
                AppTheme.colors(composer).background,
                Y0.k_2.a
            ),
            m0.n0_2(3, 1)
        )
        val screenArrangement = m0.i_2.f
        val startAlignment = R0.c_2.m
        val screenMeasurePolicy = m0.r_2.a(screenArrangement, startAlignment, composer, 6)
        val screenKeyHash = composer.P
        val screenLocals = composer.m()
        val screenMaterialized = R0.a_2.c(composer, screenModifier)
        val constructor = p1.j_2.b
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = p1.j_2.f
        F0.b_2.v(composer, setMeasurePolicy, screenMeasurePolicy)
        val setLocals = p1.j_2.e
        F0.b_2.v(composer, setLocals, screenLocals)
        val setKeyHash = p1.j_2.g
        if (composer.O || composer.K() != screenKeyHash) {
            g2_2.r(screenKeyHash, composer, screenKeyHash, setKeyHash)
        }
        val setModifier = p1.j_2.d
        F0.b_2.v(composer, setModifier, screenMaterialized)

        // A header column is nested inside the screen column. It holds the back button, a 20f
        // spacer and the content column.
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        val topArrangement = m0.i_2.c
        val headerMeasurePolicy = m0.r_2.a(topArrangement, startAlignment, composer, 0)
        val headerKeyHash = composer.P
        val headerLocals = composer.m()
        val headerMaterialized = R0.a_2.c(composer, fillWidth)
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        F0.b_2.v(composer, setMeasurePolicy, headerMeasurePolicy)
        F0.b_2.v(composer, setLocals, headerLocals)
        if (composer.O || composer.K() != headerKeyHash) {
            g2_2.r(headerKeyHash, composer, headerKeyHash, setKeyHash)
        }
        F0.b_2.v(composer, setModifier, headerMaterialized)

        composer.V(-366622567)
        // Slot 0xe equal to 4 means onBackPressed compared as changed, and only then is the back
        // wrapper rebuilt.
        val backInvalid = (flags and 0xe) == 4
        var backClick = composer.K()
        if (backInvalid || backClick === empty) {
            backClick = CallbackLambda(onBackPressed)
            composer.g0(backClick)
        }
        val onBack = backClick as () -> Unit
        composer.p(false)
        i1_2.d(onBack, null, false, null, ComposeLambdaHolder.backButton, composer, 196608, 30)
        val modifierCompanion = R0.m.a
        // layout.c_2.b with 20f separates the back button from the content.
        m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 20f))
        val horizontalPadding = 16f
        val contentModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, horizontalPadding, 0.0f, 2)
        val contentMeasurePolicy = m0.r_2.a(topArrangement, centerHorizontally, composer, 48)
        val contentKeyHash = composer.P
        val contentLocals = composer.m()
        val contentMaterialized = R0.a_2.c(composer, contentModifier)
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        F0.b_2.v(composer, setMeasurePolicy, contentMeasurePolicy)
        F0.b_2.v(composer, setLocals, contentLocals)
        if (composer.O || composer.K() != contentKeyHash) {
            g2_2.r(contentKeyHash, composer, contentKeyHash, setKeyHash)
        }
        F0.b_2.v(composer, setModifier, contentMaterialized)
        val title = u7.a_2.q(R.string.your_design_title, composer)
        val titleSize = U5.b_2.p(28)
        u7.a_2.d(
            title,
            androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 0.0f, 0.0f, 44f, 7),
            0L, L1.k_2.a(), 0, titleSize, 0L, 244f, composer, 12779568, 84
        )
        // Loading takes priority: an error is shown only while isLoading is false, and the cards
        // only when there is neither loading nor an error.
        if ((uiState.value as InteriorDesignUiState).isLoading) {
            composer.V(-769690842)
            u7.a_2.b("Loading options...", null, 0L, null, 0, 0L, 0L, 0.0f, composer, 6, 254)
            composer.p(false)
        } else if ((uiState.value as InteriorDesignUiState).error != null) {
            composer.V(-769539965)
            u7.a_2.b(
                kotlin.jvm.internal.Intrinsics.stringPlus("Error: ", (uiState.value as InteriorDesignUiState).error),
                null, 0L, null, 0, 0L, 0L, 0.0f, composer, 0, 254
            )
            composer.p(false)
        } else {
            // RoomTypeCard is always shown once options have loaded. The style and palette cards
            // appear only when a selection exists.
            composer.V(-769373712)
            composer.V(945016677)
            var roomClick = composer.K()
            if (roomClick === empty) {
                // Each card gets its own SetStateAction over selectedStep with a different number
                // (4, 5 or 6). Each one is cached once, because selectedStep's holder never
                // changes.
                roomClick = SetStateAction(selectedStep, 4)
                composer.g0(roomClick)
            }
            val onRoomClick = roomClick as () -> Unit
            composer.p(false)
            // 0x180 sets both bits of the onClick slot, so RoomTypeCard adds no flags of its own
            // for it.
            RoomTypeCard(viewModel, null, onRoomClick, composer, viewModelFlags or 0x180)
            val spacing = 12f
            m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing))
            val style = selectedStyle.value as Style?
            composer.V(945023337)
            if (style != null) {
                val styleLabel = u7.a_2.q(R.string.step_style, composer)
                val styleName = style.text
                val styleImage = style.image
                composer.V(1237376193)
                var styleClick = composer.K()
                if (styleClick === empty) {
                    styleClick = SetStateAction(selectedStep, 5)
                    composer.g0(styleClick)
                }
                val onStyleClick = styleClick as () -> Unit
                composer.p(false)
                // defaults 8 marks colors as not given, so the style card shows only its image.
                SelectionCard(styleName, styleLabel, styleImage, null, onStyleClick, composer, 24576, 8)
            }
            composer.p(false)
            m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing))
            val palette = selectedPalette.value as Palette?
            if (palette != null) {
                val paletteLabel = u7.a_2.q(R.string.step_palette, composer)
                val paletteName = palette.name
                val paletteColors = palette.colors
                // Palette colours are mapped to their color values for the strip shown inside the
                // card.
                val colors = ArrayList<Any?>(wb.m.U(paletteColors, 10))
                for (item in paletteColors) {
                    colors.add((item as ColorItem).color)
                }
                composer.V(1237395075)
                var paletteClick = composer.K()
                if (paletteClick === empty) {
                    paletteClick = SetStateAction(selectedStep, 6)
                    composer.g0(paletteClick)
                }
                val onPaletteClick = paletteClick as () -> Unit
                composer.p(false)
                // defaults 4 marks image as not given, so the palette card shows only its colours.
                SelectionCard(paletteName, paletteLabel, null, colors, onPaletteClick, composer, 24576, 4)
            }
            composer.p(false)
        }
        // These two p(true) calls close the content column and the header column, in that order.
        composer.p(true)
        composer.p(true)

        // The bottom column uses the same 16f horizontal padding as the content column.
        val bottomFill = androidx.compose.foundation.layout.c_2.a
        val bottomModifier = androidx.compose.foundation.layout.a_2.k(bottomFill, horizontalPadding, 0.0f, 2)
        val bottomMeasurePolicy = m0.r_2.a(m0.i_2.c, centerHorizontally, composer, 48)
        val bottomKeyHash = composer.P
        val bottomLocals = composer.m()
        val bottomMaterialized = R0.a_2.c(composer, bottomModifier)
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        F0.b_2.v(composer, setMeasurePolicy, bottomMeasurePolicy)
        F0.b_2.v(composer, setLocals, bottomLocals)
        if (composer.O || composer.K() != bottomKeyHash) {
            g2_2.r(bottomKeyHash, composer, bottomKeyHash, setKeyHash)
        }
        F0.b_2.v(composer, setModifier, bottomMaterialized)
        composer.V(-366529695)
        // ScopedAction is given 12, the view model and the context. It is rebuilt when either of
        // the last two changes.
        val generateInvalid = composer.i(viewModel) or composer.i(context)
        var generateClick = composer.K()
        if (generateInvalid || generateClick === empty) {
            generateClick = ScopedAction(12, viewModel, context)
            composer.g0(generateClick)
        }
        val onGenerateClick = generateClick as () -> Unit
        composer.p(false)
        i1_2.d(
            onGenerateClick, androidx.compose.foundation.layout.c_2.b(bottomFill, 64f), false, null,
            ScreenLambdaHolder.randomButton, composer, 196656, 28
        )
        // The CoroutineScope from F0.b_2.k is created once and kept, so the upload action always
        // uses the same scope.
        var scopeHolder = composer.K()
        if (scopeHolder === empty) {
            scopeHolder = F0.b_2.k(composer)
            composer.g0(scopeHolder)
        }
        val coroutineScope = scopeHolder as CoroutineScope
        val uploadIcon: Int? = R.drawable.ic_photo_upload
        // The uploading flag becomes GradientButton's isLoading, which disables the button while
        // it is true.
        val isUploading = isUploadingState.value as Boolean
        composer.V(-366486758)
        val uploadInvalid = composer.i(coroutineScope) or composer.i(onUploadClick) or composer.i(context)
        var uploadClick = composer.K()
        if (uploadInvalid || uploadClick === empty) {
            // UploadClickAction gets the uploading holder itself, not its value, so it can change
            // the flag that the button reads.
            uploadClick = UploadClickAction(coroutineScope, context, isUploadingState, onUploadClick)
            composer.g0(uploadClick)
        }
        val onUpload = uploadClick as () -> Unit
        composer.p(false)
        // defaults 2 leaves the modifier to GradientButton's default, which is why null can be
        // passed here.
        GradientButton(R.string.generate_design, null, uploadIcon, isUploading, onUpload, composer, 0, 2)
        composer.V(-366445652)
        // The warning row is composed only while networkState holds false. Changes reach it
        // through the holder that ContextStateEffect was given.
        if (!(networkState.value as Boolean)) {
            val warningModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0f, 12f, 1)
            val warningMeasurePolicy = b0_2.a(m0.i_2.a, R0.c_2.j, composer, 0)
            val warningKeyHash = composer.P
            val warningLocals = composer.m()
            val warningMaterialized = R0.a_2.c(composer, warningModifier)
            composer.Z()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            F0.b_2.v(composer, setMeasurePolicy, warningMeasurePolicy)
            F0.b_2.v(composer, setLocals, warningLocals)
            if (composer.O || composer.K() != warningKeyHash) {
                g2_2.r(warningKeyHash, composer, warningKeyHash, setKeyHash)
            }
            F0.b_2.v(composer, setModifier, warningMaterialized)
            // The warning icon is built once and cached
            var warningIcon = G.o_2.b
            if (warningIcon == null) {
                // The vector is 24 by 24, filled with Y0.n_2.b, and made of three sub-paths, each
                // closed by d1.j_2.c.
                val builder = d1.e_2("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = G_2.a
                val fill = H_2(Y0.n_2.b)
                val path = ArrayList<Any?>(32)
                path.add(d1.n_2(1.0f, 21.0f))
                path.add(d1.t_2(22.0f))
                path.add(d1.m(12.0f, 2.0f))
                path.add(d1.m(1.0f, 21.0f))
                val close = d1.j_2.c
                path.add(close)
                path.add(d1.n_2(13.0f, 18.0f))
                path.add(d1.t_2(-2.0f))
                path.add(z_2(-2.0f))
                path.add(d1.t_2(2.0f))
                path.add(z_2(2.0f))
                path.add(close)
                path.add(d1.n_2(13.0f, 14.0f))
                path.add(d1.t_2(-2.0f))
                path.add(z_2(-4.0f))
                path.add(d1.t_2(2.0f))
                path.add(z_2(4.0f))
                path.add(close)
                d1.e_2.a(builder, path, fill)
                warningIcon = builder.b()
                G.o_2.b = warningIcon
            }
            val warningColor = Y0.n_2.f
            // The icon and the text share the colour Y0.n_2.f, with an 8f spacer between them.
            S_2.b(warningIcon, "No Internet", null, warningColor, composer, 3120)
            m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 8f))
            val fontWeight = E1.t_2.f
            R1_2.b(
                "No internet connection", null, warningColor, U5.b_2.p(16), fontWeight, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 200070, 0, 131026
            )
            composer.p(true)
        }
        composer.p(false)
        m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 30f))
        // These close the bottom column and then the outer screen column, which matches the order
        // they were opened in.
        composer.p(true)
        composer.p(true)
    }

    // The restart lambda captures the original three arguments and changed.
    val scopeUpdate = composer.s()
    if (scopeUpdate != null) {
        scopeUpdate.d = MainScreenLambda(onBackPressed, onUploadClick, viewModel, changed)
    }
}

/**
 * A clickable card through i1_2.b with the card background colour, 16f passed to t0.e_2.a and 8f
 * padding. Its content comes from title, description and icon.
 */
public fun ActionCell(
    title: String,
    description: String,
    icon: Int?,
    action: () -> Unit,
    modifier: R0.p_2,
    composer: F0.o_2,
    changed: Int
) {
    composer.X(534680337)

    // A slot gets its own check only when changed has no bits in it, so flags already supplied by
    // the caller, as RoomTypeCard does for action and modifier, are taken as they are.
    var flags = if ((changed and 6) == 0) (if (composer.g(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.g(description)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.g(icon)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.i(action)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.g(modifier)) 16384 else 8192)
    }

    if ((flags and 0x2493) == 9362 && composer.A()) {
        composer.Q()
    } else {
        // (flags shr 9) and 0xe moves action's 0xc00 bits into i1_2.b's first slot, because the
        // action is its first argument (2048 becomes 4).
        i1_2.b(
            action,
            androidx.compose.foundation.layout.a_2.k(modifier.c(androidx.compose.foundation.layout.c_2.a), 0.0f, 8f, 1),
            false,
            t0.e_2.a(16f),
            i1_2.h(AppTheme.colors(composer).cardBackground, composer, 0),
            null,
            null,
            N0.k_2.d(923774012, ActionCellContent(icon, description, title), composer),
            composer,
            ((flags shr 9) and 0xe) or 0x6000000,
            228
        )
    }

    val result = composer.s()
    if (result != null) {
        result.d = CardRestart(title, description, icon, action, modifier, changed)
    }
}

/**
 * Bits 4 and 8 of defaults mark image and colors as not given, and each then becomes null. title
 * and subText always take their checks.
 */
public fun SelectionCard(
    title: String,
    subText: String,
    image: String?,
    colors: List<*>?,
    onClick: () -> Unit,
    composer: F0.o_2,
    changed: Int,
    defaults: Int
) {
    composer.X(1400564463)
    val baseFlags = changed or (if (composer.g(title)) 4 else 2) or (if (composer.g(subText)) 32 else 16)
    val imageDefault = defaults and 4
    var cardImage = image
    val imageFlags = if (imageDefault != 0) {
        baseFlags or 0x180
    } else {
        baseFlags or (if (composer.g(image)) 256 else 128)
    }
    val colorsDefault = defaults and 8
    var cardColors = colors
    val flags = if (colorsDefault != 0) {
        imageFlags or 0xc00
    } else {
        imageFlags or (if (composer.i(colors)) 2048 else 1024)
    }
    // Same mask as GradientButton: all of 2, 16, 128, 1024 and 8192 must be present for the skip.
    if ((flags and 0x2493) == 9362 && composer.A()) {
        composer.Q()
    } else {
        // shownColors stays null when colors was defaulted, so the content never gets a colour
        // list in that case.
        var shownColors: List<*>? = null
        if (imageDefault != 0) {
            cardImage = null
        }
        if (colorsDefault == 0) {
            shownColors = cardColors
        }
        i1_2.b(
            onClick,
            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 8f, 1),
            false,
            t0.e_2.a(16f),
            i1_2.h(AppTheme.colors(composer).cardBackground, composer, 0),
            null,
            null,
            N0.k_2.d(556440410, SelectionCardContent(cardImage, title, subText, shownColors), composer),
            composer,
            100663350,
            228
        )
        // After composing, the restart values are the shown ones. On the skip branch they remain
        // the arguments that were passed in.
        cardColors = shownColors
    }

    val scopeUpdate = composer.s()
    if (scopeUpdate != null) {
        scopeUpdate.d = CardRestart(title, subText, cardImage, cardColors, onClick, changed, defaults)
    }
}

/**
 * Draws the colours side by side in a single row. An empty list gives an empty row.
 */
public fun ColorStrip(colors: List<*>, composer: F0.o_2, changed: Int) {
    composer.X(2137515041)
    // Here the test is (flags and 3) == 2: the list's slot took 2 and bit 0 of changed is clear.
    if ((((if (composer.i(colors)) 4 else 2) or changed) and 3) == 2 && composer.A()) {
        composer.Q()
    } else {
        val stripSize = 80f
        // The row is sized with 80f through c_2.g and given t0.e_2.a(16f) through a.a_2.f.
        val stripModifier = a.a_2.f(
            androidx.compose.foundation.layout.c_2.g(R0.m.a, stripSize),
            t0.e_2.a(16f)
        )
        val rowMeasurePolicy = b0_2.a(m0.i_2.a, R0.c_2.j, composer, 0)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = R0.a_2.c(composer, stripModifier)
        val constructor = p1.j_2.b
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        F0.b_2.v(composer, p1.j_2.f, rowMeasurePolicy)
        F0.b_2.v(composer, p1.j_2.e, locals)
        val setKeyHash = p1.j_2.g
        if (composer.O || composer.K() != keyHash) {
            g2_2.r(keyHash, composer, keyHash, setKeyHash)
        }
        F0.b_2.v(composer, p1.j_2.d, materialized)
        composer.V(1798887035)
        val iterator = colors.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            val nextIndex = index + 1
            if (index < 0) {
                android.support.v4.media.session.a_2.F()
            }
            // Every item must be a Y0.n_2, and its a field is used as the colour. Any other
            // element makes the cast fail.
            val color = (item as Y0.n_2).a
            if (!(1.0f > 0.0)) {
                n0.a_2.a("invalid weight; must be greater than zero")
            }
            // Each color takes an equal share of the strip
            m0.o_2.a(
                androidx.compose.foundation.a_2.b(
                    LayoutWeightElement(1.0f, true).c(androidx.compose.foundation.layout.c_2.b),
                    color,
                    Y0.k_2.a
                ),
                composer,
                0
            )
            index = nextIndex
        }
        composer.p(false)
        composer.p(true)
    }

    val scopeUpdate = composer.s()
    if (scopeUpdate != null) {
        scopeUpdate.d = ColorStripRestart(changed, colors)
    }
}

public fun RoomTypeCard(
    viewModel: InteriorDesignViewModel,
    modifier: R0.p_2?,
    onClick: () -> Unit,
    composer: F0.o_2,
    changed: Int
) {
    composer.X(-1848108967)
    // 0x30 is always set for the modifier slot, so the modifier never takes its own check.
    var flags = (if ((changed and 6) == 0) (if (composer.i(viewModel)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.i(onClick)) 256 else 128)
    }
    var cardModifier = modifier
    if ((flags and 0x93) == 146 && composer.A()) {
        composer.Q()
    } else {
        // The selected room type is read from the view model's selectedRoomType through F0.b_2.j.
        val roomType = F0.b_2.j(viewModel.selectedRoomType, composer)
        val label = u7.a_2.q(R.string.step_room, composer)
        val selected = roomType.value as RoomType?
        composer.V(1212197498)
        // With no room selected, the subtitle becomes the empty string and the icon null, so
        // ActionCell shows only the label.
        val roomName: String? = if (selected == null) null else u7.a_2.q(selected.titleRes, composer)
        composer.p(false)
        val subtitle = roomName ?: ""
        val current = roomType.value as RoomType?
        val iconRes: Int? = if (current != null) current.iconRes else null
        // Moves onClick's 0x380 bits into ActionCell's action slot 0x1c00, and the modifier's 0x70
        // bits into its 0xe000 slot. For example, 256 shl 3 is 2048, and 0x30 shl 9 is 0x6000.
        val cellFlags = ((flags shl 3) and 0x1c00) or ((flags shl 9) and 0xe000)
        val modifierCompanion = R0.m.a
        // R0.m.a is passed as the modifier, and the same value goes to the restart lambda.
        ActionCell(label, subtitle, iconRes, onClick, modifierCompanion, composer, cellFlags)
        cardModifier = modifierCompanion
    }

    val scopeUpdate = composer.s()
    if (scopeUpdate != null) {
        scopeUpdate.d = RoomTypeCardRestart(viewModel, cardModifier, onClick, changed)
    }
}

// Absorbs the fling into the edge effect when the fling would not travel past it
public fun absorbToEdgeEffect(effect: EdgeEffect, velocity: Float, height: Float, density: M1.c_2): Float {
    val inflexion = g0.C_2.inflexion
    // The fling distance is worked out from the density, the fixed factors on this line, and
    // g0.C_2's inflexion and deceleration values.
    val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
    // Only the size of the velocity matters for the distance. The sign of velocity is kept for the
    // return value.
    val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
    val base = g0.C_2.inflexion * physicalCoefficient
    val log = Math.log(scaledVelocity / base)
    // The distance is base * (scaledVelocity / base)^(decelerationRate / decelerationRateMinusOne),
    // with log and exp giving the power. A velocity of 0 makes the log negative infinity and the
    // distance 0.
    val flingDistance = (Math.exp(g0.C_2.decelerationRate / g0.C_2.decelerationRateMinusOne * log) * base).toFloat()
    val sdkInt = Build.VERSION.SDK_INT
    // On Android S and later, the limit is C4.d_2.b(effect) times height. Before S the limit is 0,
    // so only a zero distance counts as within reach.
    if (flingDistance <= (if (sdkInt >= Build.VERSION_CODES.S) C4.d_2.b(effect) else 0.0f) * height) {
        val roundedVelocity = velocity.roundToInt()
        if (sdkInt >= Build.VERSION_CODES.S) {
            // On S and later, the effect absorbs the rounded velocity whatever its state.
            effect.onAbsorb(roundedVelocity)
            return velocity
        }
        // Before S, the effect absorbs only once it has finished, yet the velocity is still
        // returned as consumed.
        if (effect.isFinished) {
            effect.onAbsorb(roundedVelocity)
        }
        return velocity
    }
    // 0 means the fling was not taken, because its distance goes past the limit.
    return 0.0f
}

// Adds a value under a key; several values under one key are kept in a set
public fun addToMultiMap(map: J_2<Any, Any>, key: Any, value: Any) {
    // map.f returns a negative index for a missing key, and index.inv() is the free slot for it.
    val index = map.f(key)
    val shouldInsert = index < 0
    val previous = if (shouldInsert) null else map.c[index]
    var newValue: Any = value

    if (previous != null) {
        // An existing K_2 gains the value in place. A different single value is replaced by a new
        // K_2 holding both. The same instance, compared by identity, leaves the entry unchanged.
        newValue = if (previous is K_2<*>) {
            (previous as K_2<Any>).a(value)
            previous
        } else if (previous !== value) {
            val set = K_2<Any>()
            set.a(previous)
            set.a(value)
            set
        } else {
            previous
        }
    }

    if (shouldInsert) {
        // Example: f returns -6 for a missing key, so the key and value go into slot 5.
        val slot = index.inv()
        map.b[slot] = key
        map.c[slot] = newValue
    } else {
        map.c[index] = newValue
    }
}

@Throws(IOException::class)
public fun appendElement(
    builder: StringBuilder,
    element: Any?,
    transform: ((Any?) -> CharSequence)?
) {
    // transform, when given, replaces the default formatting for every element, including null.
    if (transform != null) {
        builder.append(transform(element))
    } else {
        // null is written as "null", CharSequence and Char values are appended directly, and
        // anything else goes through toString().
        when (element) {
            null -> builder.append("null")
            is CharSequence -> builder.append(element)
            is Char -> builder.append(element)
            else -> builder.append(element.toString())
        }
    }
}

public fun checkedAdd(a: Long, b: Long): Long {
    val result = a + b
    // Overflow can only happen when a and b have the same sign and the result's sign differs. So
    // Long.MAX_VALUE + 1 wraps to MIN_VALUE, both tests fail, and the call throws.
    val condition = ((a xor b) < 0L) or ((a xor result) >= 0L)
    return if (!condition) {
        throw ArithmeticException(P2.a_2.g(b, ")", A6.c_2.p(a, "overflow: checkedAdd(", ", ")))
    } else {
        result
    }
}

public fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            // An Error is not caught by either clause, so it propagates.
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
            // Checked exceptions on close are ignored
        }
    }
}

/**
 * Each call returns a new, separate J_2.
 */
public fun newScatterMap(): J_2<Any, Any> {
    val emptyGroup = Q_2.a
    return J_2()
}

/**
 * An IntArray is widened into a new LongArray. A LongArray is returned as the same instance. Any
 * other value, null included, gives null.
 */
public fun dateFormat(lookupKey: Serializable?): LongArray? {
    return when {
        lookupKey is IntArray -> {
            lookupKey.map { it.toLong() }.toLongArray()
        }
        lookupKey is LongArray -> lookupKey
        else -> null
    }
}

public fun divide(
    numerator: Long,
    denominator: Long,
    rounding: RoundingMode
): Long {
    // Integer division truncates toward zero, so the remainder takes the numerator's sign. A zero
    // denominator throws ArithmeticException here.
    val quotient = numerator / denominator
    val remainder = numerator - denominator * quotient
    if (remainder != 0L) {
        // (numerator xor denominator) shr 63 is 0 for equal signs and -1 otherwise, and or 1 turns
        // that into 1 or -1.
        val sign = ((numerator xor denominator) shr 63).toInt() or 1
        val increment = when (rounding) {
            RoundingMode.UNNECESSARY -> {
                if (remainder != 0L) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
                0
            }
            RoundingMode.DOWN -> 0
            // Example: -7 / 2 gives quotient -3, remainder -1 and sign -1, so FLOOR adds 1 * -1
            // and returns -4.
            RoundingMode.FLOOR -> if (sign < 0) 1 else 0
            RoundingMode.UP -> 1
            RoundingMode.CEILING -> if (sign > 0) 1 else 0
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRemainder = Math.abs(remainder)
                // Compares the remainder with its distance to the next multiple. For 7 / 2 both
                // are 1, so the result is a tie.
                val comparison = absRemainder - (Math.abs(denominator) - absRemainder)
                when {
                    comparison != 0L -> if (comparison > 0L) 1 else 0
                    // On a tie, HALF_UP rounds away from zero (7 / 2 gives 4), HALF_EVEN does so
                    // only when the quotient is odd (3 is odd, so again 4), and HALF_DOWN keeps 3.
                    rounding == RoundingMode.HALF_UP || rounding == RoundingMode.HALF_EVEN && (quotient and 1L) != 0L -> 1
                    else -> 0
                }
            }
            else -> throw AssertionError()
        }
        return quotient + sign * increment
    }
    return quotient
}

// Compares two strings for equality, ignoring the case of ASCII letters only
public fun startsWithIgnoreCase(
    first: String,
    second: String
): Boolean {
    val length = first.length
    // Identical instances match at once, and strings of different lengths never match.
    if (first === second) return true
    if (length == second.length) {
        for (i in 0 until length) {
            val lhsChar = first[i]
            val rhsChar = second[i]
            if (lhsChar != rhsChar) {
                // (c or 0x20) - 97 maps both 'A'..'Z' and 'a'..'z' to 0..25. Any other character
                // lands outside that range, and negative values wrap to large chars, so '@' (96 -
                // 97 = -1) becomes 0xFFFF.
                val lhsLetter = ((lhsChar.code or 0x20) - 97).toChar()
                // A mismatch is allowed only when the left character is a letter with the same
                // 0..25 value as the right one. For example, 'B' and 'b' both give 1.
                if (lhsLetter >= '\u001a' || lhsLetter != ((rhsChar.code or 0x20) - 97).toChar()) {
                    return false
                }
            }
        }
        return true
    }
    return false
}

// Binary (Stein's) gcd of two non-negative values
public fun gcd(a: Long, b: Long): Long {
    // a and b are each passed to U5.b_2.h together with their names before any arithmetic.
    U5.b_2.h(a, "a")
    U5.b_2.h(b, "b")

    // A zero input returns the other input, so gcd(0, 0) is 0.
    if (a == 0L) return b
    if (b == 0L) return a

    // Shared factors of two are removed here and restored at the end, using the smaller of the two
    // trailing-zero counts.
    val azeros = java.lang.Long.numberOfTrailingZeros(a)
    var x = a shr azeros
    val bzeros = java.lang.Long.numberOfTrailingZeros(b)
    var y = b shr bzeros
    while (x != y) {
        val delta = x - y
        // minDeltaOrZero is delta when delta is negative and 0 otherwise. So absDelta is |delta|
        // and y becomes min(x, y) without a branch.
        val minDeltaOrZero = (delta shr 63) and delta
        val absDelta = delta - minDeltaOrZero - minDeltaOrZero
        y += minDeltaOrZero
        // Example gcd(12, 18): x = 3 after removing 2 zeros and y = 9 after removing 1. delta is
        // -6, so y becomes 3 and x becomes 6 shr 1 = 3. The loop ends and the result is 3 shl 1 =
        // 6.
        x = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
    }
    return x shl Math.min(azeros, bzeros)
}

public fun initializeProxyNotification(context: Context) {
    // A stored true under "proxy_notification_initialized" ends the call before the package
    // manager is read.
    if (U5.b_2.n(context).getBoolean("proxy_notification_initialized", false)) {
        return
    }

    var isDelegationEnabled: Boolean
    try {
        val application = context.applicationContext
        val pm: PackageManager? = application.packageManager
        // Delegation defaults to true when the package manager, the application info, the
        // meta-data or the key is missing, and when the package is not found.
        isDelegationEnabled = if (pm != null) {
            val applicationInfo: ApplicationInfo? =
                pm.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            if (applicationInfo != null) {
                val metaData = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }
    } catch (e2: PackageManager.NameNotFoundException) {
        isDelegationEnabled = true
    }

    val taskSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>()
    // o9.m is built with 0, the context, a new TaskCompletionSource and the flag, and runs at once
    // on the calling thread. The task source is not kept.
    o9.m(0, context, taskSource, isDelegationEnabled).run()
}

// Fills an autofill ViewStructure from the node's semantics
public fun populateViewStructure(
    structure: ViewStructure,
    node: p1.G_2,
    autofillId: AutofillId,
    packageName: String?,
    autofillState: y1.a_2
) {
    // autofillType starts at 1 and is changed only by the dataType, editable and toggle checks
    // further down.
    var autofillType: Int? = 1
    val contentDescriptionKey = x1.o_2.a
    val firstActionKey = x1.h_2.a
    var dataType: S0.d_2? = null
    var isEditable = false
    var toggleState: z1.a_2? = null
    var contentType: S0.l? = null
    var selected: Boolean? = null
    var isPassword = false
    var maxTextLength: Int? = null
    var role: x1.f_2? = null
    var editableText: A1.h_2? = null

    // The first pass reads only this node's own configuration. It records values for later and
    // sets the direct ViewStructure flags as it finds them.
    val config = node.x()
    val properties = config?.a
    if (properties != null) {
        val keys = properties.b
        val values = properties.c
        val metadata = properties.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            // Walks the occupied slots of the scatter map, eight per metadata word
            while (true) {
                var slot = metadata[group]
                // A metadata word is skipped only when each of its eight bytes has bit 7 set and
                // bit 6 clear. Inside a word, bytes below 128 mark entries, read from the low byte
                // up by shifting 8 bits.
                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // Every word but the last covers 8 slots, and the last covers 7. With metadata
                    // size 3, lastIndex is 1, so word 0 reads 8 slots and word 1 reads 7, after
                    // which the loop breaks.
                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                    for (offset in 0 until slotCount) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (group shl 3) + offset
                            val key = keys[index] as x1.r_2<*>
                            val value = values[index]
                            when (key) {
                                x1.o_2.q -> dataType = value as S0.d_2
                                x1.o_2.a -> {
                                    // Only the first entry of the description list is used, and a
                                    // null first entry sets nothing.
                                    val description = wb.l.l0(value as List<*>) as String?
                                    if (description != null) {
                                        structure.setContentDescription(description)
                                    }
                                }
                                x1.o_2.p -> contentType = value as S0.l
                                x1.o_2.D -> editableText = value as A1.h_2
                                x1.o_2.k -> structure.setFocused(value as Boolean)
                                x1.o_2.M -> maxTextLength = value as Int
                                x1.o_2.I -> isPassword = true
                                x1.o_2.w -> role = value as x1.f_2
                                x1.o_2.G -> selected = value as Boolean
                                x1.o_2.H -> toggleState = value as z1.a_2
                                x1.h_2.b -> structure.setClickable(true)
                                x1.h_2.c -> structure.setLongClickable(true)
                                x1.h_2.v -> structure.setFocusable(true)
                                x1.h_2.j -> isEditable = true
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastIndex) {
                    break
                }
                group++
            }
        }
    }

    // Merges the configurations of descendants into a copy when this node merges them
    var mergedConfig = node.x()
    // The copy from mergedConfig.d() is taken only when the node's configuration has c true and d
    // false, so the node's own configuration is not changed.
    if (mergedConfig != null && mergedConfig.c && !mergedConfig.d) {
        mergedConfig = mergedConfig.d()
        // A stack walk over the children: the last one pushed is taken first. Children with a null
        // configuration, or with c true, are neither merged nor descended into.
        val pending = F_2((node.o() as H0.b_2<*>).a.c)
        pending.b(node.o())
        while (true) {
            var size = pending.b
            if (size == 0) {
                break
            }
            size--
            val child = pending.h(size) as p1.G_2
            val childConfig = child.x()
            if (childConfig != null && !childConfig.c) {
                mergedConfig.g(childConfig)
                // A merged child's own children are pushed only when the child's d is false.
                if (!childConfig.d) {
                    pending.b(child.o())
                }
            }
        }
    }

    // The second pass reads the merged configuration (or the node's own one) just for the disabled
    // flag and the text list.
    var textList: List<*>? = null
    if (mergedConfig != null) {
        val mergedProperties = mergedConfig.a
        if (mergedProperties != null) {
            val keys = mergedProperties.b
            val values = mergedProperties.c
            val metadata = mergedProperties.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                        for (offset in 0 until slotCount) {
                            if ((slot and 0xffL) < 128L) {
                                val index = (group shl 3) + offset
                                val key = keys[index] as x1.r_2<*>
                                val value = values[index]
                                if (key == x1.o_2.i) {
                                    structure.setEnabled(false)
                                } else if (key == x1.o_2.z) {
                                    textList = value as List<*>
                                }
                            }
                            slot = slot shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
        }
    }

    // The structure's id is node.b, or -1 when node.v() is null.
    var semanticsId: Int? = node.b
    if (node.v() == null) {
        semanticsId = null
    }
    val viewId = semanticsId ?: -1
    structure.setAutofillId(autofillId, viewId)
    structure.setId(viewId, packageName, null, null)
    // The type stays 1 when dataType is set or the node is editable. Otherwise it becomes 2 with a
    // toggle state, or no type is set at all.
    if (dataType == null && !isEditable) {
        autofillType = if (toggleState != null) 2 else null
    }
    if (autofillType != null) {
        structure.setAutofillType(autofillType)
    }
    if (contentType != null) {
        val hints = i8.a_2.h(contentType)
        if (hints != null) {
            structure.setAutofillHints(hints)
        }
    }
    // The node's id and an I1.c_2 built from 1 and the structure are handed to autofillState.a.s.
    autofillState.a.s(node.b, I1.c_2(1, structure))

    if (selected != null) {
        structure.setSelected(selected)
    }
    val invisible = 4
    // A toggle state decides checked by comparing with On. Without a toggle state, a selected flag
    // counts only when the role is absent or its a is not 4.
    if (toggleState != null) {
        structure.setCheckable(true)
        structure.setChecked(toggleState == z1.a_2.On)
    } else if (selected != null && (role == null || role.a != 4)) {
        // Not a tab, so a selectable thing
        structure.setCheckable(true)
        structure.setChecked(selected)
    }

    // The first hint from S0.k_2.b is the one that marks a password. An empty hint array throws
    // before any check.
    val passwordHints = i8.a_2.h(S0.k_2.b)!!
    if (passwordHints.size == 0) {
        throw NoSuchElementException("Array is empty.")
    }
    val passwordHint = passwordHints[0]
    val contentHints = if (contentType != null) i8.a_2.h(contentType) else null
    val hasPasswordHint = contentHints != null && wb.k_2.A(contentHints, passwordHint)
    // A password property or a content type carrying that hint both mark the data as sensitive.
    val isSensitive = isPassword || hasPasswordHint
    if (isSensitive) {
        structure.setDataIsSensitive(true)
    }
    // 0 is used when node.F.d's U0() is false, and 4 when it is true.
    structure.setVisibility(if (!(node.F.d as e0_2).U0()) 0 else invisible)

    // Text entries are joined with '\n' through A6.c_2.m, and the class name is set to TextView.
    if (textList != null) {
        val size = textList.size
        var text = ""
        for (i in 0 until size) {
            val item = textList[i] as A1.h_2
            text = A6.c_2.m(P2.a_2.h(text), item.b, '\n')
        }
        structure.setText(text)
        structure.setClassName("android.widget.TextView")
    }

    // The role's class name is used only for nodes without children, and it overrides TextView
    // when q1.H_2.s returns one.
    if ((node.o() as H0.b_2<*>).isEmpty() && role != null) {
        val className = q1.H_2.s(role.a)
        if (className != null) {
            structure.setClassName(className)
        }
    }

    // Editable nodes override any earlier class name with EditText. The input type is set only
    // when the node is also sensitive.
    if (isEditable) {
        structure.setClassName("android.widget.EditText")
        if (maxTextLength != null) {
            structure.setMaxTextLength(maxTextLength)
        }
        if (editableText != null) {
            structure.setAutofillValue(AutofillValue.forText(editableText.b))
        }
        if (isSensitive) {
            structure.setInputType(129)
        }
    }
}

public fun removeFromMultiMap(map: J_2<Any, Any>, key: Any, value: Any): Boolean {
    // A missing key returns false and leaves the map unchanged.
    val existing = map.g(key) ?: return false
    if (existing is K_2<*>) {
        val set = existing as K_2<Any>
        // The key is dropped only when l(value) returned true and g() on the set is then true.
        val removed = set.l(value)
        if (removed && set.g()) {
            map.j(key)
        }
        return removed
    }
    // A single stored value is matched with equals here, while removeValueFromMultiMap matches it
    // by identity.
    if (existing == value) {
        map.j(key)
        return true
    }
    return false
}

// Removes a value from every key of the map, dropping keys that are left empty
public fun removeValueFromMultiMap(map: J_2<Any, Any>, value: Any) {
    val metadata = map.a
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var group = 0
        while (true) {
            var slot = metadata[group]
            // Same metadata walk as in populateViewStructure: 8 slots per word, 7 in the last, and
            // bytes below 128 are entries.
            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (offset in 0 until slotCount) {
                    if ((0xffL and slot) < 128L) {
                        val index = (group shl 3) + offset
                        val key = map.b[index]
                        val stored = map.c[index]
                        val isEmpty: Boolean
                        // A set gives up the value and its entry is removed when g() is true
                        // afterwards. A single value is removed only when it is the identical
                        // instance.
                        if (stored is K_2<*>) {
                            val set = stored as K_2<Any>
                            set.l(value)
                            isEmpty = set.g()
                        } else {
                            isEmpty = stored === value
                        }
                        if (isEmpty) {
                            // Entries are removed by slot index through map.k, while the walk
                            // carries on over the same metadata array.
                            map.k(index)
                        }
                    }
                    slot = slot shr 8
                }
                if (slotCount != 8) {
                    return
                }
            }
            if (group == lastIndex) {
                return
            }
            group++
        }
    }
}

// Multiplies, clamping to Long.MAX_VALUE or Long.MIN_VALUE on overflow
public fun saturatedMultiply(a: Long, b: Long): Long {
    // Leading zeros of each number and of its complement measure how many bits it really uses. A
    // total above 65 means the product fits. Example: 3 and 5 give 62 + 0 + 61 + 0 = 123, so the
    // result is 15 directly.
    val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) +
            java.lang.Long.numberOfLeadingZeros(a.inv()) +
            java.lang.Long.numberOfLeadingZeros(b) +
            java.lang.Long.numberOfLeadingZeros(b.inv())
    if (leadingZeros > 65) {
        return a * b
    }
    // (a xor b) ushr 63 is 1 when the signs differ, and MAX_VALUE + 1 wraps to MIN_VALUE. Equal
    // signs saturate at MAX_VALUE.
    val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
    // Below 64, the product is known to overflow. MIN_VALUE times a negative a is sent to the
    // limit too. Otherwise the product is checked by dividing back.
    if (!((leadingZeros < 64) or ((b == Long.MIN_VALUE) and (a < 0L)))) {
        val result = a * b
        if (a == 0L || result / a == b) {
            return result
        }
    }
    // Example: a = b = 2^32 gives 31 + 0 + 31 + 0 = 62, which is below 64, so MAX_VALUE is
    // returned.
    return limit
}

public fun startsWithBytes(bytes: ByteArray, prefix: ByteArray?): Boolean {
    // A null prefix is false, an empty prefix is true, and a prefix longer than bytes is false.
    if (prefix != null && bytes.size >= prefix.size) {
        for (i in prefix.indices) {
            if (bytes[i] != prefix[i]) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Lists of two or more elements are copied, so later changes to the argument do not show through.
 * Sizes 0 and 1 use the fixed empty result or a singleton.
 */
public fun toImmutableList(list: List<*>): List<*> {
    val size = list.size
    if (size != 0) {
        if (size != 1) {
            return Collections.unmodifiableList(ArrayList(list))
        }
        return Collections.singletonList(wb.l.j0(list))
    }
    return wb.s_2.a
}

/**
 * Maps of two or more entries are copied into a LinkedHashMap, which keeps the argument's order.
 * One entry becomes a singleton map and an empty map gives wb.t_2.a.
 */
public fun toImmutableMap(map: Map<*, *>): Map<*, *> {
    val size = map.size
    if (size != 0) {
        if (size != 1) {
            return Collections.unmodifiableMap(LinkedHashMap(map))
        }
        val entry = wb.l.i0(map.entries) as Map.Entry<*, *>
        return Collections.singletonMap(entry.key, entry.value)
    }
    return wb.t_2.a
}

/**
 * An icon button: the drawable [iconRes], tinted with the colour resource [tint] or the theme's
 * content colour. defaults bits 2, 4 and 8 select the modifier R0.m.a, no tint and enabled.
 */
public fun ActionButton(
    iconRes: Int,
    modifier: R0.p_2?,
    tint: Int?,
    enabled: Boolean,
    onClick: () -> Unit,
    composer: F0.o_2,
    changed: Int,
    defaults: Int
) {
    composer.X(-1318208437)
    // A null modifier also falls back to R0.m.a, even when bit 2 is clear.
    val buttonModifier = if ((defaults and 2) != 0) R0.m.a else modifier ?: R0.m.a
    val iconTint: Int? = if ((defaults and 4) != 0) null else tint
    val isEnabled = if ((defaults and 8) != 0) true else enabled
    // A tint resource is resolved through f6.e_2.e, and without one the theme's contentColor is
    // used.
    val color = if (iconTint != null) f6.e_2.e(iconTint, composer) else AppTheme.colors(composer).contentColor
    composer.V(-1318203311)
    // The click lambda is rebuilt only when onClick changes.
    val clickInvalid = composer.i(onClick)
    var click = composer.K()
    if (clickInvalid || click === F0.k_2.a) {
        click = CallbackLambda(onClick)
        composer.g0(click)
    }
    val onButtonClick = click as () -> Unit
    composer.p(false)
    // No skip test is made: the button is emitted on every call, with a 24f icon from h1.c_2.s
    // tinted with the resolved colour.
    i1_2.d(
        onButtonClick, buttonModifier, isEnabled, null,
        N0.k_2.d(-1318190064, { iconComposer: Any?, _: Any? ->
            S_2.a(h1.c_2.s(iconRes, iconComposer as F0.o_2, 0), null, androidx.compose.foundation.layout.c_2.g(R0.m.a, 24f), color, iconComposer, 48, 0)
        }, composer),
        composer, 0, 0
    )
    // The resolved modifier, tint and enabled state go into the lambda together with the defaults
    // bits, which then apply the same defaults again.
    val scopeUpdate = composer.s()
    if (scopeUpdate != null) {
        scopeUpdate.d = ActionButtonContent(iconRes, buttonModifier, iconTint, isEnabled, onClick, changed, defaults)
    }
}
