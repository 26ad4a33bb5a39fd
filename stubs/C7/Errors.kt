// Joins, not stand-ins: this obfuscated name is the real kotlin.NoWhenBranchMatchedException.
package C7

typealias b_2 = kotlin.NoWhenBranchMatchedException
