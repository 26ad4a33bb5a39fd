// Stand-in under the short name E1.A_2: the work-status query of a loadStatusFuture call
// (kind 1: every WorkSpec), answered by C0.F0_2 through the real WorkSpecDao.
package E1

class A_2(@JvmField val kind: Int)
