package app.ui

/**
 * Status of a request made for [StatusViewModel]: IDLE before any, LOADING while one runs, then
 * SUCCESS or ERROR.
 */
enum class LoadState {
    /**
     * The initial state, before any request has been made.
     */
    IDLE,
    LOADING,
    SUCCESS,
    ERROR
}
