/*
 * Builds and holds the screen-sized bitmaps used as backgrounds: a blurred background, a thumbnail
 * one eighth its size on each side, and a home background. The "background_selected" preference
 * picks the source (1 a solid dark color, 2 a bitmap from AppUtils.loadSavedBitmap, 4 a bundled
 * store asset, anything else the bundled default), and "style_selected" picks light or dark
 * artwork. loadAsync runs both loaders on the io scheduler and notifies a callback on the main
 * thread; ensureBackgrounds fills gaps with a translucent placeholder. getInstance hands out one
 * shared instance, and updateThumbnail reads that instance's background.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;

import java.io.IOException;
import java.io.InputStream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WallpaperManager {

    /**
     * Created on the first getInstance call.
     */
    public static WallpaperManager instance;

    public Bitmap background;
    public Bitmap homeBackground;

    /**
     * loadAsync sets this false when it starts and true once loading ends, whether it succeeded or
     * failed.
     */
    public boolean loading = false;

    public int blurRadius = 8;

    /**
     * Copied from "background_selected" by loadBackground; setCustomBackground sets it to 3.
     */
    public int backgroundType = 0;
    public Bitmap thumbnail;
    public Context context = App.getAppContext();

    public PreferenceHelper prefs = App.prefs;
    public Bitmap defaultBitmap;

    public WallpaperManager() {
        // App.overlayHelper must already hold the screen size when the first instance is made,
        // because its width and height are read here.
        this.defaultBitmap = Bitmap.createBitmap(App.overlayHelper.width,
                App.overlayHelper.height, Bitmap.Config.ARGB_8888);
        defaultBitmap.eraseColor(ContextCompat.getColor(context, R.color.color_background_trans));
    }

    public static WallpaperManager getInstance() {
        if (instance == null) {
            instance = new WallpaperManager();
        }
        return instance;
    }

    public static void finishLoading(WallpaperManager manager, boolean loading) {
        manager.setLoading(loading);
    }

    /**
     * Background loads first, so an exception there skips the home background.
     */
    private void loadAll() throws Throwable {
        loadBackground();
        loadHomeBackground();
    }

    public boolean isLoading() {
        return loading;
    }

    // Scales the source so it covers the target size, centered, cropping whatever overflows.
    public Bitmap scaleCrop(Bitmap source, int targetW, int targetH) {
        // The larger of the two ratios makes the image cover the target. For a 1000x2000 source
        // into 500x500: scale = max(0.5, 0.25) = 0.5, giving 500x1000, dx = 0, dy = -250, so 250
        // px are cut from both the top and the bottom.
        float scale = Math.max((float) targetW / source.getWidth(),
                (float) targetH / source.getHeight());

        float scaledW = source.getWidth() * scale;
        float scaledH = source.getHeight() * scale;
        float dx = (targetW - scaledW) / 2;
        float dy = (targetH - scaledH) / 2;

        Bitmap result = Bitmap.createBitmap(targetW, targetH, source.getConfig());
        Canvas canvas = new Canvas(result);

        RectF dst = new RectF(dx, dy, (targetW + scaledW) / 2, (targetH + scaledH) / 2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

        canvas.drawBitmap(source, null, dst, paint);
        return result;
    }


    /**
     * On any exception, such as a region beyond the bitmap's edge, it retries from the same origin
     * at half the size, e.g. 100x200 becomes 50x100; the retry can still throw.
     */
    public Bitmap cropBitmap(int x, int y, int newWidth, int newHeight) {
        try {
            return Bitmap.createBitmap(getBackground(), x, y, newWidth, newHeight);
        } catch (Exception ignore) {
            return Bitmap.createBitmap(getBackground(), x, y, (int) (newWidth * 0.5), (int) (newHeight * 0.5));
        }
    }

    public final Bitmap loadDefaultWallpaper() {
        int wallpaperResId = prefs.getInt("style_selected", 0) == 0 ?
                R.drawable.wallpaper_default_ios17 : R.drawable.wallpaper_default_dark_ios17;

        // This only resets the stored preference; the bitmap returned below is the default either
        // way.
        if (AppUtils.isSelectionInvalid(context, backgroundType)) {
            prefs.putInt("background_selected", 0);
        }

        // The resource must resolve to a BitmapDrawable or the cast fails.
        Bitmap raw = ((BitmapDrawable) ContextCompat.getDrawable(context, wallpaperResId))
                .getBitmap();

        return scaleCrop(raw, App.overlayHelper.width,
                App.overlayHelper.height);
    }


    public final Bitmap loadBlurredDefault() {
        Bitmap raw = loadDefaultWallpaper();
        return AppUtils.blurBitmap(context, raw, 20f, blurRadius);
    }

    public final Bitmap loadStoredWallpaper(boolean blurred) {
        Bitmap result = null;
        // Store id 1 is used when none is saved; for id 3 in the light style the path is
        // "background/3/light1.webp".
        int selectedId = prefs.getInt("ID_STORE_WALLPAPER_SELECTED", 1);
        String path;

        if (prefs.getInt("style_selected", 0) == 0) {
            path = "background/" + selectedId + "/light1.webp";
        } else {
            path = "background/" + selectedId + "/dark1.webp";
        }

        // Any failure yields null, so callers choose their own fallback.
        try {
            if (blurred) {
                result = AppUtils.blurBitmap(context,
                        loadAssetBitmap(path), 20f, 8);
            } else {
                result = loadAssetBitmap(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    // Reads the asset's size first to pick a subsample factor, then decodes and center-crops it to the screen size.
    public Bitmap loadAssetBitmap(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the size into outWidth and outHeight, without decoding pixels.
        opts.inJustDecodeBounds = true;

        try (InputStream in = context.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int targetW = App.overlayHelper.width;
        int targetH = App.overlayHelper.height;
        // For a 2160x4680 asset on a 1080x2340 screen, min(2, 2) = 2 decodes at half size per
        // side; a result below 1 is treated as 1 by BitmapFactory, and a zero screen dimension
        // throws ArithmeticException.
        opts.inSampleSize = Math.min(opts.outWidth / targetW, opts.outHeight / targetH);
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bmp = null;
        try (InputStream in = context.getAssets().open(path)) {
            bmp = BitmapFactory.decodeStream(in, null, opts);
            // Subsampling only approximates the size, so scaleCrop brings it to exactly the screen
            // size.
            bmp = scaleCrop(bmp, targetW, targetH);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bmp;
    }

    public Bitmap getBackground() {
        return background;
    }

    public Bitmap getHomeBackground() {
        return homeBackground;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public void loadAsync(WallpaperLoadCallback callback) {
        this.setLoading(false);

        // loadAll runs on an io thread and the result is delivered on the main thread; the
        // subscription's Disposable is not kept.
        Completable.fromAction(this::loadAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        WallpaperManager.finishLoading(WallpaperManager.this, true);
                        callback.onLoaded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are handled like success, so the callback cannot tell them apart
                        // and any bitmap left null stays null.
                        WallpaperManager.finishLoading(WallpaperManager.this, true);
                        callback.onLoaded();
                    }
                });
    }


    public final Bitmap loadBackground() {
        Bitmap original;
        backgroundType = prefs.getInt("background_selected", 0);

        if (backgroundType == 1) {
            original = Bitmap.createBitmap(App.overlayHelper.width, App.overlayHelper.height, Bitmap.Config.ARGB_8888);
            original.eraseColor(ContextCompat.getColor(context, R.color.color_background_item_dark));
        } else if (backgroundType == 2) {
            // If this yields null, the blurred default is used instead.
            original = AppUtils.blurBitmap(context, AppUtils.loadSavedBitmap(context), 20f, blurRadius);
            if (original == null) {
                original = loadBlurredDefault();
            }
        } else if (backgroundType == 4) {
            original = loadStoredWallpaper(true);
            if (original == null) {
                original = loadBlurredDefault();
            }
        } else {
            original = loadBlurredDefault();
        }

        // The chosen source is scaled to the exact screen size.
        background = Bitmap.createScaledBitmap(original,
                App.overlayHelper.width,
                App.overlayHelper.height, true);

        // Must follow the assignment above, because updateThumbnail reads background from the
        // shared instance.
        updateThumbnail();

        if (original != null) original.recycle();

        return background;
    }


    public final Bitmap loadHomeBackground() {
        // Uses the same preference as loadBackground, but these bitmaps are not blurred.
        int selectedStyle = prefs.getInt("background_selected", 0);

        if (selectedStyle == 1) {
            homeBackground = Bitmap.createBitmap(App.overlayHelper.width,
                    App.overlayHelper.height, Bitmap.Config.ARGB_8888);
            homeBackground.eraseColor(ContextCompat.getColor(context, R.color.color_background_item_dark));
        } else if (selectedStyle == 2) {
            Bitmap saved = AppUtils.loadSavedBitmap(context);
            if (saved == null) {
                saved = loadDefaultWallpaper();
            }
            homeBackground = saved;
        } else if (selectedStyle == 4) {
            homeBackground = loadStoredWallpaper(false);
        } else {
            homeBackground = loadDefaultWallpaper();
        }
        return homeBackground;
    }


    public final void setLoading(boolean loading) {
        this.loading = loading;
    }


    public void setCustomBackground(Bitmap originalBitmap) {
        // Type 3 is not written to preferences, so the next loadBackground replaces it with the
        // stored value.
        backgroundType = 3;
        background = AppUtils.blurBitmap(context, originalBitmap, 20f, blurRadius);
        updateThumbnail();
    }

    public void updateThumbnail() {
        WallpaperManager manager = WallpaperManager.getInstance();
        Bitmap background = manager.getBackground();
        // On a 1080x2340 screen the thumbnail is 135x292.
        thumbnail = Bitmap.createScaledBitmap(background,
                App.overlayHelper.width / 8, App.overlayHelper.height / 8, true);
    }

    public void setHomeBackground(Bitmap originalBitmap) {
        // Unlike loadHomeBackground, this path blurs the bitmap it is given.
        homeBackground = AppUtils.blurBitmap(context, originalBitmap, 20f, blurRadius);
    }

    // Falls back to the plain translucent bitmap when any of the bitmaps is missing.
    public void ensureBackgrounds() {
        // Any single missing bitmap replaces all of them; background and homeBackground then share
        // the same defaultBitmap object.
        if (background == null || thumbnail == null || homeBackground == null) {
            background = defaultBitmap;
            updateThumbnail();

            homeBackground = defaultBitmap;
        }
    }

    /**
     * Called once on the main thread after loadAsync ends, whether or not loading failed.
     */
    public interface WallpaperLoadCallback {
        void onLoaded();
    }
}
