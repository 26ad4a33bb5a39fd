package app.detail

/** The projects tab's fragment as its header's listeners and countdown name it. */
typealias ProjectsFragment = HomeFragment
