// Stand-in for RuStore billing SDK (not the real SDK): unbinds a service connection, ignoring one that is not bound.
package ru.rustore.sdk.core.util

import android.content.Context
import android.content.ServiceConnection

fun Context.unbindServiceSafely(connection: ServiceConnection) {
    try {
        unbindService(connection)
    } catch (notBound: IllegalArgumentException) {
    }
}
