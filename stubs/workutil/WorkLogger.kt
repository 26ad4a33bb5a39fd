// Joins, not stand-ins: this invented name is the real androidx.work.Logger.
package workutil

typealias WorkLogger = androidx.work.Logger
