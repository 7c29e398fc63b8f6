// Stand-in for RuStore pay-sheet internals (not the real SDK): what API requests need: TLS, JSON, SDK type, device id, app version.
package unnamed;

import java.util.function.Supplier;
import javax.net.ssl.SSLSocketFactory;

public final class ApiProvider {
    public final SSLSocketFactory sslSocketFactory;
    public final JsonHandler jsonHandler;
    public final Supplier<SdkType> sdkTypeProvider;
    public final Supplier<String> deviceIdProvider;
    public final DeviceInfoProvider appInfo;

    public ApiProvider(SSLSocketFactory sslSocketFactory, JsonHandler jsonHandler, Supplier<SdkType> sdkTypeProvider, Supplier<String> deviceIdProvider, DeviceInfoProvider appInfo) {
        this.sslSocketFactory = sslSocketFactory;
        this.jsonHandler = jsonHandler;
        this.sdkTypeProvider = sdkTypeProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.appInfo = appInfo;
    }
}
