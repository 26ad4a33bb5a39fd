package handlers

import functions.NoArgFunction

/**
 * The empty actions of the survey sheet's previews ([kind] 7): they do nothing.
 */
class SwitchAction(private val kind: Int) : NoArgFunction {
    override fun invoke(): Any = Unit
}
