package unnamed;

import android.content.Context;

import com.velvovik.internal.content.ActionRunnable;
import com.velvovik.internal.mediation.MediationConfig;
import com.velvovik.sdk.base.SdkExecutor;

import java.util.HashMap;

/** The app's init options for one manager id; build starts the SDK with them. */
public final class InitBuilder {

    public final String id;
    public final HashMap<String, String> extras = new HashMap<>();
    public String sessionGroup;
    public String sessionSubGroup;
    public ConsentFlow consentFlow;
    public boolean testMode;
    public InitListener initListener;
    /** The mediation config as JSON text (README "Configuring"). */
    public String mediationConfig;

    public InitBuilder(String id) {
        this.id = id;
    }

    public void build(Context context) {
        SdkExecutor.runOnUiThread(new ActionRunnable(2, this, new MediationConfig(id, this, mediationConfig), context));
    }
}
