/*
 * Dispatches on kind to one of four bodies, each of which casts the untyped fields back to the
 * types that kind needs and then acts on the argument o. Kinds 0, 2 and the fallback fill a lazy
 * list or grid from items. Kind 1 closes a ktor CIO connection's channels and socket, then
 * releases its endpoint from the pool. The secondary constructors fix kind at 0 and 2; other kinds
 * come only through the primary constructor.
 */
package app.ui.content

import F0.X0_2
import F0.b0_2
import app.interior2.InteriorDesignViewModel
import app.paywall.ComposeContentLambda
import app.ui.ItemComposable
import app.ui.StatusViewModel
import app.ui.common.ContentTypeLambda
import app.ui.grid.ItemKeyLambda
import app.ui.lambdas.SimpleLambda
import io.ktor.utils.io.close

/**
 * The fields are Any? so one class can carry the arguments of every kind. If a field does not
 * match what its kind expects, the cast in invoke throws ClassCastException.
 */
class GridContentLambda(
    private val items: Any?,
    private val onItemClick: Any?,
    private val onSelect: Any?,
    private val host: Any?,
    private val selectedState: Any?,
    private val kind: Int
) : Function1<Any?, Unit> {

    constructor(
        items: List<*>,
        onItemClick: () -> Unit,
        host: InteriorDesignViewModel,
        onSelect: () -> Unit,
        selectedState: X0_2<*>
    ) : this(items, onItemClick, onSelect, host, selectedState, 0)

    /**
     * The slot names do not match the arguments: otherOption goes into onItemClick, viewModel into
     * onSelect, customText into host and selected into selectedState. Branch 2 reads them back
     * from those same slots.
     */
    constructor(
        items: List<*>,
        otherOption: String,
        viewModel: StatusViewModel,
        selected: X0_2<*>,
        customText: X0_2<*>
    ) : this(items, otherOption, viewModel, customText, selected, 2)

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val items = items as List<*>
                val onItemClick = onItemClick as () -> Unit
                val host = host as InteriorDesignViewModel
                val onSelect = onSelect as () -> Unit
                val selectedState = selectedState as X0_2<*>
                val grid = o as p0.g_2
                val header = N0.e_2(ComposeContentLambda(2, onItemClick), true, -1918194207)
                val intervals = grid.c
                val span = p0.f_2.i
                val contentType = p0.k_2(1, 4)
                val headerContent = N0.e_2(o0.h_2(header, 1), true, -34608120)
                // A single header entry, built from ComposeContentLambda around onItemClick, is
                // registered before any item.
                intervals.a(1, p0.e_2(null, span, contentType, headerContent))
                val size = items.size
                val typeLambda = ContentTypeLambda(3, items)
                val itemContent = LazyItemContent(items, host, onSelect, selectedState)
                grid.n(size, null, typeLambda, N0.e_2(itemContent, true, 699646206))
                // Filler pads header plus items to a multiple of 3. With 4 items, (4+1)%3 is 2, so
                // 1 filler makes 6 cells. With 5 items the remainder is 0, and the else branch
                // still adds 3, making 9.
                val remainder = (items.size + 1) % 3
                val fillerCount = if (remainder != 0) 3 - remainder else 3
                val placeholder = ContentSingletons.placeholder
                grid.n(fillerCount, null, p0.k_2.j, placeholder)
            }
            1 -> {
                val readChannel = items as io.ktor.utils.io.ByteChannel
                val writeChannel = onItemClick as io.ktor.utils.io.ByteChannel
                val socket = onSelect as bb.k_2
                val connection = host as io.ktor.client.engine.cio.o_2
                val pool = connection.e
                val endpoint = selectedState as bb.l
                val error = o as Throwable?
                val cause = if (error != null) Sa.a_2.a(error) else null
                // pool.w(endpoint) and the connection counter decrement run once on every exit.
                // They run either after this block, or just before e2 is rethrown.
                try {
                    readChannel.cancel(cause)
                    writeChannel.close(cause)
                    socket.a.close()
                } catch (e: Throwable) {
                    try {
                        // A failure from the close calls is handed to this handler. The release
                        // path below runs early only if the handler itself throws.
                        io.ktor.client.engine.cio.q_2.a.f(e)
                    } catch (e2: Throwable) {
                        pool.w(endpoint)
                        io.ktor.client.engine.cio.o_2.k.decrementAndGet(connection)
                        throw e2
                    }
                }
                pool.w(endpoint)
                io.ktor.client.engine.cio.o_2.k.decrementAndGet(connection)
                return
            }
            2 -> {
                val items = items as List<*>
                val otherOption = onItemClick as String
                val viewModel = onSelect as StatusViewModel
                val selected = selectedState as X0_2<*>
                val customText = host as X0_2<*>
                val list = o as o0.i_2
                val size = items.size
                val typeLambda = ContentTypeLambda(4, items)
                val itemContent = ItemComposable(items, otherOption, viewModel, selected, customText, 0)
                val content = N0.e_2(itemContent, true, -632812321)
                list.b.a(size, o0.f_2(null, typeLambda, content))
            }
            else -> {
                val items = items as List<*>
                val selection = onItemClick as P0.r_2
                val onOpen = onSelect as (Any?) -> Unit
                val onSelectionModeChanged = host as (Any?) -> Unit
                val selecting = selectedState as b0_2<*>
                val grid = o as p0.g_2
                val keySelector = SimpleLambda(25)
                val size = items.size
                // Unlike kind 0, these entries get keys from ItemKeyLambda over SimpleLambda(25).
                val key = ItemKeyLambda(5, keySelector, items)
                val typeLambda = ContentTypeLambda(5, items)
                val itemContent = ItemComposable(items, selection, onOpen, onSelectionModeChanged, selecting, 1)
                grid.n(size, key, typeLambda, N0.e_2(itemContent, true, 699646206))
            }
        }
    }
}
