// Stand-in for RuStore pay-sheet internals (not the real SDK): a subscription period.
package unnamed;

public final class SubscriptionPeriod {
    public SubscriptionPeriod(String period, String duration, String currency, Integer price) {
    }
}
