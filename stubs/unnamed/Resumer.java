// Stand-in for kotlinx-coroutines internals (not the real SDK): resumes a suspended call (finishes at once here).
package unnamed;

public class Resumer {
    public Object resume(ResumeContinuation continuation) {
        return UnitInstance.INSTANCE;
    }
}
