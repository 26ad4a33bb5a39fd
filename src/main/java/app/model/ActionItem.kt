package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A labelled action of a menu row: its icon and its label. */
data class ActionItem(@DrawableRes val iconRes: Int, @StringRes val labelRes: Int)
