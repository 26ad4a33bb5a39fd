package app.ui

import ac.d0_2
import ac.Z_2 as ReadOnlyStateFlow
import Xb.B_2 as ApplicationScope
import androidx.lifecycle.f0_2 as ViewModel

// ─────────────────────────────────────────
// VIEWMODEL
// ─────────────────────────────────────────
/**
 * Holds the result, query and load status state, each as a mutable flow
 * with a read-only view for the first two.
 */
class StatusViewModel(val scope: ApplicationScope) : ViewModel() {
    /**
     * The result starts as null, meaning nothing has been chosen yet.
     */
    val resultState = d0_2.b(null)
    val result = ReadOnlyStateFlow(resultState)

    /**
     * The query starts empty. statusState has no read-only view and starts at IDLE.
     */
    val queryState = d0_2.b("")
    val query = ReadOnlyStateFlow(queryState)

    val statusState = d0_2.b(LoadState.IDLE)
}
