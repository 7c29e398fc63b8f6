// Stand-in for the Google Mobile Ads SDK (not the real SDK): one mediation configuration passed to an adapter's initialize.
package unnamed;

public class t92 {
}
