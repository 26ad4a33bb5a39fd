// Stand-ins for WorkManager's job-scheduler helpers (internal there): the platform JobScheduler of
// a context, its pending jobs, and cancelling one by id.
package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context

object JobSchedulerCompat {
    @JvmStatic
    fun getScheduler(context: Context): JobScheduler = context.getSystemService(JobScheduler::class.java)!!
}

object SystemJobs {
    /**
     * A failing call throws here; WorkManager catches it and answers null.
     */
    @JvmStatic
    fun getPendingJobs(context: Context, jobScheduler: JobScheduler?): List<JobInfo>? = jobScheduler?.allPendingJobs

    @JvmStatic
    fun cancelJobById(jobScheduler: JobScheduler?, id: Int) {
        jobScheduler?.cancel(id)
    }
}
