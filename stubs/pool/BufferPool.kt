// Joins and stand-ins for Ktor's byte buffer pools: BufferPool is the real
// io.ktor.utils.io.pool.ByteBufferPool (capacity, buffer size).
package pool

class BufferPool(capacity: Int, bufferSize: Int, mask: Int) {
    @JvmField
    val pool = io.ktor.utils.io.pool.ByteBufferPool(capacity, bufferSize)

    fun borrow(): java.nio.ByteBuffer = pool.borrow()

    fun recycle(buffer: java.nio.ByteBuffer) = pool.recycle(buffer)
}
