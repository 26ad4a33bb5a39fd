// Stand-ins under short Ktor StringValues names: jb.o_2 wraps the real StringValues (`d`
// forEach); jb.p_2 is the values builder's `j` (appendAll(name, values)); jb.q_2 wraps a set of
// entries (`a`); jb.f_2 is a plain holder of a merged library case.
package jb

import io.ktor.util.StringValues

class o_2(@JvmField val values: StringValues) {
    fun d(body: (Any?, Any?) -> Any?) = values.forEach { name, list -> body(name, list) }
}

interface p_2 {
    /** The entries of the values (StringValues.entries). */
    fun a(): Set<*>

    fun j(name: String, values: List<String>)
}

class q_2(@JvmField val entries: Set<*>) {
    fun a(): Set<*> = entries
}

class f_2
