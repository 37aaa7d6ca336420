package com.lp.library.utils.file;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * 把系统相册/文件选择器返回的Uri转换成文件路径
 */
public class FileChooseUtil {

  private FileChooseUtil() {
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
        if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
          return Environment.getExternalStorageDirectory() + "/" + split[1];
        }
        return null;
      } else if ("com.android.providers.downloads.documents".equals(authority)) {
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
    if ("content".equalsIgnoreCase(uri.getScheme())) {
      return getDataColumn(context, uri, null, null);
    }
    return null;
  }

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
