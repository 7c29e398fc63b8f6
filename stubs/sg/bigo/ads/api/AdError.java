// Stand-in for the Bigo Ads SDK (not the real SDK): a load error with its message.
package sg.bigo.ads.api;

public interface AdError {

    String getMessage();
}
