package app.unlock

/** The colour picker's reward: ActionRunner case 1 (fragment, lock view). */
typealias UnlockCallback = app.image.ActionRunner
