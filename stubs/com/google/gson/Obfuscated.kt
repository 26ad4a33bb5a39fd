// Joins, not stand-ins: these obfuscated names are the real Gson classes.
package com.google.gson

typealias p_2 = JsonIOException
