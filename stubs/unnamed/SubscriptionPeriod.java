// Stand-in for RuStore pay-sheet internals (not the real SDK): a subscription period.
package unnamed;

public final class SubscriptionPeriod {
    public final String period;
    public final String duration;
    public final String currency;
    public final Integer price;

    public SubscriptionPeriod(String period, String duration, String currency, Integer price) {
        this.period = period;
        this.duration = duration;
        this.currency = currency;
        this.price = price;
    }
}
