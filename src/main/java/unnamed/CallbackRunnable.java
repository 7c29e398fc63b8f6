package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long position;

    public CallbackRunnable(Object object, long l, int n) {
        this.kind = n;
        this.target = object;
        this.position = l;
    }

    @Override
    public final void run() {
        int n = this.kind;
        long l = this.position;
        Object object = this.target;
        switch (n) {
            default: {
                ((com.zmaticoo.sdk.video.exo.audio.v) object).a(l);
                return;
            }
            case 0:
        }
        ((yads.cm) object).a(l);
    }
}
