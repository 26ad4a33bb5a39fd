// Plain stand-in for internals of the Facebook SDK that only merged library cases reference; never reached by a job.
package app.util

/** Permissions of an access token, by status. */
class PermissionLists {
    @JvmField
    var granted: List<String>? = null

    @JvmField
    var declined: List<String>? = null

    @JvmField
    var expired: List<String>? = null
}
