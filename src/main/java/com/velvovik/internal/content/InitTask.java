/*
 * Runs one step of a network adapter's initialization, chosen by kind. Kind 0 picks the thread: it
 * reads "in_ui_init" and either calls initialize where it is or re-posts itself as kind 2 onto the
 * other thread. Kind 1 clears a stored init error and marks the adapter pending. It re-initializes
 * only when the manager is a MainAdAdapter and the error code is 9, either at once when the
 * network is available or as kind 3 once it comes back. Kind 2 and any other value just call
 * initialize.
 */
package com.velvovik.internal.content;

import com.velvovik.internal.main.MainAdAdapter;
import com.velvovik.internal.services.Logger;
import com.velvovik.sdk.base.SdkExecutor;

import unnamed.MediationError;

public final class InitTask implements Runnable
{
    public final int kind;
    public final NetworkAdapter owner;

    public InitTask(NetworkAdapter owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        NetworkAdapter adapter = owner;
        switch (kind)
        {
            case 0:
            {
                int state;
                boolean inUI = SdkExecutor.isUiThread();
                state = adapter.state;
                // "in_ui_init" decides whether initialization must run on the UI thread
                if (inUI)
                {
                    // The default is 1 when the adapter state is 4, 10 or 15, and 0 otherwise, so
                    // such an adapter with no parameter set initializes on the UI thread; for
                    // example, state 10 off the UI thread posts kind 2 there.
                    if (adapter.getIntParameter(state == 4 || state == 10 || state == 15 ? 1 : 0, "in_ui_init") == 1)
                    {
                        adapter.initialize();
                    }
                    else
                    {
                        InitTask retry = new InitTask(adapter, 2);
                        SdkExecutor.worker.post(retry);
                    }
                }
                else if (adapter.getIntParameter(state == 4 || state == 10 || state == 15 ? 1 : 0, "in_ui_init") == 1)
                {
                    SdkExecutor.runOnUiThread(new InitTask(adapter, 2));
                }
                else
                {
                    adapter.initialize();
                }
                break;
            }
            case 1:
            {
                MediationError error = adapter.initError;
                if (error == null)
                {
                    break;
                }
                adapter.initError = null;
                adapter.initStatus = NetworkAdapter.INIT_PENDING;
                Logger.log(3, adapter, "Initialization Restored");
                if (!(adapter.getManager() instanceof MainAdAdapter) || error.code != 9)
                {
                    break;
                }
                if (Logger.networkMonitor.isAvailable())
                {
                    adapter.initialize();
                }
                else
                {
                    InitTask retry = new InitTask(adapter, 3);
                    Logger.networkMonitor.addOnAvailable(retry);
                }
                break;
            }
            case 2:
            {
                adapter.initialize();
                break;
            }
            default:
            {
                adapter.initialize();
            }
        }
    }
}
