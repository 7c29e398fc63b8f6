// Stand-in for RuStore reactive internals (not the real SDK): a callback bound to an emitter.
package unnamed;

public final class EmitterCallback {
    public final ResultEmitter emitter;
    public final int kind;

    public EmitterCallback(ResultEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }
}
