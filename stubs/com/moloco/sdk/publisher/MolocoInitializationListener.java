// Stand-in for the Moloco SDK (not the real SDK): receives the initialization status.
package com.moloco.sdk.publisher;

public interface MolocoInitializationListener {

    void onMolocoInitializationStatus(MolocoInitStatus status);
}
