// Stand-in for RuStore pay-sheet internals (not the real SDK): the JSON handler of API calls.
package unnamed;

public final class JsonHandler {
}
