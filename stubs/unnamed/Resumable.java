// Stand-in for kotlinx-coroutines internals (not the real SDK): a continuation to resume.
package unnamed;

public class Resumable {
}
