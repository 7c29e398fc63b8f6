package com.velvovik.sdk.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvovik.adapters.applovin.DeferredTaskRunner;

/** A one-line text that scrolls (marquee): it selects itself once attached (DeferredTaskRunner 10). */
public class SelectableView extends TextView {

    public SelectableView(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        post(new DeferredTaskRunner(this, 10));
    }
}
