// Stand-in for Google Mobile Ads SDK internals (not the real SDK): receives a bid token or an error.
package unnamed;

public class SignalCallbackImpl implements SignalCallback {
    public String signal;
    public AdErrorInfo error;

    public void onSuccess(String signal) {
        this.signal = signal;
    }

    public void onFailure(AdErrorInfo error) {
        this.error = error;
    }
}
