/*
 * Gives registry values on demand, chosen by kind: the immediate main dispatcher, the default
 * component, fetcher entries built from the sorted fetcher targets, or decoders from the sorted
 * decoder targets. Each call builds its lists anew.
 */
package app.image

import app.common.ComponentFactory
import app.fetch.ClientFactorySupplier
import app.image.internal.defaultComponent
import app.serviceloader.FetcherTarget
import app.util.decoderTargets
import app.util.fetcherTargets
import coil3.decode.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlin.reflect.KClass

/** Lazily computed registry values, chosen by [kind]. */
class ServiceLoaderSupplier(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Dispatchers.Main.immediate
        1 -> defaultComponent
        2 -> {
            // Targets are sorted before use. One pair, with a new factory and the ImageSource
            // class, is added for each target, so the list length equals the target count.
            val targets = fetcherTargets.sortedWith(TargetComparator(0))
            val factories = ArrayList<Pair<ComponentFactory, KClass<*>>>()
            for (index in 0 until targets.size) {
                targets[index] as FetcherTarget<Any>
                factories.add(Pair(ComponentFactory(ClientFactorySupplier(10)), ImageSource::class))
            }
            factories
        }
        else -> {
            val targets = decoderTargets.sortedWith(TargetComparator(1))
            val decoders = ArrayList<Any>()
            if (targets.size > 0) {
                // Any entry fails the conversion.
                targets[0]!!
                throw ClassCastException()
            }
            decoders
        }
    }
}
