/*
 * Generation status variant that carries only an error message string.
 */
package app.interior2

data class Failure(val error: String) : GenerationStatus()
