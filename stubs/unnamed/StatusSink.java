// Stand-in for RuStore reactive internals (not the real SDK): where status polling reports.
package unnamed;

public final class StatusSink {
    public final CancellableEmitter emitter;

    public StatusSink(CancellableEmitter emitter) {
        this.emitter = emitter;
    }
}
