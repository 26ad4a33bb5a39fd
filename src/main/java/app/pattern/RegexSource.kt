package app.pattern

/**
 * Holds a regex [pattern] and its [groupIndex]. When a capturing group is requested, the pattern is
 * wrapped in parentheses and the group index is shifted by one.
 */
class RegexSource(val groupIndex: Int, val pattern: String?) {
    /**
     * With capture, "a+" with group 0 becomes "(a+)" with group 1, since the added parentheses
     * form the first group.
     */
    constructor(groupIndex: Int, regexRaw: String, capture: Boolean) : this(
        pattern = if (capture) "($regexRaw)" else regexRaw,
        groupIndex = if (capture) groupIndex + 1 else groupIndex
    )

    constructor(regexRaw: String, groupIndex: Int = 0) : this(groupIndex, regexRaw, false)

    constructor(pattern: String?) : this(0, pattern)

    constructor(bytes: ByteArray) : this(1, null)
}
