// Stand-in for the Google Mobile Ads SDK (not the real SDK): the listener told when the user earned a reward.
package unnamed;

public interface RewardListener {

    void onUserEarnedReward(RewardInfo reward);
}
