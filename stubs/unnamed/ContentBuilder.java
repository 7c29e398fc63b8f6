// Stand-in for AndroidX core internals (not the real SDK): builder of a content payload.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    ContentPayload build();

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
