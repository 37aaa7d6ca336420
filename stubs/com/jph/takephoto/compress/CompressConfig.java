/* Stand-in for the TakePhoto library (com.jph.takephoto, not served here): how picked images are
 * compressed: the longest side at most maxPixel pixels and the file at most maxSize bytes (0
 * means no limit). ofLuban takes the limits from LubanOptions (longest side = the larger of its
 * width and height limits). The compressed image is always written to a new file, so the original
 * is always kept, whatever enableReserveRaw is given. */
package com.jph.takephoto.compress;

import com.jph.takephoto.model.LubanOptions;

public class CompressConfig {
    private int maxPixel;
    private int maxSize;

    private CompressConfig() {
    }

    /** Whether the original file is kept beside the compressed one (it always is here). */
    public void enableReserveRaw(boolean reserveRaw) {
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        CompressConfig config = new CompressConfig();
        config.maxPixel = Math.max(options.getMaxWidth(), options.getMaxHeight());
        config.maxSize = options.getMaxSize();
        return config;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
