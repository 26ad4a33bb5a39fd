// Plain stand-in for internals of a library (an interface the merged base class in app.ui4
// implements) that only merged library cases reference; never reached by a job.
package q2

interface e_2
