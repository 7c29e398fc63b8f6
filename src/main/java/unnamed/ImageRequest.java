package unnamed;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * An image url for a view. The view keeps the url it waits for in tag -10002, so a later request
 * for the same view wins; tag -10001 asks for a cross-fade.
 */
public final class ImageRequest {

    public final String url;
    public final WeakReference<ImageView> viewRef;

    public ImageRequest(ImageView view, String url, boolean fade) {
        this.url = url;
        this.viewRef = new WeakReference<>(view);
        view.setTag(-10002, url);
        view.setTag(-10001, fade ? Boolean.TRUE : null);
    }

    public ImageView getImageView() {
        return viewRef.get();
    }
}
