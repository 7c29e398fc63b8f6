// Stand-in for RuStore reactive internals (not the real SDK): a source run on a dispatcher; it keeps its observer.
package unnamed;

public final class aj1 {
    public aj1(ds0 subscribeOn, mh3 source, ds0 observeOn) {
    }

    public static aj1 d(ds0 subscribeOn, mh3 source, ds0 observeOn) {
        return new aj1(subscribeOn, source, observeOn);
    }

    public void a(cl2 observer) {
    }
}
