/*
 * Holds one banner request's size, a size class (0 banner, 1 leaderboard, 2 medium rectangle, 3
 * any other) and ad type, and keeps them in step when the size changes. The size drives fit
 * checks, copying, and pixel layout params scaled by the app context's display density.
 */
package com.velvovik.internal.content.banner;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.BannerRequest;
import com.velvovik.sdk.AdType;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import unnamed.AdSize;

public class BannerAd2 extends ContentAd implements BannerRequest {

    public AdSize size;
    public int sizeType;

    public BannerAd2(@NotNull AdType adType, @NotNull String adUnitId) {
        super(adType, adUnitId);
        // Medium rectangle and native types start as class 2 with the medium rectangle size; every
        // other type starts as class 0 with the banner size.
        sizeType = adType == AdType.MEDIUM_RECTANGLE || adType == AdType.NATIVE ? 2 : 0;
        size = sizeType == 2 ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER;
    }

    @Override
    public final void setSize(@NotNull AdSize value) {
        // An equal size returns early, leaving class and type alone. The class comes from the
        // normalized size, but the raw value is stored; native keeps its type, others become
        // medium rectangle for class 2, else inline banner or banner.
        if (!Objects.equals(size, value)) {
            size = value;
            AdSize nSize = value.normalize();
            int nSizeType = Objects.equals(nSize, AdSize.BANNER) ? 0 :
                    (Objects.equals(nSize, AdSize.LEADERBOARD) ? 1 : (
                            Objects.equals(nSize, AdSize.MEDIUM_RECTANGLE) ? 2 : 3));
            sizeType = nSizeType;

            if (adType != AdType.NATIVE) {
                adType = nSizeType == 2 ? AdType.MEDIUM_RECTANGLE :
                        (value.isInline() ? AdType.INLINE_BANNER : AdType.BANNER);
            }
        }
    }

    @Override
    public final boolean fitsWithin(@NotNull ContentAd other) {
        if (other instanceof BannerRequest) {
            // True when the other request is no larger in width and height; a non-banner request
            // counts as fitting.
            return ((BannerAd2) other).size.width <= size.width
                    && ((BannerAd2) other).size.height <= size.height;
        }
        return true;
    }

    @Override
    public final void copyFrom(@NotNull ContentAd other) {
        super.copyFrom(other);
        if (other instanceof BannerRequest) {
            size = ((BannerAd2) other).size;
            sizeType = ((BannerAd2) other).sizeType;
        }
    }

    @NotNull
    public final ViewGroup.LayoutParams createLayoutParams() {
        AdSize sizePix = size;
        // Classes 0 to 2 use their standard size and class 3 the stored one; dp times density
        // rounds half up, so 320 by 50 at density 2.75 gives 880 by 138.
        if (sizeType == 0) {
            sizePix = AdSize.BANNER;
        } else if (sizeType == 1) {
            sizePix = AdSize.LEADERBOARD;
        } else if (sizeType == 2) {
            sizePix = AdSize.MEDIUM_RECTANGLE;
        }
        DisplayMetrics metrics = Logger.instance.getContext().getResources().getDisplayMetrics();
        float density = metrics.density;
        return new ViewGroup.LayoutParams((int) (sizePix.width * density + 0.5F), (int) (sizePix.height * density + 0.5F));
    }

    @NotNull
    public final ViewGroup.LayoutParams createCappedLayoutParams() {
        int height = size.height;
        // Only the height is capped, at 250 dp.
        if (height >= 250) height = 250;
        DisplayMetrics metrics = Logger.instance.getContext().getResources().getDisplayMetrics();
        float density = metrics.density;
        return new ViewGroup.LayoutParams((int) (size.width * density + 0.5F), (int) (height * density + 0.5F));
    }
}
