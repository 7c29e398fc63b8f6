package com.velvovik.internal.content.banner;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.velvovik.internal.content.nativead.AdContent;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.core.BannerRequest;
import com.velvovik.sdk.AdFormat;

import org.jetbrains.annotations.NotNull;

import unnamed.AdSize;
import unnamed.ObjectUtils;

public class BannerAd2 extends AdContent implements BannerRequest {

    public AdSize size;
    public int sizeType;

    public BannerAd2(@NotNull AdFormat adType, @NotNull String adUnitId) {
        super(adType, adUnitId);
        // sizeType codes are 0 for BANNER, 1 for LEADERBOARD, 2 for MEDIUM_RECTANGLE and 3 for any
        // other size. MEDIUM_RECTANGLE and NATIVE start at type 2.
        sizeType = adType == AdFormat.MEDIUM_RECTANGLE || adType == AdFormat.NATIVE ? 2 : 0;
        size = sizeType == 2 ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER;
    }

    @Override
    public final void setSize(@NotNull AdSize value) {
        // Setting an equal size is a no-op. The type is derived from the normalized size, while
        // `size` keeps the value as given.
        if (!ObjectUtils.equals(size, value)) {
            size = value;
            AdSize nSize = value.normalize();
            int nSizeType = ObjectUtils.equals(nSize, AdSize.BANNER) ? 0 :
                    (ObjectUtils.equals(nSize, AdSize.LEADERBOARD) ? 1 : (
                            ObjectUtils.equals(nSize, AdSize.MEDIUM_RECTANGLE) ? 2 : 3));
            sizeType = nSizeType;

            // NATIVE keeps its format. Other formats follow the size: type 2 becomes
            // MEDIUM_RECTANGLE, inline sizes become INLINE_BANNER, and the rest become BANNER.
            if (adType != AdFormat.NATIVE) {
                adType = nSizeType == 2 ? AdFormat.MEDIUM_RECTANGLE :
                        (value.isInline() ? AdFormat.INLINE_BANNER : AdFormat.BANNER);
            }
        }
    }

    @Override
    public final boolean fitsWithin(@NotNull AdContent other) {
        // Content that is not a banner request always fits. Any BannerRequest passed here is cast
        // to BannerAd2.
        if (other instanceof BannerRequest) {
            return ((BannerAd2) other).size.width <= size.width
                    && ((BannerAd2) other).size.height <= size.height;
        }
        return true;
    }

    @Override
    public final void copyFrom(@NotNull AdContent other) {
        super.copyFrom(other);
        if (other instanceof BannerRequest) {
            size = ((BannerAd2) other).size;
            sizeType = ((BannerAd2) other).sizeType;
        }
    }

    @NotNull
    public final ViewGroup.LayoutParams createLayoutParams() {
        AdSize sizePix = size;
        // Types 0 to 2 use the canonical size rather than the stored one. Type 3 uses the stored
        // size.
        if (sizeType == 0) {
            sizePix = AdSize.BANNER;
        } else if (sizeType == 1) {
            sizePix = AdSize.LEADERBOARD;
        } else if (sizeType == 2) {
            sizePix = AdSize.MEDIUM_RECTANGLE;
        }
        DisplayMetrics metrics = Services.instance.getContext().getResources().getDisplayMetrics();
        float density = metrics.density;
        return new ViewGroup.LayoutParams((int) (sizePix.width * density + 0.5F), (int) (sizePix.height * density + 0.5F));
    }

    @NotNull
    public final ViewGroup.LayoutParams createCappedLayoutParams() {
        int height = size.height;
        // Height is capped at 250 dp before scaling. For example, a 300x600 size yields 300x250
        // dp.
        if (height >= 250) height = 250;
        DisplayMetrics metrics = Services.instance.getContext().getResources().getDisplayMetrics();
        float density = metrics.density;
        return new ViewGroup.LayoutParams((int) (size.width * density + 0.5F), (int) (height * density + 0.5F));
    }
}
