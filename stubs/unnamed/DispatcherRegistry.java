// Stand-in for reactive library internals (not the real SDK): the default dispatcher.
package unnamed;

public final class DispatcherRegistry {
    public static LazyValue lazyDefault = new LazyValue(TaskDispatcher::new);

    public static TaskDispatcher current() {
        return (TaskDispatcher) lazyDefault.getValue();
    }
}
