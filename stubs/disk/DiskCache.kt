// Joins, not stand-ins: this invented name is the real coil3.disk.DiskCache.
package disk

typealias DiskCache = coil3.disk.DiskCache
