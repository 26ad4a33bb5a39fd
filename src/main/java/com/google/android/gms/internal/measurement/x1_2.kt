package com.google.android.gms.internal.measurement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.interior2.InteriorDesignViewModel
import app.survey.ComposeContent
import app.survey.ComposeSwitchLambda
import app.survey.DesignStep
import app.survey.TwoCallbackRestart
import app.theme.AppTheme
import app.ui.content.DispatchContent
import com.mineto.wallpaper.R
import com.facebook.internal.instrument.InstrumentData
import androidx.compose.ui.graphics.ImageBitmap
import java.io.File
import java.nio.charset.Charset
import work.OperationState

/**
 * Shared statics of the app: Facebook SDK crash reports, WorkManager cancelling and a ktor
 * charset helper, which library code reaches and which do nothing here, and the composables
 * InteriorStepSheet, ResultAction, GeneratedDesign and GeneratingContent.
 */
object x1_2 {

    /** Cancels the work with this id (WorkManager CancelWorkRunnable); does nothing here. */
    @JvmStatic
    fun cancelWorkById(operation: OperationState?, id: String?) {}

    /** An ANR report built from a short message and a serialized stack trace. */
    @JvmStatic
    fun anrReport(shortMsg: String?, traces: String): Report = Report()

    /** Loads a saved crash report from its file (Facebook InstrumentData.Builder.load). */
    @JvmStatic
    fun loadCrashReport(file: File): InstrumentData = throw UnsupportedOperationException()

    /** The name a charset goes by in a content-type parameter. */
    @JvmStatic
    fun charsetName(charset: Charset): String = charset.name()

    /**
     * The interior design sheet for [step] (room, style or palette picker), shown as a modal
     * bottom sheet until it hides itself or is dismissed; then [onDismiss] runs.
     */
    @JvmStatic
    fun InteriorStepSheet(step: DesignStep, viewModel: InteriorDesignViewModel, onDismiss: () -> Unit, composer: F0.o_2, changed: Int) {
        composer.X(-1046374514)
        composer.V(-1046371123)
        // The sheet state is created once per sheet and starts expanded.
        var sheetHolder = composer.K()
        if (sheetHolder === F0.k_2.a) {
            sheetHolder = C0.z1_2(C0.A1_2.Expanded)
            composer.g0(sheetHolder)
        }
        val sheetState = sheetHolder as C0.z1_2
        composer.p(false)
        val scope = F0.b_2.k(composer)
        val content = ComposeContent(step, sheetState, scope, onDismiss, viewModel, 1)
        C0.L0_2.a(
            onDismiss, R0.m.a, sheetState, 0f, null, null, null, 0f, null, null, null, null,
            N0.k_2.d(-1046351977, { _: Any?, sheetComposer: Any?, flags: Any? -> content(sheetComposer, flags) }, composer),
            composer, 0
        )
        val scopeUpdate = composer.s()
        if (scopeUpdate != null) {
            scopeUpdate.d = ComposeSwitchLambda(step, viewModel, onDismiss, changed)
        }
    }

    /** An action of the result screen: the drawable [iconRes] above [label]; a tap runs [onClick]. */
    @JvmStatic
    fun ResultAction(onClick: () -> Unit, iconRes: Int, label: String, composer: F0.o_2, changed: Int) {
        composer.X(1187602935)
        Column(
            modifier = Modifier.clickable(onClick = onClick).padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            C0.S_2.a(h1.c_2.s(iconRes, composer, 0), null, Modifier.size(28.dp), AppTheme.colors(composer).contentColor, composer, 48, 0)
            Spacer(Modifier.height(4.dp))
            Text(label, color = AppTheme.colors().textColor)
        }
        val scopeUpdate = composer.s()
        if (scopeUpdate != null) {
            scopeUpdate.d = DispatchContent(onClick, iconRes, label, changed)
        }
    }

    /**
     * A generated design: the [image] filling the frame, [onOpen] on a tap (the full-screen
     * viewer), with a corner button that runs [onRegenerate].
     */
    @JvmStatic
    fun GeneratedDesign(image: ImageBitmap, onOpen: () -> Unit, onRegenerate: () -> Unit, composer: F0.o_2, changed: Int) {
        composer.X(-2096612313)
        Box(modifier = Modifier.fillMaxSize()) {
            U5.b_2.b(image, "Generated design", Modifier.fillMaxSize().clickable(onClick = onOpen), null, null, 1f, composer, 48, 120)
            IconButton(onClick = onRegenerate, modifier = Modifier.padding(8.dp)) {
                C0.S_2.a(h1.c_2.s(R.drawable.ic_random, composer, 0), "Regenerate", Modifier.size(24.dp), AppTheme.colors(composer).contentColor, composer, 48, 0)
            }
        }
        val scopeUpdate = composer.s()
        if (scopeUpdate != null) {
            scopeUpdate.d = ComposeSwitchLambda(image, onOpen, onRegenerate, changed)
        }
    }

    /**
     * The frame's content while a design is generated: the text [statusText] gives for the current
     * stage and a Cancel button that runs [onCancel].
     */
    @JvmStatic
    fun GeneratingContent(onCancel: () -> Unit, statusText: () -> Any?, composer: F0.o_2, changed: Int) {
        composer.X(412975288)
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            C0.g1_2.a(Modifier.size(48.dp), AppTheme.colors(composer).contentColor, 4f, null, 0, composer, 0, 0)
            Spacer(Modifier.height(16.dp))
            Text(statusText().toString(), color = AppTheme.colors().textColor)
            Spacer(Modifier.height(16.dp))
            OutlinedButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
        }
        val scopeUpdate = composer.s()
        if (scopeUpdate != null) {
            scopeUpdate.d = TwoCallbackRestart(onCancel, statusText, changed, 2)
        }
    }

    /** A crash or ANR report; `save` saves it (nothing is saved here). */
    class Report {
        fun save() {}
    }
}
