// Stand-in for merged library internals (not the real SDK): marks a value object.
package unnamed;

public interface ValueObject {
}
