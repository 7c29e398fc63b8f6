/*
 * Transfer error that keeps the numeric response code it was raised for.
 */
package unnamed;

public final class ResponseCodeException extends TransferException {
    public final int responseCode;

    public ResponseCodeException(int responseCode, TransferSpec spec) {
        // Builder capacity covers the 15-character prefix plus the digits, so 404 gives 18.
        super(StringHelper.concat(responseCode, "Response code: ", new StringBuilder(String.valueOf(responseCode).length() + 15)), spec, 2004, 1);
        this.responseCode = responseCode;
    }
}
