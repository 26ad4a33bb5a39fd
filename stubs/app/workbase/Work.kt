// Joins, not stand-ins: these invented names are the real androidx.work classes.
package app.workbase

typealias Data = androidx.work.Data
typealias ForegroundInfo = androidx.work.ForegroundInfo
typealias Logger = androidx.work.Logger
