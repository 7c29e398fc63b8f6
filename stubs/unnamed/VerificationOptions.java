// Stand-in for the Google Mobile Ads SDK (not the real SDK): server-side verification options: user id and custom data.
package unnamed;

public class VerificationOptions {

    public final String userId;
    public final String customData;

    public VerificationOptions(String userId, String customData) {
        this.userId = userId;
        this.customData = customData;
    }
}
