package unnamed;

/** The handle of an initialized mediation manager, given to the init listeners. */
public interface AdManager {
}
