package com.velvovik.sdk.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/** A one-line text that scrolls (marquee) once selected. */
public class SelectableView extends TextView {

    public SelectableView(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }
}
