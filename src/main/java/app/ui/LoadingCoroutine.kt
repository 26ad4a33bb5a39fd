package app.ui

import app.interior.SurveyApi

/**
 * Sets [viewModel]'s status to LOADING, runs the request for [endpoint] and
 * then records SUCCESS or ERROR depending on its result.
 *
 * @param endpoint the value passed to [SurveyApi.request]
 * @param force    the flag passed to [SurveyApi.request]
 */
suspend fun loadingCoroutine(
    viewModel: StatusViewModel,
    endpoint: String,
    force: Boolean
) {
    val statusFlow = viewModel.statusState
    // LOADING is set before the request, so observers see it for the whole duration of the call.
    statusFlow.i(null, LoadState.LOADING)

    val success = SurveyApi.request(endpoint, force)

    // A false result from request is recorded as ERROR.
    statusFlow.i(null, if (success) { LoadState.SUCCESS } else LoadState.ERROR)
}
