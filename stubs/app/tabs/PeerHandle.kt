// Plain stand-in for internals of Material (a TabLayout tab as the merged Java copy of
// TabLayoutOnPageChangeListener in app.tabs casts it) that only merged library cases reference;
// never reached by a job.
package app.tabs

import com.google.android.material.tabs.TabLayout

open class PeerHandle : TabLayout.Tab()
