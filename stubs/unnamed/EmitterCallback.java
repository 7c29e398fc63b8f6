// Stand-in for RuStore reactive internals (not the real SDK): a callback bound to an emitter.
package unnamed;

public final class EmitterCallback {
    public EmitterCallback(ResultEmitter emitter, int kind) {
    }
}
