package unnamed;

// A function object that knows its number of arguments (Kotlin's Lambda).
public abstract class FunctionBase {
    public final int arity;

    protected FunctionBase(int arity) {
        this.arity = arity;
    }
}
