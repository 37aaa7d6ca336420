/*
 * Loads an image file as a bitmap scaled down by a power of two and turned upright from its EXIF
 * orientation, and writes bitmaps back as JPEG. getBitmapFromURIs decodes only the bounds first,
 * picks the sample size with calculateInSampleSize, decodes, then rotates by readPictureDegree.
 * saveBitmap is independent of this and reports success through CallBack.
 */
package com.lp.library.utils.img;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片读取与保存
 */
public class ImageUtil {

  /**
   * Target for the longest side of a bitmap returned by getBitmapFromURIs; it is only reached by
   * halving, so the result stays between this and twice this (or the original size if smaller).
   */
  private static final int MAX_SIDE = 1280;
  /**
   * JPEG quality on Bitmap.compress's 0 to 100 scale.
   */
  private static final int JPEG_QUALITY = 80;

  private ImageUtil() {
  }

  /**
   * 保存完成回调
   */
  public interface CallBack {
    /**
     * @param filePath 保存后的文件路径
     */
    void callBack(String filePath);
  }

  /**
   * 从文件路径读取图片：按2的幂缩小（最长边缩到1280~2560像素之间，小图不缩），并按EXIF方向转正。
   * 路径为空或无法解码时返回null。
   */
  public static Bitmap getBitmapFromURIs(String path) {
    if (TextUtils.isEmpty(path) || !new File(path).exists()) {
      return null;
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    // A bounds-only decode fills outWidth and outHeight without allocating pixels. For an
    // undecodable file they are -1, which leaves the sample size at 1 and makes the second decode
    // return null.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, MAX_SIDE);
    options.inJustDecodeBounds = false;
    Bitmap bitmap = BitmapFactory.decodeFile(path, options);
    if (bitmap == null) {
      return null;
    }
    int degree = readPictureDegree(path);
    if (degree != 0) {
      Matrix matrix = new Matrix();
      matrix.postRotate(degree);
      // createBitmap may return the same bitmap, so the source is recycled only when a new one was
      // made.
      Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      if (rotated != bitmap) {
        bitmap.recycle();
      }
      bitmap = rotated;
    }
    return bitmap;
  }

  /**
   * 把图片以JPEG格式写入file（覆盖已有文件），成功后调用callBack（可为null）。
   * bitmap为null或写入失败时不回调。
   */
  public static void saveBitmap(File file, Bitmap bitmap, CallBack callBack) {
    if (file == null || bitmap == null) {
      return;
    }
    File parent = file.getParentFile();
    if (parent != null && !parent.exists()) {
      parent.mkdirs();
    }
    FileOutputStream out = null;
    boolean ok = false;
    try {
      out = new FileOutputStream(file);
      // compress returns false when it cannot encode; that, like an IOException, suppresses the
      // callback.
      ok = bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
      out.flush();
    } catch (IOException e) {
      e.printStackTrace();
      ok = false;
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    if (ok && callBack != null) {
      callBack.callBack(file.getPath());
    }
  }

  /**
   * Largest power of two that keeps the longest side at or above maxSide, e.g. 4000x3000 with
   * 1280 gives 2 (2000x1500).
   */
  static int calculateInSampleSize(int width, int height, int maxSide) {
    int sampleSize = 1;
    int longest = Math.max(width, height);
    // Take a 6000-pixel side: 3000 and 1500 pass and 750 does not, giving 4 and a 1500-pixel side.
    // Any side below 2560 stays at 1.
    while (longest / (sampleSize * 2) >= maxSide) {
      sampleSize *= 2;
    }
    return sampleSize;
  }

  /**
   * 图片EXIF中记录的旋转角度（0/90/180/270）
   */
  public static int readPictureDegree(String path) {
    try {
      ExifInterface exif = new ExifInterface(path);
      int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      // Mirrored orientations and missing tags fall to 0, as does a file ExifInterface cannot
      // read.
      switch (orientation) {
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
}
