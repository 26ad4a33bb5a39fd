package app.ui.picker

import F0.o_2

/** The scrim's click: kind 0 calls the picker's onDismiss. */
class DismissCallback(private val onDismiss: Function0<Any?>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // kind is not read. onDismiss's own result is dropped and Unit is returned.
        onDismiss()
        return Unit
    }
}

/** Restarts showModeDialog on recomposition with the arguments it had. */
class ModeDialogRestart(
    private val selected: Boolean,
    private val onDismiss: Function0<Any?>,
    private val onModeSelected: Function1<Any?, Any?>,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // flags is ignored; the restarted call receives the stored changed with its low bit set.
        showModeDialog(selected, onDismiss, onModeSelected, composer as o_2, F0.b_2.y(changed or 1))
        return Unit
    }
}

/** Restarts showSection on recomposition with the arguments it had. */
class ModeSectionRestart(
    private val onModeSelected: Function1<Any?, Any?>,
    private val selected: Boolean,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // showSection takes onModeSelected before selected, the reverse of the order
        // showModeDialog uses.
        showSection(onModeSelected, selected, composer as o_2, F0.b_2.y(changed or 1))
        return Unit
    }
}

/** Restarts modeOption on recomposition with the arguments it had. */
class ModeOptionRestart(
    private val selected: Boolean,
    private val onModeSelected: Function1<Any?, Any?>,
    private val label: String,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // label is passed after onModeSelected, not in the constructor's order.
        modeOption(selected, onModeSelected, label, composer as o_2, F0.b_2.y(changed or 1))
        return Unit
    }
}

/**
 * The inside of a mode pill (row scope, composer, flags): the mode's name, "paint" shown as
 * "Paint" and "interior" as "Interior".
 */
class ModeOptionContent(
    private val selected: Boolean,
    private val label: String,
    private val onModeSelected: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as o_2
        // The title is built and drawn only on the other branch. When this test holds, no string
        // work is done.
        if (((changedArg as Number).toInt() and 17) == 16 && composer.A()) {
            composer.Q()
        } else {
            // Only the first character is uppercased: "paint" gives "Paint", "dark mode" gives
            // "Dark mode", and an empty label stays empty.
            val title = label.replaceFirstChar { it.uppercase() }
            u7.a_2.d(title, null, null, null, 0, null, null, null, composer, 0, 0)
        }
        return Unit
    }
}
