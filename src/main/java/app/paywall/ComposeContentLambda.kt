/*
 * Supplies four composable bodies behind one three-argument function, chosen by kind. The second
 * argument is always cast to the composer F0.o_2 and the third is the changed-flags int, while the
 * first argument and captured differ per branch. Kind 0 builds the selection action bar with two
 * MainResetLambda callbacks, kind 1 an icon-and-label row for an ActionItem, and kind 2 a "Custom"
 * selectable item. Any other kind builds the box around a text field, which shows a hint while the
 * text is empty. Each value kept through composer.K() is rebuilt only when the composer reports a
 * change or returns the F0.k_2.a sentinel; otherwise the stored instance is reused.
 */
package app.paywall

import app.common.CallbackLambda
import app.model.ActionItem
import app.model.Style as PresetItem
import app.ui.premium.PremiumOptionsUi
import app.style.ContentActions
import app.ui4.SharedHelpers
import app.theme.AppTheme
import com.google.android.gms.internal.ads.g2_2
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.R

class ComposeContentLambda(
    val kind: Int,
    val captured: Any
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? { when (kind) {
    0 -> {
        val scope = first as e0.u_2
        val composer = second as F0.o_2
        (third as Number).toInt()
        val modifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 100f)
        composer.V(-1871643131)
        val activity = captured as MainActivity
        val changedFirst = composer.i(activity)
        var rememberedFirst = composer.K()
        val empty = F0.k_2.a
        if (changedFirst || rememberedFirst == empty) {
            rememberedFirst = MainResetLambda(activity, 0)
            composer.g0(rememberedFirst)
        }
        val onFirst = rememberedFirst as () -> Any?
        composer.p(false)
        composer.V(-1871622384)
        val changedSecond = composer.i(activity)
        var rememberedSecond = composer.K()
        if (changedSecond || rememberedSecond == empty) {
            rememberedSecond = MainResetLambda(activity, 1)
            composer.g0(rememberedSecond)
        }
        val onSecond = rememberedSecond as () -> Any?
        composer.p(false)
        // Argument order matters: the kind-1 lambda is passed before the kind-0 one.
        SharedHelpers.selectionActionBar(modifier, onSecond, onFirst, composer, 0x06)
        return Unit
    }
    1 -> {
        val scope = first as m0.t_2
        val composer = second as F0.o_2
        val changed = (third as Number).toInt()
        // The body gives way to composer.Q() only when the masked flags equal 0x10 and
        // composer.A() is true; for example, changed 0x11 masks to 0x11, so the body runs
        // regardless.
        if ((changed and 0x11) != 0x10 || !composer.A()) {
            val padding = 12f
            val modifier = R0.m.a; val padded = androidx.compose.foundation.layout.a_2.i(modifier, padding)
            val alignment = R0.c_2.k; val item = captured as ActionItem
            val measurePolicy = m0.b0_2.a(m0.i_2.a, alignment, composer, 0x30)
            val keyHash = composer.P; val localMap = composer.m()
            val materialized = R0.a_2.c(composer, padded)
            val nodeFactory = p1.j_2.b
            composer.Z()
            if (composer.O) composer.l(nodeFactory) else composer.j0()
            F0.b_2.v(composer, p1.j_2.f, measurePolicy)
            F0.b_2.v(composer, p1.j_2.e, localMap)
            val setKeyHash = p1.j_2.g
            if (composer.O || composer.K() != keyHash) g2_2.r(keyHash, composer, keyHash, setKeyHash)
            F0.b_2.v(composer, p1.j_2.d, materialized)
            // The label resource is resolved twice, once passed to C0.S_2.a with the 16-unit icon
            // and once for the text.
            val iconRes = item.iconRes; val labelRes = item.labelRes
            C0.S_2.a(
                h1.c_2.s(iconRes, composer, 0),
                u7.a_2.q(labelRes, composer), androidx.compose.foundation.layout.c_2.g(modifier, 16f),
                AppTheme.colors(composer).foreground, composer, 0x0180, 0
            )
            m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.j(modifier, 6f))
            val label = u7.a_2.q(labelRes, composer)
            val textStyle = C0.U_2.a(composer).k; val fontWeight = E1.t_2.f
            C0.R1_2.b(
                label, null, AppTheme.colors(composer).foreground, U5.b_2.p(16), fontWeight,
                null, 0L, L1.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 0x30C00, 0, 0xFDD2
            )
            composer.p(true)
        } else composer.Q()
        return Unit
    }
    2 -> {
        val scope = first as p0.i_2
        val composer = second as F0.o_2
        val changed = (third as Number).toInt()
        val onClick = captured as () -> Any?
        if ((changed and 0x11) != 0x10 || !composer.A()) {
            val preset = PresetItem("no-image", "Custom")
            composer.V(968521348)
            val changedClick = composer.g(onClick)
            var remembered = composer.K()
            // A new CallbackLambda is made only when composer.g(onClick) is true or the stored
            // value is the sentinel.
            if (changedClick || remembered == F0.k_2.a) {
                remembered = CallbackLambda(onClick)
                composer.g0(remembered)
            }
            val callback = remembered as () -> Any?
            composer.p(false)
            ContentActions.selectableItem(preset, false, callback, true, composer, 0x0C30, 0)
        } else composer.Q()
        return Unit
    }
    else -> {
        val innerTextField = first as (Any?, Any?) -> Any?
        val composer = second as F0.o_2
        val changed = (third as Number).toInt()
        // Adds 4 or 2, depending on composer.i(innerTextField), only when bits 0x06 are clear; for
        // example, changed 0 with i true gives 4, and 4 and 0x13 is 0, not 0x12, so the body runs.
        val changedFlags = if ((changed and 0x06) == 0) changed or (if (composer.i(innerTextField)) 4 else 2) else changed
        if ((changedFlags and 0x13) != 0x12 || !composer.A()) {
            val text = captured as String
            val boxPolicy = m0.o_2.d(R0.c_2.a, false); val keyHash = composer.P
            val localMap = composer.m()
            val materialized = R0.a_2.c(composer, R0.m.a)
            val nodeFactory = p1.j_2.b
            composer.Z()
            if (composer.O) composer.l(nodeFactory) else composer.j0()
            F0.b_2.v(composer, p1.j_2.f, boxPolicy)
            F0.b_2.v(composer, p1.j_2.e, localMap)
            val setKeyHash = p1.j_2.g
            if (composer.O || composer.K() != keyHash) g2_2.r(keyHash, composer, keyHash, setKeyHash)
            F0.b_2.v(composer, p1.j_2.d, materialized)
            composer.V(-1159318756)
            // Placeholder shown while the field is empty
            if (text.length == 0) {
                // The hint uses size 14, the hint_text colour and PremiumOptionsUi.textFont, and
                // is composed before the field inside the same box.
                val hint = u7.a_2.q(R.string.custom_prompt, composer)
                val fontSize = U5.b_2.p(14)
                val hintColor = f6.e_2.e(R.color.hint_text, composer)
                val fontFamily = PremiumOptionsUi.textFont
                C0.R1_2.b(
                    hint, null, hintColor, fontSize, E1.t_2.f, fontFamily, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0x1B0C00, 0, 0x1FF92
                )
            }
            composer.p(false)
            // Only bits 0x0E are forwarded; for example, flags 0x16 pass 0x06.
            innerTextField.invoke(composer, (changedFlags and 0x0E))
            composer.p(true)
        } else composer.Q()
        return Unit
    }
} }
}
