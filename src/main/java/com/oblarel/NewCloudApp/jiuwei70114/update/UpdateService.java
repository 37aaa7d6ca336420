/*
 * Downloads an APK from one URL on a worker thread, then opens the system installer for it. The
 * Builder starts the service with the URL as an extra. onStartCommand checks the URL and, unless
 * the downloading flag is set, launches a download thread. That thread streams the body to a cache
 * file and posts start, progress, success or error through a main-thread Handler to a
 * ServiceProgressListener. The listener forwards progress to EventBus and, on success or error,
 * clears the flag and stops the service.
 */
package com.oblarel.NewCloudApp.jiuwei70114.update;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new APK and then offers it for installation. Start it with
 * {@code UpdateService.Builder.create(url).build(context)}. Progress goes out as a BaseMsgEvent
 * with code {@link EventBusSetting#UPDATE_PROGRESS} (22) and an Integer percent, whole percents
 * only, each value once. A second start while a download runs is ignored.
 */
public class UpdateService extends Service {

    private static final String TAG = "UpdateService";
    public static final String EXTRA_URL = "downloadUrl";

    /**
     * Set in onStartCommand and cleared in the listener callbacks, both on the main thread; while
     * it is true, further start requests are dropped.
     */
    private volatile boolean downloading;
    /**
     * Bound to the main looper, so every listener callback, including installApk and stopSelf,
     * runs on the main thread whichever thread posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is treated like a missing URL: the toast shows, then stopSelf(startId)
        // ends only this start request.
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(this, "下载地址错误");
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The URL from a start made during a download is dropped, not queued for later.
        if (!downloading) {
            downloading = true;
            startDownload(url, new ServiceProgressListener());
        }
        return START_NOT_STICKY;
    }

    /**
     * Runs on a worker thread. The listener is always called on the main thread.
     */
    private void startDownload(final String url, final UpdateProgressListener listener) {
        final File apkFile = getApkFile(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                postStart(listener);
                // A new client for each download: the connection gives up after 15 s, and each
                // read may stall up to 60 s before failing into the catch below.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build();
                Request request = new Request.Builder().url(url).build();
                InputStream in = null;
                OutputStream out = null;
                Response response = null;
                try {
                    response = client.newCall(request).execute();
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body becomes an IOException, so it takes the
                    // same cleanup and error path as a network failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength() is -1 when the server sends no length; then no progress is
                    // posted during the loop, and only the final 100 below goes out.
                    long total = body.contentLength();
                    in = body.byteStream();
                    out = new FileOutputStream(apkFile);
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // Computed in long, so done*100 cannot overflow for large files.
                            // Integer division floors: with a total of 50,000 bytes, a first read
                            // of 8,192 gives 819,200 / 50,000 = 16.
                            int percent = (int) (done * 100 / total);
                            // Posting only on change spares the main thread one message per
                            // buffer; a 30,000,000-byte file needs about 37 full 8 KB reads per
                            // percent.
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                postUpdate(listener, percent);
                            }
                        }
                    }
                    out.flush();
                    // Makes listeners see 100 even when the length was unknown or did not match
                    // the bytes received.
                    if (lastPercent != 100) {
                        postUpdate(listener, 100);
                    }
                    postSuccess(listener, apkFile);
                } catch (Exception e) {
                    Log.e(TAG, "download failed: " + url, e);
                    // The partial file is deleted so no truncated APK stays in the cache.
                    apkFile.delete();
                    postError(listener);
                } finally {
                    closeQuietly(in);
                    closeQuietly(out);
                    if (response != null) response.close();
                }
            }
        }).start();
    }

    /**
     * The APK goes to the app's external cache directory, or the internal one when there is no
     * external storage. Its name is the last path part of the URL.
     */
    private File getApkFile(String url) {
        File dir = getExternalCacheDir();
        if (dir == null) dir = getCacheDir();
        // For a URL whose path ends in /files/app-v2.apk the name is app-v2.apk. A last part
        // without .apk, or no last part, falls back to the package name plus .apk. Two URLs with
        // the same last part share one file, and the next download overwrites it.
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name) || !name.endsWith(".apk")) {
            name = getPackageName() + ".apk";
        }
        return new File(dir, name);
    }

    private void postStart(final UpdateProgressListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.start();
            }
        });
    }

    private void postUpdate(final UpdateProgressListener listener, final int percent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.update(percent);
            }
        });
    }

    private void postError(final UpdateProgressListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.error();
            }
        });
    }

    private void postSuccess(final UpdateProgressListener listener, final File apkFile) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The installer is started before success() because success() stops the service.
                installApk(apkFile);
                listener.success();
            }
        });
    }

    /**
     * Opens the system installer. From Android 7 the file is shared through the app's
     * FileProvider (authority "&lt;package&gt;.fileprovider").
     */
    private void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Forwards progress to EventBus and stops the service when the download ends.
     */
    private class ServiceProgressListener implements UpdateProgressListener {

        @Override
        public void start() {
            EventBus.getDefault().post(new BaseMsgEvent<>(0, EventBusSetting.UPDATE_PROGRESS));
        }

        @Override
        public void update(int i) {
            EventBus.getDefault().post(new BaseMsgEvent<>(i, EventBusSetting.UPDATE_PROGRESS));
        }

        @Override
        public void error() {
            // Cleared before stopSelf, so a start after a failure can download again.
            downloading = false;
            ToastUtil.show(UpdateService.this, "下载失败，请稍后重试");
            // stopSelf() without an id stops the service even if other starts came in meanwhile.
            stopSelf();
        }

        @Override
        public void success() {
            downloading = false;
            stopSelf();
        }
    }

    /**
     * Starts the service for one download URL.
     */
    public static class Builder {
        private final String downloadUrl;

        private Builder(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public static Builder create(String downloadUrl) {
            return new Builder(downloadUrl);
        }

        public Builder build(Context context) {
            Intent intent = new Intent(context, UpdateService.class);
            intent.putExtra(EXTRA_URL, downloadUrl);
            context.startService(intent);
            return this;
        }
    }
}
