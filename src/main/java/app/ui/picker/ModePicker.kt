/*
 * Draws a picture-mode picker in Compose. When selected is true, showModeDialog fills the screen
 * with the color scheme background and shows the section inline. Otherwise it lays a full-size
 * scrim whose modifier carries a callback wrapping onDismiss, with a bottom-aligned sheet on top.
 * Both paths call showSection, which shows a title and two modeOption rows, "paint" and
 * "interior". Each row builds its click action from its label, the current Context and
 * onModeSelected. Each function packs per-parameter change bits into an int, passes them shifted
 * to its callee, and registers a restart object holding its original arguments.
 */
@file:JvmName("ModePicker")

package app.ui.picker

import C0.i1_2

import F0.W_2
import F0.n0_2
import F0.o_2
import F0.t0_2

import app.work2.WorkTaskAction

import R0.m
import R0.p_2

import android.content.Context

import androidx.compose.foundation.layout.FillElement

import com.google.android.gms.internal.ads.g2_2

import m0.i_2
import m0.r_2
import m0.s_2

import n1.H_2

import p1.j_2

import q1.L_2
import com.mineto.wallpaper.R

// Space kept below the mode sheet.
val bottomPadding = 54f

fun showModeDialog(selected: Boolean, onDismiss: Function0<Any?>, onModeSelected: Function1<Any?, Any?>, composer: o_2, changed: Int) {
    composer.X(1099756110)
    // Each parameter gets its own bits: selected 4/2, onDismiss 32/16, onModeSelected 256/128,
    // with the higher bit set when the composer reports a change. If nothing changed, the result
    // is 2|16|128 = 146.
    val flags = (if (composer.h(selected)) 4 else 2) or changed or (if (composer.i(onDismiss)) 32 else 16) or (if (composer.i(onModeSelected)) 256 else 128)
    // The mask 147 keeps bits 2, 16, 128 and bit 1. If onDismiss changed, bit 16 becomes 32 and
    // the masked value is 130, not 146, so the body runs.
    if ((flags and 147) == 146 && composer.A()) {
        composer.Q()
    } else {
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val measurePolicy: H_2 = m0.o_2.d(R0.c_2.a, false)
        val keyHash = composer.P
        val locals: n0_2 = composer.m()
        val materialized: p_2 = R0.a_2.c(composer, fillMaxSize)
        val nodeConstructor = j_2.b
        composer.Z()
        // Every container below repeats this Z / O check / v sequence, and each is closed by a
        // later composer.p(true), so the opening and closing calls must stay paired.
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.j0()
        }
        F0.b_2.v(composer, j_2.f, measurePolicy)
        F0.b_2.v(composer, j_2.e, locals)
        // This setter is reused by both inner containers further down.
        val setKeyHash = j_2.g
        // The key hash is written only on first insertion or when it differs from the
        // value stored in the slot.
        if (composer.O || composer.K() != keyHash) {
            g2_2.r(keyHash, composer, keyHash, setKeyHash)
        }
        F0.b_2.v(composer, j_2.d, materialized)
        // Each branch is wrapped in its own composer.V group with a distinct key, closed by the
        // p(false) after the branch's p(true).
        if (selected) {
            composer.V(-1058697749)
            val background: p_2 = androidx.compose.foundation.a_2.b(fillMaxSize, qa.b_2.colorScheme(composer).background, Y0.k_2.a)
            val measurePolicy2: s_2 = r_2.a(i_2.g, R0.c_2.m, composer, 6)
            val keyHash2 = composer.P
            val locals2: n0_2 = composer.m()
            val materialized2: p_2 = R0.a_2.c(composer, background)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            F0.b_2.v(composer, j_2.f, measurePolicy2)
            F0.b_2.v(composer, j_2.e, locals2)
            if (composer.O || composer.K() != keyHash2) {
                g2_2.r(keyHash2, composer, keyHash2, setKeyHash)
            }
            F0.b_2.v(composer, j_2.d, materialized2)
            // The onModeSelected bits sit at 6..8, and shifting by 6 with mask 14 moves them to
            // showSection's first slot (256 becomes 4, 128 becomes 2). OR-ing 48 marks selected as
            // already settled, so showSection skips its own check on it.
            showSection(onModeSelected, true, composer, ((flags shr 6) and 14) or 48)
            composer.p(true)
            composer.p(false)
        } else {
            composer.V(-1058254046)
            val scrimBackground: p_2 = androidx.compose.foundation.a_2.b(fillMaxSize, Y0.n_2.h, Y0.k_2.a)
            composer.V(-726867882)
            // If the stored slot still holds the empty sentinel, a new object is created and
            // stored with g0. Later passes get the same instance back from K().
            var state = composer.K()
            val empty: W_2 = F0.k_2.a
            if (state === empty) {
                state = k0.j_2()
                composer.g0(state)
            }
            val interactionSource = state as k0.j_2
            composer.p(false)
            composer.V(-726864546)
            // Bit 32 is set only when composer.i(onDismiss) reported a change. That case, or an
            // empty slot, forces a fresh DismissCallback to be built and stored.
            val dismissChanged = (flags and 112) == 32
            var dismissCallback = composer.K()
            if (dismissChanged || dismissCallback === empty) {
                dismissCallback = DismissCallback(onDismiss, 0)
                composer.g0(dismissCallback)
            }
            composer.p(false)
            // The scrim modifier receives interactionSource and dismissCallback before the sheet
            // is laid out over it.
            m0.o_2.a(androidx.compose.foundation.a_2.e(scrimBackground, interactionSource, null, false, null, dismissCallback as Function0<Any?>, 28), composer, 0)
            val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(m.a, R0.c_2.h)
            val sheetBackground: p_2 = androidx.compose.foundation.a_2.b(alignedModifier.c(androidx.compose.foundation.layout.c_2.a), f6.e_2.e(R.color.tag_background_color, composer), t0.e_2.b(28f, 28f, 0.0f, 12))
            val sheetModifier: p_2 = androidx.compose.foundation.layout.a_2.m(sheetBackground, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
            val measurePolicy4: s_2 = r_2.a(i_2.c, R0.c_2.m, composer, 0)
            val keyHash3 = composer.P
            val locals3: n0_2 = composer.m()
            val materialized3: p_2 = R0.a_2.c(composer, sheetModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            F0.b_2.v(composer, j_2.f, measurePolicy4)
            F0.b_2.v(composer, j_2.e, locals3)
            if (composer.O || composer.K() != keyHash3) {
                g2_2.r(keyHash3, composer, keyHash3, setKeyHash)
            }
            F0.b_2.v(composer, j_2.d, materialized3)
            showSection(onModeSelected, false, composer, ((flags shr 6) and 14) or 48)
            // The first p(true) closes the sheet container and p(false) closes the V(-1058254046)
            // group.
            composer.p(true)
            composer.p(false)
        }
        // This closes the outermost full-size container opened near the top of the function.
        composer.p(true)
    }
    // Lets the runtime re-invoke this function on recomposition.
    val scope: t0_2? = composer.s()
    if (scope != null) {
        // The restart object keeps the caller's original changed value, not the computed flags.
        scope.d = ModeDialogRestart(selected, onDismiss, onModeSelected, changed)
    }
}

fun showSection(onModeSelected: Function1<Any?, Any?>, selected: Boolean, composer: o_2, changed: Int) {
    composer.X(149566866)
    var flags = changed
    // A slot is computed here only when the caller left its bits at zero. For example,
    // showModeDialog always passes 48 for selected, so the h(selected) check below is skipped.
    if ((changed and 6) == 0) {
        flags = changed or (if (composer.i(onModeSelected)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        flags = flags or (if (composer.h(selected)) 32 else 16)
    }
    // The mask 19 covers 16, 2 and 1, and 18 means both parameters read as unchanged with the low
    // bit clear.
    if ((flags and 19) == 18 && composer.A()) {
        composer.Q()
    } else {
        val paddedModifier: p_2 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a, 24f, 40f, 24f, 24f)
        val measurePolicy: s_2 = r_2.a(i_2.c, R0.c_2.n, composer, 48)
        val keyHash = composer.P
        val locals: n0_2 = composer.m()
        val materialized: p_2 = R0.a_2.c(composer, paddedModifier)
        val nodeConstructor = j_2.b
        composer.Z()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.j0()
        }
        F0.b_2.v(composer, j_2.f, measurePolicy)
        F0.b_2.v(composer, j_2.e, locals)
        val setKeyHash = j_2.g
        if (composer.O || composer.K() != keyHash) {
            g2_2.r(keyHash, composer, keyHash, setKeyHash)
        }
        F0.b_2.v(composer, j_2.d, materialized)
        u7.a_2.d(u7.a_2.q(R.string.picture_mode, composer), null, f6.e_2.e(R.color.white, composer), L1.k_2(3), 0, U5.b_2.p(28), 0L, 244, composer, 12779520, 82)
        m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.b(m.a, 32f))
        // The selected bits 32/16 shift right to modeOption's first slot as 4/2, and the
        // onModeSelected bits 4/2 shift left to 32/16. 384 marks the constant label as settled.
        modeOption(selected, onModeSelected, "paint", composer, ((flags shr 3) and 14) or 384 or ((flags shl 3) and 112))
        m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.b(m.a, 16f))
        modeOption(selected, onModeSelected, "interior", composer, ((flags shr 3) and 14) or 384 or ((flags shl 3) and 112))
        composer.p(true)
    }
    // Lets the runtime re-invoke this function on recomposition.
    val scope: t0_2? = composer.s()
    if (scope != null) {
        scope.d = ModeSectionRestart(onModeSelected, selected, changed)
    }
}

fun modeOption(selected: Boolean, onModeSelected: Function1<Any?, Any?>, label: String, composer: o_2, changed: Int) {
    composer.X(-7734179)
    var flags = changed
    if ((changed and 6) == 0) {
        flags = (if (composer.h(selected)) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
        flags = flags or (if (composer.i(onModeSelected)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        flags = flags or (if (composer.g(label)) 256 else 128)
    }
    if ((flags and 147) == 146 && composer.A()) {
        composer.Q()
    } else {
        val context = composer.k(L_2.b) as Context
        val labelStyle = i1_2.h(qa.b_2.colorScheme(composer).surface, composer, 0)
        val alignedModifier: p_2 = androidx.compose.foundation.layout.a_2.k(m.a, 0.0f, 2f, 1)
        val pillShape = t0.e_2.a(30)
        composer.V(546099899)
        // The label change (256), a changed context, or an onModeSelected change (32) rebuild the
        // click action. A change to selected alone reuses the stored action.
        val inputsChanged = ((flags and 896) == 256) or composer.i(context) or ((flags and 112) == 32)
        var clickAction = composer.K()
        if (inputsChanged || clickAction === F0.k_2.a) {
            clickAction = WorkTaskAction(label, context, onModeSelected, 1)
            composer.g0(clickAction)
        }
        composer.p(false)
        // The row content is built from a ModeOptionContent holding selected, label and
        // onModeSelected, so it can follow selected even when the click action is reused.
        i1_2.b(clickAction as Function0<Any?>, alignedModifier, false, pillShape, labelStyle, null, null, N0.k_2.d(-1190977966, ModeOptionContent(selected, label, onModeSelected), composer), composer, 100663344, 228)
    }
    // Lets the runtime re-invoke this function on recomposition.
    val scope: t0_2? = composer.s()
    if (scope != null) {
        scope.d = ModeOptionRestart(selected, onModeSelected, label, changed)
    }
}
