package app.ui

import app.interior.SurveyApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sets [viewModel]'s status to LOADING, runs the request for [endpoint] and
 * then records SUCCESS or ERROR depending on its result.
 *
 * @param endpoint the value passed to [SurveyApi.submitSurvey]
 * @param force    the flag passed to [SurveyApi.submitSurvey]
 */
suspend fun loadingCoroutine(
    viewModel: StatusViewModel,
    endpoint: String,
    force: Boolean
) {
    val statusFlow = viewModel.statusState
    // LOADING is set before the request, so observers see it for the whole duration of the call.
    statusFlow.i(null, LoadState.LOADING)

    val success = SurveyApi.submitSurvey(endpoint, force)

    // A false result from request is recorded as ERROR.
    statusFlow.i(null, if (success) { LoadState.SUCCESS } else LoadState.ERROR)
}

/**
 * [loadingCoroutine] as a coroutine block for `launch`; [completion] is unused (the launching
 * scope supplies the continuation).
 */
class LoadingCoroutine(
    private val viewModel: StatusViewModel,
    private val endpoint: String,
    private val force: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(
        viewModel: StatusViewModel,
        endpoint: String,
        force: Boolean,
        completion: Continuation<*>?
    ) : this(viewModel, endpoint, force)

    override suspend fun invoke(scope: CoroutineScope) {
        loadingCoroutine(viewModel, endpoint, force)
    }
}
