/*
 * Resolves named subdirectories of the app's cache area and deletes files or whole directory
 * trees. The external cache is preferred while storage is mounted, with the internal cache as the
 * fallback. A lazily created singleton serves the two directory methods, while delFile is static
 * and needs no instance.
 */
package com.lp.library.utils.file;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用缓存目录下的文件管理
 */
public class FileUtil {

  private static volatile FileUtil instance;

  private FileUtil() {
  }

  public static FileUtil getInstance() {
    // Double-checked locking: volatile on instance makes the fully built object visible to threads
    // that skip the lock.
    if (instance == null) {
      synchronized (FileUtil.class) {
        if (instance == null) {
          instance = new FileUtil();
        }
      }
    }
    return instance;
  }

  /**
   * 缓存下的子目录（不存在则创建）。外部存储可用时放在外部缓存目录，否则放在内部缓存目录。
   */
  public File getDirectory(Context context, String dirName) {
    File root = null;
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      root = context.getExternalCacheDir();
    }
    if (root == null) {
      root = context.getCacheDir();
    }
    File dir = new File(root, dirName);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }

  /**
   * 缓存子目录下的文件（只确定路径，不创建文件）
   */
  public File getFile(Context context, String dirName, String fileName) {
    return new File(getDirectory(context, dirName), fileName);
  }

  /**
   * 删除文件；是目录时连同其中所有内容一起删除
   *
   * @return 删除后是否已不存在
   */
  public static boolean delFile(File file) {
    if (file == null || !file.exists()) {
      return true;
    }
    // Children go first because File.delete fails on a directory that is not empty.
    if (file.isDirectory()) {
      File[] children = file.listFiles();
      if (children != null) {
        for (File child : children) {
          delFile(child);
        }
      }
    }
    // Also true when delete fails but the file is already gone, so a null or missing file reports
    // success.
    return file.delete() || !file.exists();
  }
}
