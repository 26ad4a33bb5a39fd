/*
 * Pairs a work spec id with a prerequisite id; compared by identity.
 */
package app.work

class WorkPrerequisite(
    val workSpecId: String,
    val prerequisiteId: String
)
