// Plain stand-in for internals of a library (the host fragment of a media/text tab pager whose
// tab titles an R8-merged TabConfigurationStrategy sets) that only R8-merged library cases
// reference; never reached by a job.
package app.screens

/** The fragment hosting the media tabs. */
open class MediaTabsFragment : E2.D_2()
