/*
 * Single-method listener that receives progress as one int value.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int i);
}
