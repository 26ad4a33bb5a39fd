package grid

import F0.b0_2
import com.mineto.wallpaper.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The projects grid's effect on its selection mode ([flag]): each time the mode changes it is
 * reported to [onChange] and to the host's [MainActivity.selectionMode], which shows the selection
 * bar while projects are being selected.
 */
class StateChangeEffect(
    private val onChange: Function1<*, *>,
    private val activity: MainActivity?,
    private val flag: b0_2<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /** As a launched block: [completion] belongs to the launcher and is not used here. */
    constructor(onChange: Function1<*, *>, activity: MainActivity?, flag: b0_2<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(onChange, activity, flag)

    override suspend fun invoke(scope: CoroutineScope) {
        val selecting = flag.value as Boolean
        @Suppress("UNCHECKED_CAST")
        (onChange as (Any?) -> Any?)(selecting)
        activity?.selectionMode?.i(null, selecting)
    }
}
