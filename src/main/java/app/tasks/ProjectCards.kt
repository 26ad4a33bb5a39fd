package app.tasks

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.projects.ProjectCardContent
import app.savedata.SavedData

/** The composables of the projects grid's items. */
object ProjectCards {

    /**
     * The card of [project] in the projects grid: a click runs [onClick] (open it, or select it
     * while [selecting]), a long click runs [onLongClick] (start selecting with it); the card shows
     * the selection mark while [selecting], checked when [isSelected].
     */
    @JvmStatic
    fun projectCard(
        project: SavedData,
        isSelected: Boolean,
        selecting: Boolean,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        composer: F0.o_2,
        changed: Int,
    ) {
        // padding comes before combinedClickable, so the 4 dp margin around the card does not
        // react to taps.
        Card(
            modifier = Modifier.padding(4.dp).combinedClickable(onLongClick = onLongClick, onClick = onClick),
            shape = RoundedCornerShape(16.dp),
        ) {
            // selecting is passed before isSelected, the reverse of projectCard's own parameter
            // order.
            ProjectCardContent(project, selecting, isSelected).invoke(this, composer, 0)
        }
    }
}
