package providers

import app.core.CacheManager
import app.prefs.AppContextHolder

/**
 * Supplies a value on first use (the initializer of a lazy); [kind] picks which. Kind 14 is the
 * API cache of the palettes view model.
 */
class ConstantProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            14 -> CacheManager.getInstance(AppContextHolder.context)
            else -> throw IllegalArgumentException("Unknown provider kind $kind")
        }
    }
}
