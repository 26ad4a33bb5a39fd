// Plain stand-in for internals of a library (pager host fragment) that only merged library cases reference; never reached by a job.
package pages

import androidx.fragment.app.Fragment

/** Fragment that hosts a ViewPager2. */
open class PagerHostFragment : Fragment()
