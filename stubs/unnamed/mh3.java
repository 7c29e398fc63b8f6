// Stand-in for RuStore reactive internals (not the real SDK): a source made from a task.
package unnamed;

public final class mh3 {
    public mh3(dk3 task) {
    }
}
