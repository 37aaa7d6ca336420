package com.branonex.biscuit;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lp.library.utils.img.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression: each source image is read at a reduced size and upright (ImageUtil) and
 * written as JPEG into the target directory. Built with {@link #with(Context)};
 * {@link #asyncCompress()} runs the work on the executor and reports every path to the listener
 * on the main thread.
 */
public class Biscuit {

    private static final String TAG = "Biscuit";

    private final Builder builder;
    private final Executor executor = new DefaultExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Biscuit(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public void asyncCompress() {
        for (final String path : new ArrayList<>(builder.paths)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final String result = compress(path);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                builder.listener.onSuccess(result);
                            }
                        });
                    } catch (final CompressException e) {
                        if (builder.loggingEnabled) {
                            Log.e(TAG, e.toString());
                        }
                        post(new Runnable() {
                            @Override
                            public void run() {
                                builder.listener.onError(e);
                            }
                        });
                    }
                }
            });
        }
    }

    private void post(Runnable report) {
        if (builder.listener != null) {
            mainHandler.post(report);
        }
    }

    /**
     * Compresses one file and returns the path written, or the source path when the file is
     * smaller than the ignore size.
     */
    String compress(String sourcePath) throws CompressException {
        File source = new File(sourcePath == null ? "" : sourcePath);
        if (!source.isFile()) {
            throw new CompressException("file not found", sourcePath);
        }
        if (source.length() < builder.ignoreLessThanKb * 1024) {
            return sourcePath;
        }
        Bitmap bitmap = ImageUtil.getBitmapFromURIs(sourcePath);
        if (bitmap == null) {
            throw new CompressException("decode failed", sourcePath);
        }
        String name = builder.originalName ? source.getName() : System.currentTimeMillis() + "_" + source.getName();
        final File[] written = new File[1];
        ImageUtil.saveBitmap(new File(builder.targetDir, name), bitmap, new ImageUtil.CallBack() {
            @Override
            public void callBack(String filePath) {
                written[0] = new File(filePath);
            }
        });
        bitmap.recycle();
        if (written[0] == null) {
            throw new CompressException("write failed", sourcePath);
        }
        if (builder.loggingEnabled) {
            Log.d(TAG, "compressed " + sourcePath + " -> " + written[0].getPath());
        }
        return written[0].getPath();
    }

    public static class Builder {
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private boolean originalName;
        private long ignoreLessThanKb;
        private boolean loggingEnabled;
        private CompressListener listener;

        /**
         * Adds one image to compress.
         */
        public Builder path(String path) {
            paths.add(path);
            return this;
        }

        /**
         * Adds several images to compress, in order.
         */
        public Builder path(List<String> paths) {
            if (paths != null) {
                this.paths.addAll(paths);
            }
            return this;
        }

        /**
         * Directory for the results.
         */
        public Builder targetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /**
         * true keeps each source file's name for its result (overwriting a file of that name in the
         * target directory); false puts the time before it.
         */
        public Builder originalName(boolean originalName) {
            this.originalName = originalName;
            return this;
        }

        /**
         * Files smaller than this many KB are not compressed; their own path is reported.
         */
        public Builder ignoreLessThan(long kb) {
            this.ignoreLessThanKb = kb;
            return this;
        }

        public Builder loggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        public Builder listener(CompressListener listener) {
            this.listener = listener;
            return this;
        }

        public Biscuit build() {
            return new Biscuit(this);
        }
    }
}
