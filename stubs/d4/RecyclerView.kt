// Stand-ins under short RecyclerView names: d4.z_2 extends the real RecyclerView.Adapter and
// maps its short-named members (f onCreateViewHolder, e onBindViewHolder, a getItemCount); d4.Z_2
// is the real RecyclerView.ViewHolder (a = itemView).
package d4

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class Z_2(view: View) : RecyclerView.ViewHolder(view) {
    /** itemView, under its short field name. */
    @JvmField
    val a: View = view
}

abstract class z_2 : RecyclerView.Adapter<Z_2>() {
    abstract fun f(parent: ViewGroup): Z_2
    abstract fun e(holder: Z_2, position: Int)
    abstract fun a(): Int

    /**
     * viewType is not passed on, so f builds every holder alike.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Z_2 = f(parent)
    override fun onBindViewHolder(holder: Z_2, position: Int) = e(holder, position)
    override fun getItemCount(): Int = a()
}
