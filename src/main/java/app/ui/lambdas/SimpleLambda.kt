package app.ui.lambdas

/**
 * Small one-argument lambdas of the app's composables, picked by [kind]: 13 is the frame callback
 * the room step awaits before it starts its "blast" animation (it only has to wait for the frame);
 * 25 gives the key of a project card.
 */
class SimpleLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kind 13 ignores its argument. Kind 25 needs a SavedData argument or the cast fails.
        // Every other kind throws when invoked.
        return when (kind) {
            13 -> Unit
            // The key of a project card in the projects grid: the saved row's id.
            25 -> (p1 as app.savedata.SavedData).id
            else -> throw IllegalArgumentException("No lambda of kind $kind")
        }
    }
}
