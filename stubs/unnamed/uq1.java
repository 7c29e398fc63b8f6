// Stand-in for the Google Mobile Ads SDK (not the real SDK): the initialization-complete callback handed to a mediation adapter.
package unnamed;

public interface uq1 {
}
