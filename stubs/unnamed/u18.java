// Stand-in for the Google Mobile Ads SDK (not the real SDK): the response info that names the mediation adapter class which served the ad.
package unnamed;

public interface u18 {

    String zze();
}
