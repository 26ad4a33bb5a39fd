// Joins, not stand-ins: these invented names are the Material bottom sheet classes (as their
// short stand-ins R7.k_2 / R7.j_2, which the sheet listeners take).
package app.ui

typealias BaseSheetFragment = R7.k_2
typealias SheetDialog = R7.j_2
