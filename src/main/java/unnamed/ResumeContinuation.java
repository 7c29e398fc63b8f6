/*
 * Continuation that carries state between calls to Resumer.resume: invokeSuspend saves the resumed
 * value, sets label's top bit so label turns negative, and re-enters resume with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object L$0;
    public PendingTask L$1;
    public Object result;
    public int label;
    public final Resumer this$0;

    public ResumeContinuation(Resumer resumer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = resumer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
