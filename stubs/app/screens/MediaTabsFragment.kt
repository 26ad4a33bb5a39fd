// Plain stand-in for internals of a library (the host fragment of a media/text tab pager whose
// tab titles a merged TabConfigurationStrategy sets) that only merged library cases
// reference; never reached by a job.
package app.screens

/** The fragment hosting the media tabs. */
open class MediaTabsFragment : E2.D_2()
