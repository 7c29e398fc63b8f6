// Stand-in for the Google Mobile Ads SDK (not the real SDK): the reward the user earned.
package unnamed;

public class RewardInfo {
}
