// Join under obfuscated names: Room's DatabaseConfiguration (e4.h_2) and InvalidationTracker
// (e4.q_2), as the database's generated implementation names them.
package e4

typealias h_2 = androidx.room.DatabaseConfiguration

typealias q_2 = androidx.room.InvalidationTracker
