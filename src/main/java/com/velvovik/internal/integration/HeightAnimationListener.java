package com.velvovik.internal.integration;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Sets the view's height to each animated value; at the final height it wraps its content again. */
public final class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final int finalHeight;

    public HeightAnimationListener(View view, int finalHeight) {
        this.view = view;
        this.finalHeight = finalHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int height = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height == finalHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
        view.setLayoutParams(params);
    }
}
