// Joins, not stand-ins: this invented name is the real androidx.appcompat AppCompatActivity.
package support

typealias SupportActivity = androidx.appcompat.app.AppCompatActivity
