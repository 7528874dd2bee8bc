package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * Wraps a drawable the caller keeps owning as a Glide resource (Glide's own wrapper is not public).
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    @SuppressWarnings("unchecked")
    public static Resource<Drawable> wrap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        return new DrawableResource<Drawable>(drawable) {
            @Override
            public Class<Drawable> getResourceClass() {
                return (Class<Drawable>) drawable.getClass();
            }

            @Override
            public int getSize() {
                return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            }

            @Override
            public void recycle() {
                // Not owned here, so nothing is released.
            }
        };
    }
}
