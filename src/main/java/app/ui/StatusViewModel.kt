package app.ui

import ac.d0_2
import ac.Z_2 as ReadOnlyStateFlow
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModel

/**
 * The onboarding survey's state: the selected answer, the user's own text and the load status,
 * each as a mutable flow, with a read-only view for the first two.
 */
class StatusViewModel(val scope: CoroutineScope) : ViewModel() {
    /**
     * The selected answer starts as null, meaning nothing has been chosen yet.
     */
    val selectedState = d0_2.b(null)
    val selected = ReadOnlyStateFlow(selectedState)

    /**
     * The user's own text starts empty. statusState has no read-only view and starts at IDLE.
     */
    val customTextState = d0_2.b("")
    val customText = ReadOnlyStateFlow(customTextState)

    val statusState = d0_2.b(LoadState.IDLE)
}
