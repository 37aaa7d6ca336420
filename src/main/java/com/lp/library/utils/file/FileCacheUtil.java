/*
 * Keeps one instance per application context and rebuilds it when a different application context
 * is seen. Writes and reads are queued on one shared background thread, so they run one at a time
 * in submission order across all instances. A write serializes into a .tmp file and then moves it
 * over the named file; a read deserializes the file, deletes it on any failure, and posts the
 * result, null included, to the main thread.
 */
package com.lp.library.utils.file;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 对象缓存：把Serializable对象序列化到应用缓存目录，用于无网络时显示上次的数据。
 * 读写在同一个后台线程上按提交顺序执行，读取结果回到主线程。
 */
public class FileCacheUtil {

  private static final String TAG = "FileCacheUtil";
  private static final String CACHE_DIR = "objectCache";

  /**
   * Single thread, so a read submitted after a write of the same name sees that write.
   */
  private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

  private static volatile FileCacheUtil instance;

  private final Context appContext;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * 读取完成回调（主线程）
   */
  public interface FileListener {
    /**
     * @param object 读到的对象；没有缓存或读取失败时为null
     */
    void onEnd(Object object);
  }

  private FileCacheUtil(Context appContext) {
    this.appContext = appContext;
  }

  public static FileCacheUtil getInstance(Context context) {
    Context appContext = context.getApplicationContext();
    if (appContext == null) {
      appContext = context;
    }
    // The volatile read outside the lock skips locking in the common case; the second check inside
    // the lock stops two threads from each building an instance.
    FileCacheUtil current = instance;
    if (current == null || current.appContext != appContext) {
      synchronized (FileCacheUtil.class) {
        current = instance;
        if (current == null || current.appContext != appContext) {
          current = new FileCacheUtil(appContext);
          instance = current;
        }
      }
    }
    return current;
  }

  private File getCacheFile(String name) {
    File dir = new File(appContext.getCacheDir(), CACHE_DIR);
    // mkdirs runs on each access, so a cleared cache directory is recreated; its result is not
    // checked, and a write that cannot open its file then fails with an IOException that is
    // logged.
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return new File(dir, name);
  }

  /**
   * 异步保存对象，覆盖同名缓存。对象（及其成员）必须可序列化，否则不保存。
   *
   * @param object Serializable对象
   * @param name   缓存名
   */
  public void writeObject(final Object object, final String name) {
    if (object == null || name == null) {
      return;
    }
    // Only the top object is checked here; a field that is not serializable fails later in
    // writeObject with an IOException, caught below.
    if (!(object instanceof Serializable)) {
      Log.w(TAG, "not Serializable, cache skipped: " + object.getClass().getName());
      return;
    }
    EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        File file = getCacheFile(name);
        // Example: name "list" is written to objectCache/list.tmp and, on success, renamed to
        // objectCache/list.
        File temp = new File(file.getPath() + ".tmp");
        ObjectOutputStream out = null;
        boolean ok = false;
        try {
          out = new ObjectOutputStream(new FileOutputStream(temp));
          out.writeObject(object);
          out.flush();
          ok = true;
        } catch (IOException e) {
          Log.w(TAG, "write " + name + " failed", e);
        } finally {
          closeQuietly(out);
        }
        // Written to a temporary file first, so a failed write leaves the previous cache intact.
        if (ok) {
          // renameTo may not replace an existing file on every filesystem, so the old file is
          // deleted first.
          if (file.exists()) {
            file.delete();
          }
          temp.renameTo(file);
        } else {
          temp.delete();
        }
      }
    });
  }

  /**
   * 异步读取对象，结果在主线程通过listener返回（没有缓存时为null）
   *
   * @param name     缓存名
   * @param listener 回调
   */
  public void readObject(final String name, final FileListener listener) {
    EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        final Object result = read(name);
        // The read runs even without a listener, so an unreadable file is still deleted.
        if (listener == null) {
          return;
        }
        mainHandler.post(new Runnable() {
          @Override
          public void run() {
            listener.onEnd(result);
          }
        });
      }
    });
  }

  private Object read(String name) {
    if (name == null) {
      return null;
    }
    File file = getCacheFile(name);
    if (!file.exists()) {
      return null;
    }
    ObjectInputStream in = null;
    try {
      in = new ObjectInputStream(new FileInputStream(file));
      return in.readObject();
    } catch (Exception e) {
      // A cache written by an older version of a class cannot be read back; it is dropped.
      Log.w(TAG, "read " + name + " failed", e);
      // Deleting the unreadable file means the next read finds no cache and returns null without
      // failing again.
      file.delete();
      return null;
    } finally {
      closeQuietly(in);
    }
  }

  private static void closeQuietly(java.io.Closeable closeable) {
    // Close failures are ignored; by then the write has been flushed or the read has finished.
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignored) {
      }
    }
  }
}
