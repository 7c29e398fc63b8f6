// Stand-in for merged library internals (not the real SDK): a status update.
package unnamed;

public class StatusUpdate {
}
