package app.survey

import C0.z1_2

/**
 * Runs as a coroutine body and ignores the scope; its only effect is calling b() on the view
 * model.
 */
class StateCoroutine(val viewModel: z1_2) : suspend (Xb.B_2) -> Unit {
    override suspend fun invoke(scope: Xb.B_2) {
        viewModel.b()
    }
}
