// Stand-in for RuStore pay-sheet internals (not the real SDK): the user-profile client: the context it binds from.
package unnamed;

import android.content.Context;

public final class UserProfileClient {
    public final Context context;

    public UserProfileClient(Context context) {
        this.context = context;
    }
}
