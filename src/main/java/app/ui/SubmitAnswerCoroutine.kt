package app.ui

import app.interior.SurveyApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sets [viewModel]'s status to LOADING, runs the request for [answer] and
 * then records SUCCESS or ERROR depending on its result.
 *
 * @param answer  the answer passed to [SurveyApi.submitSurvey]
 * @param isOther whether it is the user's own text, passed to [SurveyApi.submitSurvey]
 */
suspend fun submitAnswer(
    viewModel: StatusViewModel,
    answer: String,
    isOther: Boolean
) {
    val statusFlow = viewModel.statusState
    // LOADING is set before the request, so observers see it for the whole duration of the call.
    statusFlow.i(null, LoadState.LOADING)

    // The call suspends until the request ends. An exception from it propagates and leaves the
    // status at LOADING.
    val success = SurveyApi.submitSurvey(answer, isOther)

    // A false result from request is recorded as ERROR.
    statusFlow.i(null, if (success) { LoadState.SUCCESS } else LoadState.ERROR)
}

/**
 * [submitAnswer] as a coroutine block for `launch`; [completion] is unused (the launching
 * scope supplies the continuation).
 */
class SubmitAnswerCoroutine(
    private val viewModel: StatusViewModel,
    private val answer: String,
    private val isOther: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * completion is accepted and discarded; the block runs in whatever scope launches it.
     */
    constructor(
        viewModel: StatusViewModel,
        answer: String,
        isOther: Boolean,
        completion: Continuation<*>?
    ) : this(viewModel, answer, isOther)

    /**
     * scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        submitAnswer(viewModel, answer, isOther)
    }
}
