package app.style

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import app.interior2.InteriorDesignViewModel
import app.model.Style
import app.paywall.ComposeContentLambda
import app.theme.AppTheme
import app.ui.content.SelectableItemContent
import app.ui.content.TwoActionContent
import app.ui.content.DispatchContent
import app.survey.ComposeSwitchLambda
import com.google.android.gms.internal.measurement.x1_2
import com.mineto.wallpaper.R
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull

/**
 * The interior design sheet's and result screen's small composables (a style card, the custom
 * style entry, the result's action rows), beside library helpers kept in the same class.
 */
object ContentActions {

    /**
     * A style card of the style step: its name, and a check while it is the [selected] style.
     * [isCustom] makes it the "Custom" card that opens the custom style entry instead of picking a
     * style; [defaults] bit 8 leaves [isCustom] false.
     */
    @JvmStatic
    fun selectableItem(
        item: Style,
        selected: Boolean,
        onClick: Function0<*>,
        isCustom: Boolean,
        composer: F0.o_2,
        changed: Int,
        defaults: Int
    ) {
        composer.X(-1462413050)
        // Bit 8 of defaults means the caller left isCustom out, so the default false applies
        // whatever value was passed.
        val custom = if (defaults and 8 != 0) false else isCustom
        val colors = AppTheme.colors()
        val shape = RoundedCornerShape(16.dp)
        var modifier = Modifier.fillMaxWidth().padding(4.dp)
        // A border does not change the card's size, so selecting a card never shifts the grid.
        if (selected) modifier = modifier.border(2.dp, colors.primary, shape)
        // clickable comes after the 4 dp padding, so that margin around the card does not take
        // clicks.
        Card(modifier = modifier.clickable { onClick() }, shape = shape) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (custom) {
                    Text("+", fontSize = 24.sp)
                } else {
                    // The picture the options name for this style.
                    U5.b_2.b(item.image, item.text + " picture", Modifier.size(72.dp), null, null, 1f, composer, 0, 120)
                }
                Spacer(Modifier.height(4.dp))
                // The custom card shows the localized label in place of the style's own text.
                Text(if (custom) stringResource(R.string.custom_style) else item.text, color = colors.textColor)
                if (selected) {
                    C0.S_2.a(h1.c_2.s(R.drawable.ic_check_selected, composer, 0), "Selected", Modifier.size(16.dp), colors.primary, composer, 0, 0)
                }
            }
        }
        // The stored SelectableItemContent gets the resolved custom value, so a restart keeps the
        // same card kind.
        composer.s()?.d = SelectableItemContent(item, selected, onClick, custom, changed, defaults)
    }

    /**
     * The custom style entry of the style step: a field for the user's own style, [onBack] to
     * return to the style cards and [onSubmit], with the typed text, once it is not blank.
     */
    @JvmStatic
    fun dispatch(onBack: () -> Unit, onSubmit: (String) -> Unit, composer: F0.o_2, changed: Int) {
        composer.X(1093224077)
        // The typed text survives recomposition but is lost once the entry leaves composition,
        // because it is remembered and not saved.
        val text = remember { mutableStateOf("") }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The decoration box must call inner() exactly once, or the field shows no editable
            // text.
            BasicTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth().background(Color(AppTheme.colors(composer).cardBackground), RoundedCornerShape(12.dp)).padding(12.dp),
                decorationBox = { inner -> ComposeContentLambda(3, text.value).invoke({ _: Any?, _: Any? -> inner() }, composer, 0) }
            )
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = onBack) { Text(stringResource(R.string.back)) }
                // Blank or whitespace-only input is ignored. Submitted text is trimmed, so "  loft
                // " is sent as "loft".
                Button(onClick = { if (text.value.isNotBlank()) onSubmit(text.value.trim()) }) {
                    Text(stringResource(R.string.use_style))
                }
            }
        }
        composer.s()?.d = DispatchContent(onBack, onSubmit, changed)
    }

    /**
     * The actions under a generated design: full screen, share and save, as icon-and-label
     * buttons in one row.
     */
    @JvmStatic
    fun twoActions(
        host: InteriorDesignViewModel,
        onFullScreen: () -> Unit,
        onShare: () -> Unit,
        onSave: () -> Unit,
        composer: F0.o_2,
        changed: Int
    ) {
        composer.X(-524128466)
        // SpaceEvenly leaves equal gaps between the three actions and at both edges.
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            x1_2.ResultAction(onFullScreen, R.drawable.ic_full_screen, stringResource(R.string.full_screen), composer, 0)
            x1_2.ResultAction(onShare, R.drawable.ic_share, stringResource(R.string.share), composer, 0)
            x1_2.ResultAction(onSave, R.drawable.ic_save, stringResource(R.string.save_to_gallery), composer, 0)
        }
        composer.s()?.d = TwoActionContent(host, onFullScreen, onShare, onSave, changed)
    }

    /**
     * The actions of a failed generation: [onRetry] sends the last request again, [onBack] leaves
     * the result screen.
     */
    @JvmStatic
    fun renderActions(host: InteriorDesignViewModel, onRetry: () -> Unit, onBack: () -> Unit, composer: F0.o_2, changed: Int) {
        composer.X(-1800232021)
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = onBack) { Text(stringResource(R.string.back)) }
            Button(onClick = onRetry) { Text(stringResource(R.string.try_again)) }
        }
        composer.s()?.d = ComposeSwitchLambda(host, onRetry, onBack, changed)
    }

    /**
     * Guava's Strings.lenientFormat: each "%s" of [template] takes the next argument; arguments
     * left over are appended in square brackets.
     */
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String {
        val builder = StringBuilder()
        var start = 0
        var index = 0
        // A null template becomes the text "null" rather than throwing.
        val text = template.toString()
        while (index < args.size) {
            // The search starts after the last placeholder used, so text already copied is never
            // scanned again.
            val placeholder = text.indexOf("%s", start)
            // With more "%s" than arguments, the extra placeholders stay in the output as literal
            // text.
            if (placeholder == -1) break
            // A null argument is written as "null".
            builder.append(text, start, placeholder).append(args[index++].toString())
            start = placeholder + 2
        }
        builder.append(text, start, text.length)
        // Leftover arguments are appended in brackets. "x %s" with 1, 2, 3 gives "x 1 [2, 3]", and
        // "a %s b %s" with 1 gives "a 1 b %s".
        if (index < args.size) {
            builder.append(" [").append(args[index++].toString())
            while (index < args.size) builder.append(", ").append(args[index++].toString())
            builder.append(']')
        }
        return builder.toString()
    }

    /** The serializer [module] has for [type], or null (kotlinx.serialization serializerOrNull). */
    @JvmStatic
    fun toKotlinType(module: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<*>? =
        module.serializerOrNull(type)

    /** The id and generation of a work spec (WorkManager WorkSpec.generationalId()). */
    @JvmStatic
    fun toSnapshot(workSpec: WorkSpec): WorkGenerationalId = workSpec.generationalId()

    /** The same for a WorkSpec as the library's WorkSpec queries return it. */
    @JvmStatic
    fun toSnapshot(workSpec: workmodel.WorkSpecQueries.WorkSpecView): WorkGenerationalId = workSpec.spec.generationalId()
}
