// Plain stand-in for okio's zip-entry predicate of the resource file system (a merged lambda of
// kind [kind]): every entry is kept.
package filters

class EntryFilter(@JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = true
}
