/*
 * Runs PayLambdaDispatcher case 0, which binds the store app's user-profile service for an action
 * and reports failures to a ResultEmitter. The tests install the store package with or without a
 * service for the provider intent, then check binding, unbinding on dispose, and the not-installed
 * and outdated errors.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import ru.rustore.sdk.core.exception.*;

/** PayLambdaDispatcher case 0 binds the store's user-profile service. */
@RunWith(RobolectricTestRunner.class)
public class PayProfileServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The service component that installStore registers and that one test marks unbindable.
     */
    private final ComponentName provider = new ComponentName("ru.vk.store", "ru.vk.store.UserProfileService");

    private ResultEmitter bind() {
        ResultEmitter emitter = new ResultEmitter();
        // Case 0 holds the client and the action string, and binds when invoked with the emitter.
        new PayLambdaDispatcher(0, new UserProfileClient(app), "profile").invoke(emitter);
        return emitter;
    }

    private void installStore(boolean withService) {
        PackageInfo store = new PackageInfo();
        store.packageName = "ru.vk.store";
        shadowOf(app.getPackageManager()).installPackage(store);
        if (withService) {
            ResolveInfo info = new ResolveInfo();
            info.serviceInfo = new ServiceInfo();
            info.serviceInfo.packageName = provider.getPackageName();
            info.serviceInfo.name = provider.getClassName();
            // Registers the service for the provider action so an intent for it resolves to the
            // component.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent("ru.vk.store.provider.user.RemoteUserProfileProvider"), info);
        }
    }

    @Test
    public void bindsTheProviderAndUnbindsOnDispose() {
        installStore(true);
        ResultEmitter emitter = bind();
        assertNull(emitter.error);
        UserProfileServiceConnection connection =
                (UserProfileServiceConnection) shadowOf(app).getBoundServiceConnections().get(0);
        // The connection keeps the action it was created with.
        assertEquals("profile", connection.action);
        // The stand-in emitter disposes on its first error, which runs the dispose action (SwitchLambda 14).
        emitter.onError(new IllegalStateException("done"));
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void storeMissingOutdatedOrRefused() {
        // Nothing is installed yet, so the store package is missing.
        assertTrue(bind().error instanceof RuStoreNotInstalledException);
        installStore(false);
        // The package exists but no service answers the provider action.
        assertTrue(bind().error instanceof RuStoreOutdatedException);
        installStore(true);
        shadowOf(app).declareComponentUnbindable(provider);
        // The service resolves but cannot be bound, which is also reported as outdated.
        assertTrue(bind().error instanceof RuStoreOutdatedException);
    }
}
