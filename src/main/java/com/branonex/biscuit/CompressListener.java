package com.branonex.biscuit;

/**
 * Result of compressing one image, delivered on the main thread once per input path.
 */
public interface CompressListener {
    /**
     * @param path the compressed file, or the original file when it was below the ignore size
     */
    void onSuccess(String path);

    void onError(CompressException e);
}
