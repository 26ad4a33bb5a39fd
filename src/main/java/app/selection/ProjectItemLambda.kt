package app.selection

import F0.b0_2
import P0.r_2
import app.savedata.SavedData

/**
 * The actions of a project card in the projects grid. The click ([kind] 0) opens [project] with
 * [handler], or, while projects are being selected ([selecting]), selects or unselects it. The long
 * click ([kind] 1) starts selecting, with this project selected, and reports the selection mode to
 * [handler].
 */
class ProjectItemLambda private constructor(
    @JvmField val kind: Int,
    private val selection: r_2,
    private val project: SavedData,
    private val handler: (Any?) -> Unit,
    private val selecting: b0_2<*>,
) : () -> Unit {

    /** The card's click. */
    constructor(selection: r_2, project: SavedData, onOpen: (Any?) -> Unit, selecting: b0_2<*>) :
        this(0, selection, project, onOpen, selecting)

    /** The card's long click. */
    constructor(onSelectionModeChanged: (Any?) -> Unit, selection: r_2, project: SavedData, selecting: b0_2<*>) :
        this(1, selection, project, onSelectionModeChanged, selecting)

    override fun invoke() {
        // Anything other than true, null included, counts as not selecting.
        val selectingNow = selecting.value == true
        when (kind) {
            // A click while selecting toggles this card instead of opening the project.
            0 -> if (selectingNow) toggle() else handler(project)
            else -> if (!selectingNow) {
                @Suppress("UNCHECKED_CAST")
                (selecting as b0_2<Any?>).value = true
                // Cleared first, so a new selection starts with only this project.
                selection.clear()
                selection.add(project.id)
                // true tells the handler that selection mode began.
                handler(true)
            } else {
                toggle()
            }
        }
    }

    /** Selects the project, or unselects it when it is selected. */
    private fun toggle() {
        // Ids are unique in the selection: a selected project is removed, any other is added.
        if (selection.contains(project.id)) selection.remove(project.id) else selection.add(project.id)
    }
}
