/*
 * Called with the InitConfig that an SDK initialization ends with.
 */
package unnamed;

public interface InitListener {

    void onCASInitialized(InitConfig config);
}
