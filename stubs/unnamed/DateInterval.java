// Stand-in for RuStore pay-sheet internals (not the real SDK): a date interval.
package unnamed;

public final class DateInterval {
    public final String startDate;
    public final String endDate;

    public DateInterval(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
