// Plain stand-in for a Ktor io channel type that a library copy's continuation keeps in a field
// (app.io.stream.ReadTextContinuation); never reached by a job.
package io.ktor.utils.io

interface K_2
