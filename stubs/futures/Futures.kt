// Stand-in for an invented androidx.concurrent-futures name: FutureHolder holds a future (`future`)
// for a library case.
package futures

class FutureHolder(@JvmField val future: java.util.concurrent.Future<*>)
