// Short members of the real androidx.work WorkDatabase as the merged library cases of
// app.http call them: `x` is the WorkSpec DAO (as workmodel.WorkSpecQueries).
package app.http

import androidx.work.impl.WorkDatabase

fun WorkDatabase.x(): workmodel.WorkSpecQueries = workmodel.WorkSpecQueries(this)
