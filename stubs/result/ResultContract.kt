// Join under an invented name: the real AndroidX activity-result contracts by kind (as E2.T_2:
// 1 PickVisualMedia, 2 RequestPermission, 3 StartActivityForResult).
package result

import androidx.activity.result.contract.ActivityResultContract

fun ResultContract(kind: Int): ActivityResultContract<Any?, Any?> = E2.T_2(kind)
