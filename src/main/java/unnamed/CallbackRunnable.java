/*
 * Runnable that passes its stored position to a target object when run.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long position;

    public CallbackRunnable(Object target, long position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        // Kind 0 leaves the switch and uses the cast below; any other kind casts target to the
        // other type and returns early.
        switch (this.kind) {
            default: {
                ((com.zmaticoo.sdk.video.exo.audio.v) this.target).a(this.position);
                return;
            }
            case 0:
        }
        ((yads.cm) this.target).a(this.position);
    }
}
