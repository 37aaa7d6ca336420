/*
 * Exception for one failed image compression that keeps the source path next to the message, so a
 * listener that handles several paths can tell which input failed; toString prints both.
 */
package com.branonex.biscuit;

/**
 * Compression of one image failed; carries the path that was being compressed.
 */
public class CompressException extends Exception {

    /**
     * Null when the caller passed a null path to compress.
     */
    private final String originalPath;

    public CompressException(String message, String originalPath) {
        super(message);
        this.originalPath = originalPath;
    }

    public CompressException(String message, String originalPath, Throwable cause) {
        super(message, cause);
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    @Override
    public String toString() {
        return "CompressException{message=" + getMessage() + ", originalPath=" + originalPath + "}";
    }
}
