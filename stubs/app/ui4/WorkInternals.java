// Constructors of WorkManager classes that are Kotlin-internal (public to Java), for the app.ui4
// stand-ins of WorkManager's set-up.
package app.ui4;

final class WorkInternals {
    private WorkInternals() {
    }

    static androidx.room.RoomDatabase.Callback cleanupCallback(androidx.work.Clock clock) {
        return new androidx.work.impl.CleanupCallback(clock);
    }

    static androidx.room.migration.Migration migration9To10(android.content.Context context) {
        return new androidx.work.impl.WorkMigration9To10(context);
    }
}
