package unnamed;

// A function object that knows its number of arguments (Kotlin's Lambda).
public abstract class ArityLambda {
    public final int arity;

    protected ArityLambda(int arity) {
        this.arity = arity;
    }
}
