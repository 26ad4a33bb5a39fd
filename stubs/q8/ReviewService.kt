// Stand-in under the short name q8.f_2: the Play In-App Review service of a context (internal
// to the review library); w0.q_2 builds the real ReviewManager from it.
package q8

import android.content.Context

class f_2(@JvmField val context: Context)
