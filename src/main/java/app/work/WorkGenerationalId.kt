/*
 * Identifies work by spec id plus generation, with value equality.
 */
package app.work

data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
