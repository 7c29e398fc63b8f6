// Stand-in for RuStore pay-sheet internals (not the real SDK): lets the page handle its touches.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class WebTouchListener implements View.OnTouchListener {
    public WebTouchListener(int kind) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
