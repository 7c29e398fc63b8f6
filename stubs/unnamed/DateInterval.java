// Stand-in for RuStore pay-sheet internals (not the real SDK): a date interval.
package unnamed;

public final class DateInterval {
    public DateInterval(String startDate, String endDate) {
    }
}
