package app.projects

/** The host of the projects grid: starts a new project when the grid asks for one. */
interface OnStartProjectListener {
    /**
     * Carries no project data; the host decides how a new project starts.
     */
    fun onStartProject()
}
