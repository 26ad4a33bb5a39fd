package app.palettes

// Content type lookup for list items: reads the item, reports no content type.
internal class NullContentType(private val kind: Int, private val items: List<Any?>) : (Int) -> Any? {
        /**
         * Indexing still throws for an out-of-range index, but every item shares the null content
         * type.
         */
        override fun invoke(index: Int): Any? {
            items[index]
            // A null content type puts every item in one reuse pool, so any item can take over
            // another's composition.
            return null
        }
    }
