package com.branonex.biscuit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression: each source image is decoded at a reduced size (power-of-two sampling),
 * turned upright from its EXIF orientation and written as JPEG into the target directory.
 * Built with {@link #with(Context)}; {@link #asyncCompress()} runs the work on the executor and
 * reports every path to the listener on the main thread.
 */
public class Biscuit {

    private static final String TAG = "Biscuit";
    /**
     * Decoding halves the image until its longest side is at most this many pixels.
     */
    private static final int MAX_SIDE = 1600;
    private static final int QUALITY = 75;

    private final Context context;
    private final List<String> paths;
    private final String targetDir;
    private final boolean originalName;
    private final long ignoreLessThanKb;
    private final boolean loggingEnabled;
    private final CompressListener listener;
    private final Executor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Biscuit(Builder builder) {
        this.context = builder.context;
        this.paths = new ArrayList<>(builder.paths);
        this.targetDir = builder.targetDir;
        this.originalName = builder.originalName;
        this.ignoreLessThanKb = builder.ignoreLessThanKb;
        this.loggingEnabled = builder.loggingEnabled;
        this.listener = builder.listener;
        this.executor = new DefaultExecutor();
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Compresses every path in order on the executor; each result reaches the listener on the
     * main thread.
     */
    public void asyncCompress() {
        for (final String path : paths) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final String result = compress(path);
                        postSuccess(result);
                    } catch (CompressException e) {
                        postError(e);
                    }
                }
            });
        }
    }

    private void postSuccess(final String path) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(path);
            }
        });
    }

    private void postError(final CompressException e) {
        if (loggingEnabled) {
            Log.e(TAG, e.toString());
        }
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(e);
            }
        });
    }

    /**
     * Compresses one file and returns the path written, or the source path when the file is
     * smaller than the ignore size.
     */
    String compress(String sourcePath) throws CompressException {
        long start = SystemClock.elapsedRealtime();
        if (TextUtils.isEmpty(sourcePath)) {
            throw new CompressException("empty path", sourcePath);
        }
        File source = new File(sourcePath);
        if (!source.isFile()) {
            throw new CompressException("file not found", sourcePath);
        }
        if (ignoreLessThanKb > 0 && source.length() < ignoreLessThanKb * 1024) {
            log("skip " + sourcePath + ", " + source.length() / 1024 + "KB < " + ignoreLessThanKb + "KB");
            return sourcePath;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new CompressException("not an image", sourcePath);
        }
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(sourcePath, options);
        } catch (OutOfMemoryError error) {
            throw new CompressException("out of memory", sourcePath);
        }
        if (bitmap == null) {
            throw new CompressException("decode failed", sourcePath);
        }
        bitmap = rotate(bitmap, readDegree(sourcePath));

        File target = targetFile(source);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            bitmap.recycle();
            throw new CompressException("cannot create " + parent, sourcePath);
        }
        // Written beside the target first, so compressing a file onto itself never leaves it
        // half written.
        File temp = new File(target.getPath() + ".tmp");
        FileOutputStream out = null;
        boolean encoded;
        try {
            out = new FileOutputStream(temp);
            encoded = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
        } catch (IOException e) {
            temp.delete();
            throw new CompressException("write failed: " + e.getMessage(), sourcePath, e);
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (!encoded) {
            temp.delete();
            throw new CompressException("encode failed", sourcePath);
        }
        if (target.exists()) {
            target.delete();
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new CompressException("cannot write " + target, sourcePath);
        }
        log("compressed " + sourcePath + " (" + source.length() / 1024 + "KB) -> " + target.getPath()
                + " (" + target.length() / 1024 + "KB) in " + (SystemClock.elapsedRealtime() - start) + "ms");
        return target.getPath();
    }

    private File targetFile(File source) {
        String dir = targetDir;
        if (TextUtils.isEmpty(dir)) {
            File cache = context.getExternalCacheDir();
            if (cache == null) {
                cache = context.getCacheDir();
            }
            dir = new File(cache, "biscuit").getPath();
        }
        String name;
        if (originalName) {
            name = source.getName();
        } else {
            name = System.currentTimeMillis() + "_" + Math.abs(source.getPath().hashCode()) + ".jpg";
        }
        return new File(dir, name);
    }

    /**
     * e.g. 4000x3000 gives 4 (1000x750), 1200x900 gives 1.
     */
    static int sampleSize(int width, int height) {
        int sample = 1;
        int longest = Math.max(width, height);
        while (longest / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private static int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private void log(String message) {
        if (loggingEnabled) {
            Log.d(TAG, message);
        }
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private boolean originalName;
        private long ignoreLessThanKb;
        private boolean loggingEnabled;
        private CompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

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
         * Directory for the results; the app's cache when not set.
         */
        public Builder targetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /**
         * true keeps each source file's name for its result (overwriting a file of that name in the
         * target directory); false generates a new name.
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
