// Plain stand-ins for emoji2's font loading internals (the provider font loader, its load callback)
// as merged library cases use them; never reached by a job.
package fontload

import java.util.concurrent.Executor

open class FontLoader {
    open fun load(callback: LoadCallback) {}
}

class ProviderFontLoader : FontLoader() {
    @JvmField val lock = Any()
    @JvmField var executor: Executor? = null
}

class LoadCallback(@JvmField val callback: Any?, @JvmField val executor: Executor)
