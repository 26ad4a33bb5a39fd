// Joins, not stand-ins: this invented name is the real androidx.work.Data.
package workdata

typealias ProgressData = androidx.work.Data
