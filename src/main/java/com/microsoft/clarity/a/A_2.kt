package com.microsoft.clarity.a

internal class A_2(@JvmField val a: String): () -> Unit {
    override fun invoke() {
        // Locking on G_2.o makes this check and the write atomic with session creation.
        synchronized(G_2.o) {
            val session = G_2.a
            // Apply to the running session, or keep the value until one exists
            if (session != null) {
                session.a.v = a
            } else {
                G_2.j = a
            }
        }
    }
}
