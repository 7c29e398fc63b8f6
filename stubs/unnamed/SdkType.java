// Stand-in for RuStore pay-sheet internals (not the real SDK): the SDK type header value.
package unnamed;

public final class SdkType {
    public final String value;

    public SdkType(String value) {
        this.value = value;
    }
}
