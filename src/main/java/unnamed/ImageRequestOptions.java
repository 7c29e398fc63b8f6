/*
 * Immutable bundle of settings for one image request: size, quality, bitmap config, cache flags,
 * and the cache, decoder, policy and executor configs it points to. copyOf derives a variant that
 * differs only in its bitmap config. equals and hashCode compare or mix every field, so instances
 * can serve as value keys.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

public final class ImageRequestOptions {

    public final int width;
    public final int height;
    public final boolean useMemoryCache;
    public final boolean useDiskCache;
    public final Bitmap.Config config;
    public final CachePolicy policy;
    public final int quality;
    public final MemoryCacheConfig memoryCache;
    public final Context context;
    public final int maxSize;

    public final ExecutorConfig executor;

    public final DecoderConfig decoder;
    public final boolean preload;

    /**
     * Parameters come in a different order from the field declarations, so callers such as copyOf
     * must follow this signature, not the field list; width, height and quality come last.
     */
    public ImageRequestOptions(Context context, Bitmap.Config config, MemoryCacheConfig memoryCache, int maxSize, boolean useDiskCache, boolean useMemoryCache, boolean preload, DecoderConfig decoder, CachePolicy policy, ExecutorConfig executor, int width, int height, int quality) {
        this.context = context;
        this.config = config;
        this.memoryCache = memoryCache;
        this.maxSize = maxSize;
        this.useDiskCache = useDiskCache;
        this.useMemoryCache = useMemoryCache;
        this.preload = preload;
        this.decoder = decoder;
        this.policy = policy;
        this.executor = executor;
        this.width = width;
        this.height = height;
        this.quality = quality;
    }

    // Copies the options with the bitmap config set to ARGB_8888.
    public static ImageRequestOptions copyOf(ImageRequestOptions imageRequestOptions) {
        // Every other field is passed through by reference, so the copy shares the same context,
        // memory cache, decoder, policy and executor objects as the source.
        return new ImageRequestOptions(
                imageRequestOptions.context,
                Bitmap.Config.ARGB_8888,
                imageRequestOptions.memoryCache,
                imageRequestOptions.maxSize,
                imageRequestOptions.useDiskCache,
                imageRequestOptions.useMemoryCache,
                imageRequestOptions.preload,
                imageRequestOptions.decoder,
                imageRequestOptions.policy,
                imageRequestOptions.executor,
                imageRequestOptions.width,
                imageRequestOptions.height,
                imageRequestOptions.quality
        );
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once without reading any field.
        if (this != obj) {
            if (!(obj instanceof ImageRequestOptions)) {
                return false;
            }
            ImageRequestOptions imageRequestOptions = (ImageRequestOptions) obj;
            // config is compared with != because Bitmap.Config is an enum. policy and executor use
            // their own equals, while context, memoryCache and decoder go through
            // Equality.areEqual.
            if (!Equality.areEqual(this.context, imageRequestOptions.context) || this.config != imageRequestOptions.config || !Equality.areEqual(this.memoryCache, imageRequestOptions.memoryCache) || this.maxSize != imageRequestOptions.maxSize || this.useDiskCache != imageRequestOptions.useDiskCache || this.useMemoryCache != imageRequestOptions.useMemoryCache || this.preload != imageRequestOptions.preload || !Equality.areEqual(this.decoder, imageRequestOptions.decoder) || !this.policy.equals(imageRequestOptions.policy) || !this.executor.equals(imageRequestOptions.executor) || this.width != imageRequestOptions.width || this.height != imageRequestOptions.height || this.quality != imageRequestOptions.quality) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in a fixed order with multipliers 31 and 961 (31 squared). The context
        // hash, for example, is scaled by 31, then 961, then 31 before later terms are added,
        // while memoryCache is scaled only by the last 31, so each field gets its own weight.
        int baseHash = (this.memoryCache.hashCode() + ((this.config.hashCode() + (this.context.hashCode() * 31)) * 961)) * 31;
        // The decoder contributes through Arrays.hashCode of its params array, so it hashes by the
        // array's contents rather than the array's identity.
        int flagsHash = (Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean((Errors.ordinalHash(this.maxSize) + baseHash) * 31, 31, this.useDiskCache), 31, this.useMemoryCache), 961, this.preload) + Arrays.hashCode(this.decoder.params)) * 31;
        CachePolicy policy = this.policy;
        return Errors.ordinalHash(this.quality) + ((Errors.ordinalHash(this.height) + ((Errors.ordinalHash(this.width) + Hashing.mixObject(this.executor.options, Hashing.mixObject(policy.rules, flagsHash, 31), 31)) * 31)) * 31);
    }
}
