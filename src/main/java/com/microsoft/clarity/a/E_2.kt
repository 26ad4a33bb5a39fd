package com.microsoft.clarity.a

import android.view.View
import java.lang.ref.WeakReference

internal class E_2(@JvmField val a: View): () -> Unit {
    override fun invoke() {
        synchronized(G_2.o) {
            val session = G_2.a
            if (session != null) {
                session.b(a)
            } else if (G_2.e.none { it.get() == a }) {
                // No session yet: remember the view once until one exists
                G_2.e.add(WeakReference(a))
            }
        }
    }
}
