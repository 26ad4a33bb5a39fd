package com.microsoft.clarity.a

import com.microsoft.clarity.SessionStartedCallback

internal class C_2(@JvmField val a: SessionStartedCallback): () -> Unit {
    override fun invoke() {
        // Under the same lock, so a callback saved here is seen when a session starts.
        synchronized(G_2.o) {
            val session = G_2.a
            // Register on the running session, or keep the callback until one exists
            if (session != null) {
                session.a.a(a)
            } else {
                G_2.m = a
                // The flag marks that a pending callback must be registered later.
                G_2.l_2 = true
            }
        }
    }
}
