// Join, not a stand-in: this invented name is the Facebook SDK's InstrumentData (a saved crash
// report), which facebook-core serves.
package crash

typealias CrashReportData = com.facebook.internal.instrument.InstrumentData
