// Joins, not stand-ins: this obfuscated name is the real CoordinatorLayout.LayoutParams.
package Z1

typealias e_2 = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
