// Stand-in for Material Components (not the real SDK): swipe-to-dismiss behaviour under its shrunk member names.
package com.google.android.material.behavior;

import android.view.View;
import unnamed.WrappedAdapter;

public class SwipeDismissBehavior {
    // Swipe direction: 0 start to end, 1 end to start, 2 any.
    public int d;
    // Dismiss listener.
    public WrappedAdapter b;

    // Can the view be swiped away.
    public boolean a(View view) {
        return true;
    }
}
