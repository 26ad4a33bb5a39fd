// Plain stand-in for internals of the Kotlin standard library (Regex's match search, internal there)
// as a merged library case calls it; never reached by a job.
package app.regex

import java.util.regex.Matcher

/** The next match of [matcher] in [input] from [from]; none here. */
fun findMatch(matcher: Matcher, from: Int, input: CharSequence): MatchResult? = null
