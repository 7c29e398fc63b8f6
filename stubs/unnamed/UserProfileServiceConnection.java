// Stand-in for RuStore pay-sheet internals (not the real SDK): the connection to the store's user-profile service; it answers nothing.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class UserProfileServiceConnection implements ServiceConnection {
    public final String action;

    public UserProfileServiceConnection(String action, EmitterCallback onSuccess, EmitterCallback onError) {
        this.action = action;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
