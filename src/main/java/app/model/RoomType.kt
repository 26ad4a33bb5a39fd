package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mineto.wallpaper.R

/**
 * How the AI service knows a room: [name] is the room an upload sends.
 */
data class RoomDetails(val name: String)

/**
 * One of the rooms the user can pick for an AI design. [titleRes] and [iconRes] show it on the room
 * card and in the room step; [id] tells the presets apart; [details] names it to the service.
 */
data class RoomType(
    val id: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    private val details: RoomDetails
) {
    /**
     * Callers get the service name only through this accessor, since the property itself is
     * private.
     */
    fun details(): RoomDetails = details

    /** The room as the options list carries it: no picture of its own, the service's name as text. */
    fun toRoom(): Room = Room(image = "", text = details.name)
}

/**
 * The local room presets. The options list always shows these three, whatever rooms the server
 * offers.
 */
object RoomSources {
    /**
     * This order is the order the options list shows. Ids must stay distinct, because they are
     * what tells the presets apart.
     */
    val sources: List<RoomType> = listOf(
        RoomType("living_room", R.string.room_living, R.drawable.ic_room_living, RoomDetails("Living Room")),
        RoomType("bedroom", R.string.room_bedroom, R.drawable.ic_room_bedroom, RoomDetails("Bedroom")),
        RoomType("kitchen", R.string.room_kitchen, R.drawable.ic_room_kitchen, RoomDetails("Kitchen"))
    )
}
