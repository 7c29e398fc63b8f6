/*
 * Turns a raw IBinder into an object through one adapter method.
 */
package unnamed;

import android.os.IBinder;

public interface BinderAdapter {
    Object fromBinder(IBinder iBinder);
}
