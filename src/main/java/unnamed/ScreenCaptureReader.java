/*
 * Owns an ImageReader whose surface a virtual display renders into, and turns each frame into JPEG
 * bytes for the service. Callbacks run on the handler passed to the constructor, so the conversion
 * and the service call both run on that handler's thread. Width and height are fixed at
 * construction; they size the reader and set the crop of every frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.view.Surface;

import com.garlazo.controlcenter.service.NotyControlCenterService;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Receives the frames of the live-background virtual display and hands each one to the service
 * as JPEG bytes (NotyControlCenterService.onImageCaptured).
 */
public class ScreenCaptureReader implements ImageReader.OnImageAvailableListener {
    private final NotyControlCenterService service;
    private final ImageReader imageReader;
    private final int width;
    private final int height;

    public ScreenCaptureReader(NotyControlCenterService service, Handler handler, int width, int height) {
        this.service = service;
        this.width = width;
        this.height = height;
        // RGBA_8888 has the same in-memory byte order as an ARGB_8888 bitmap, so the buffer copies
        // in directly. Holding up to two images lets acquireLatestImage drop a stale frame.
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        imageReader.setOnImageAvailableListener(this, handler);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Surface getSurface() {
        return imageReader.getSurface();
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // Closes older pending frames and returns only the newest; null means no new frame was
        // ready.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        byte[] data;
        try {
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            int pixelStride = plane.getPixelStride();
            // Rows can be padded past width * pixelStride; the bitmap takes the padded width and
            // is cropped back.
            int paddedWidth = plane.getRowStride() / pixelStride;
            // For a width of 1080 at 4 bytes per pixel with a row stride of 4352, paddedWidth is
            // 1088, and the 8-pixel strip on the right is cropped off below.
            Bitmap padded = Bitmap.createBitmap(paddedWidth, height, Bitmap.Config.ARGB_8888);
            padded.copyPixelsFromBuffer(buffer);
            Bitmap frame = Bitmap.createBitmap(padded, 0, 0, width, height);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            data = out.toByteArray();
        } finally {
            // Closing returns the buffer to the reader even if conversion throws; a reader whose
            // two images stay acquired cannot deliver more.
            image.close();
        }
        // Called after the image is closed, because data is already a separate byte array.
        service.onImageCaptured(data);
    }
}
