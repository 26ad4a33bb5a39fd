// Short members of the real androidx.work WorkDatabase as the merged library cases of
// app.dispatch call them: `x` is the WorkSpec DAO (as workmodel.WorkSpecQueries).
package app.dispatch

import androidx.work.impl.WorkDatabase

fun WorkDatabase.x(): workmodel.WorkSpecQueries = workmodel.WorkSpecQueries(this)
