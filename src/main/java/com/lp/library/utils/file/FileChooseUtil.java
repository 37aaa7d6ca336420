/*
 * Starts a camera capture or a gallery pick and turns what comes back into a file path. chooseFile
 * launches the intent under one of the two request codes, and the activity's onActivityResult must
 * pass that same code to resultFile. For the camera, resultFile reads back the fixed photo file
 * that chooseFile pointed the camera at. For the gallery, it resolves the returned uri through
 * getMediaPath and getPath, which fall back to a content resolver query in getDataColumn when the
 * uri holds no path itself.
 */
package com.lp.library.utils.file;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.lp.library.utils.ToastUtil;

import java.io.File;

/**
 * 选择图片（相册或拍照）并把返回结果转换成文件路径
 */
public class FileChooseUtil {

  /**
   * 请求码：拍照
   */
  public static final int REQUEST_CODE_CAMERA = 2449;
  /**
   * 请求码：从相册选择
   */
  public static final int REQUEST_CODE_ALBUM = 2450;

  /**
   * The camera writes here. The name is fixed, so a new instance created in onActivityResult
   * finds the photo taken through another instance.
   */
  private static final String CAMERA_FILE_NAME = "lp_camera_photo.jpg";

  /**
   * Only resultFile uses it, as the context whose content resolver looks up gallery uris.
   */
  private final Context context;

  public FileChooseUtil(Context context) {
    this.context = context;
  }

  /**
   * 打开相册（REQUEST_CODE_ALBUM）或相机（REQUEST_CODE_CAMERA）；其他请求码按相册处理。
   * 结果在activity的onActivityResult中交给resultFile解析。
   */
  public void chooseFile(Activity activity, int requestCode) {
    Intent intent;
    if (requestCode == REQUEST_CODE_CAMERA) {
      // Removes a photo left by an earlier capture, so resultFile's existence and size check only
      // passes if the camera writes a new one.
      File photo = getCameraFile();
      if (photo.exists()) {
        photo.delete();
      }
      Uri output;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        try {
          output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
        } catch (IllegalArgumentException e) {
          ToastUtil.show(activity, "无法打开相机");
          return;
        }
      } else {
        output = Uri.fromFile(photo);
      }
      intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
      // Lets the camera app read and write the content uri it was given.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    } else {
      intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      intent.setType("image/*");
    }
    try {
      activity.startActivityForResult(intent, requestCode);
    } catch (ActivityNotFoundException e) {
      ToastUtil.show(activity, requestCode == REQUEST_CODE_CAMERA ? "无法打开相机" : "无法打开相册");
    }
  }

  /**
   * 解析chooseFile的返回结果：拍照返回照片路径，相册返回所选图片路径；取消或无法解析时返回null
   */
  public String resultFile(int requestCode, int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK) {
      return null;
    }
    // The photo is read from the file the camera was told to write; a missing or empty file counts
    // as no result.
    if (requestCode == REQUEST_CODE_CAMERA) {
      File photo = getCameraFile();
      return photo.exists() && photo.length() > 0 ? photo.getPath() : null;
    }
    return getMediaPath(context, data);
  }

  /**
   * Fixed location in the external storage root, shared by chooseFile and resultFile.
   */
  private File getCameraFile() {
    return new File(Environment.getExternalStorageDirectory(), CAMERA_FILE_NAME);
  }

  /**
   * 相册选择结果对应的文件绝对路径；data为空或路径无法解析时返回null
   *
   * @param data onActivityResult返回的Intent
   */
  public static String getMediaPath(Context context, Intent data) {
    if (data == null || data.getData() == null) {
      return null;
    }
    return getPath(context, data.getData());
  }

  /**
   * Handles file:// uris, MediaStore content:// uris and, from 4.4, document uris of the external
   * storage, downloads and media providers.
   */
  public static String getPath(Context context, Uri uri) {
    if (uri == null) {
      return null;
    }
    // A file uri already holds the path.
    if ("file".equalsIgnoreCase(uri.getScheme())) {
      return uri.getPath();
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        && DocumentsContract.isDocumentUri(context, uri)) {
      String authority = uri.getAuthority();
      String docId = DocumentsContract.getDocumentId(uri);
      if ("com.android.externalstorage.documents".equals(authority)) {
        // e.g. "primary:DCIM/a.jpg"
        String[] split = docId.split(":");
        // Only the primary volume maps to a known root, so the example becomes <external
        // storage>/DCIM/a.jpg; ids of other volumes give null.
        if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
          return Environment.getExternalStorageDirectory() + "/" + split[1];
        }
        return null;
      } else if ("com.android.providers.downloads.documents".equals(authority)) {
        // A "raw:" id carries the absolute path after its four-character prefix.
        if (docId.startsWith("raw:")) {
          return docId.substring(4);
        }
        try {
          Uri contentUri = ContentUris.withAppendedId(
              Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
          return getDataColumn(context, contentUri, null, null);
        } catch (NumberFormatException e) {
          return null;
        }
      } else if ("com.android.providers.media.documents".equals(authority)) {
        // e.g. "image:38"
        String[] split = docId.split(":");
        if (split.length < 2) {
          return null;
        }
        Uri contentUri = null;
        // The type prefix picks the MediaStore table and the number after the colon is the row id,
        // so "image:38" queries row 38 of the images table; other types give null.
        if ("image".equals(split[0])) {
          contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if ("video".equals(split[0])) {
          contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if ("audio".equals(split[0])) {
          contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (contentUri == null) {
          return null;
        }
        return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
      }
      return null;
    }
    // A plain content uri, such as a MediaStore item, is looked up directly; any other scheme
    // gives null.
    if ("content".equalsIgnoreCase(uri.getScheme())) {
      return getDataColumn(context, uri, null, null);
    }
    return null;
  }

  /**
   * Reads the _data column of the first row matching uri and selection. It returns null when there
   * is no row, no such column, an empty value or any exception, and closes the cursor on every
   * path.
   */
  private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
    String column = MediaStore.MediaColumns.DATA;
    Cursor cursor = null;
    try {
      cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
      if (cursor != null && cursor.moveToFirst()) {
        int index = cursor.getColumnIndex(column);
        if (index >= 0) {
          String path = cursor.getString(index);
          return TextUtils.isEmpty(path) ? null : path;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }
}
