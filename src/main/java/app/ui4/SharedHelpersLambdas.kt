package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The content of [SharedHelpers.showModalSheet]'s sheet: [content] in a box [heightDp] high.
 */
class ModalSheetContent(private val heightDp: Float, private val content: N0.e_2) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Box(modifier = Modifier.fillMaxWidth().height(heightDp.dp)) {
            content(composer, 0)
        }
    }
}

/** Composes [SharedHelpers.showModalSheet] again with the same arguments. */
class ModalSheetRestart(
    private val visible: Boolean,
    private val fraction: Float,
    private val sheetState: C0.z1_2,
    private val onDismissRequest: Function0<Any?>,
    private val containerColor: Long,
    private val content: N0.e_2,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        SharedHelpers.showModalSheet(visible, fraction, sheetState, onDismissRequest, containerColor, content, composer as F0.o_2, changed or 1)
    }
}

/** Composes [SharedHelpers.startNewProjectScreen] again with the same arguments. */
class StartNewProjectRestart(private val onStartNewProject: Function0<Any?>, private val changed: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        SharedHelpers.startNewProjectScreen(onStartNewProject, composer as F0.o_2, changed or 1)
    }
}

/** Composes [SharedHelpers.projectList] again with the same arguments. */
class ProjectListRestart(
    private val savedDataList: List<*>,
    private val onStartNewProject: Function0<Any?>,
    private val onProjectSelected: Function1<Any?, Any?>,
    private val onDeleteProjects: Function1<Any?, Any?>,
    private val onSelectionModeChanged: Function1<Any?, Any?>,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        SharedHelpers.projectList(savedDataList, onStartNewProject, onProjectSelected, onDeleteProjects, onSelectionModeChanged, composer as F0.o_2, changed or 1)
    }
}

/**
 * The selection bar's content, shown instead of the bottom bar while projects are selected:
 * "Cancel" ends the selection, "Delete" deletes the selected projects.
 */
class SelectionBarContent(
    private val onCancelSelection: Function0<Any?>,
    private val onDeleteSelected: Function0<Any?>,
) : Function2<Any?, Any?, Unit> {
    /** As [SharedHelpers.selectionActionBar] builds it ([kind] 1, the bar's content). */
    constructor(onCancelSelection: Function0<Any?>, onDeleteSelected: Function0<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(onCancelSelection, onDeleteSelected)

    override fun invoke(composer: Any?, changed: Any?) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedButton(onClick = { onCancelSelection() }) { Text("Cancel") }
            Button(onClick = { onDeleteSelected() }) { Text("Delete") }
        }
    }
}

/** Composes [SharedHelpers.selectionActionBar] again with the same arguments. */
class SelectionBarRestart(
    private val modifier: R0.p_2,
    private val onCancelSelection: Function0<Any?>,
    private val onDeleteSelected: Function0<Any?>,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    /** As [SharedHelpers.selectionActionBar] builds it ([kind] 4, its restart). */
    constructor(modifier: R0.p_2, onCancelSelection: Function0<Any?>, onDeleteSelected: Function0<Any?>, changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(modifier, onCancelSelection, onDeleteSelected, changed)

    override fun invoke(composer: Any?, force: Any?) {
        SharedHelpers.selectionActionBar(modifier, onCancelSelection, onDeleteSelected, composer as F0.o_2, changed or 1)
    }
}

/** The label of the empty projects screen's button, which starts a new project from the camera. */
object StartProjectButtonContent : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text("Start new project")
    }
}
