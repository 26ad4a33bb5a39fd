// Join under an obfuscated name: Room's RoomOpenHelper (the open-helper callback that creates,
// validates and opens the schema), as the database's generated implementation names it.
package B

typealias a_2 = androidx.room.RoomOpenHelper
