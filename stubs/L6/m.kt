// Plain stand-in for Google Mobile Ads' OnUserEarnedRewardListener under the name it has in
// the app (not served): `a` is onUserEarnedReward, with the reward as G9.
package L6

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.ads.G9

/** OnUserEarnedRewardListener. */
interface m : OnUserEarnedRewardListener {
    /** onUserEarnedReward. */
    fun a(item: G9)

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        a(rewardItem as? G9 ?: G9(rewardItem.amount, rewardItem.type))
    }
}
