// Plain stand-in for internals of Material (the date picker dialog fragment under its obfuscated name
// l, with `S` dismiss) that only R8-merged library cases reference; never reached by a job.
package com.google.android.material.datepicker

open class l {
    /** Dismisses the picker; nothing to dismiss here. */
    open fun S() {}
}
