// Plain stand-in for Ktor's SelectorManager as a library copy reads it (`a` its provider); never
// reached by a job.
package ab

class e_2(@JvmField val a: java.nio.channels.spi.SelectorProvider)
