// Stand-ins for short androidx.work names: I4.a_2 is the cancel-by-name block that CommonUtils
// hands to launchOperation.
package I4

/**
 * The block of a cancel operation; kind 0 cancels the unique work the caller's label names
 * ("paywall_notification_work", a constant moved into this lambda).
 */
class a_2(@JvmField val workManager: z4.p_2, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        workManager.impl.cancelUniqueWork("paywall_notification_work")
    }
}

/** PackageManagerHelper: `a` setComponentEnabled. */
object g_2 {
    @JvmStatic
    fun a(context: android.content.Context, klass: Class<*>, enabled: Boolean) =
        androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(context, klass, enabled)
}
