// Stand-ins under short Firebase components names: H8.f_2 is the real ComponentFactory under
// its short-named member `e` (create); H8.t_2 wraps the real Qualified.
package H8

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified

interface f_2<T> : ComponentFactory<T> {
    fun e(container: w.d0_2): T

    override fun create(container: ComponentContainer): T = e(w.d0_2(container))
}

class t_2<T>(qualifier: Class<out Annotation>, type: Class<T>) {
    @JvmField
    val qualified: Qualified<T> = Qualified.qualified(qualifier, type)
}
