/*
 * Generation status variant that carries only the identifier of a job.
 */
package app.interior2

data class Polling(val jobId: String) : GenerationStatus()
