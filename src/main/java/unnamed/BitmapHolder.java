package unnamed;

import android.graphics.Bitmap;

/**
 * The live ("real-time") panel background: the last captured screen and its blurred copy. The
 * panels draw them while set; setTransparentBitmap swaps both for a transparent one.
 */
public final class BitmapHolder {
    private static final BitmapHolder INSTANCE = new BitmapHolder();
    private Bitmap bitmap;
    private Bitmap blurBitmap;

    private BitmapHolder() {
    }

    public static BitmapHolder getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBlurBitmap() {
        return blurBitmap;
    }

    public void setBlurBitmap(Bitmap blurBitmap) {
        this.blurBitmap = blurBitmap;
    }

    public void setTransparentBitmap() {
        Bitmap transparent = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap = transparent;
        blurBitmap = transparent;
    }
}
