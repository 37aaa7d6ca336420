package com.lp.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SharedPreferences的封装，全局单例，所有值保存在同一个文件中
 */
public class PrefrenceUtil {

  private static final String PREFS_NAME = "lp_library_prefs";

  private static volatile PrefrenceUtil instance;

  private final Context appContext;
  private final SharedPreferences preferences;

  private PrefrenceUtil(Context appContext) {
    this.appContext = appContext;
    preferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  /**
   * Any Context may be passed; only its application context is kept, so an activity is never
   * leaked. The instance is rebuilt if the application context changes (a new process or test).
   */
  public static PrefrenceUtil getInstance(Context context) {
    Context appContext = context.getApplicationContext();
    if (appContext == null) {
      appContext = context;
    }
    PrefrenceUtil current = instance;
    if (current == null || current.appContext != appContext) {
      synchronized (PrefrenceUtil.class) {
        current = instance;
        if (current == null || current.appContext != appContext) {
          current = new PrefrenceUtil(appContext);
          instance = current;
        }
      }
    }
    return current;
  }

  public String getString(String key, String defValue) {
    return preferences.getString(key, defValue);
  }

  public void setString(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }

  public int getInt(String key, int defValue) {
    return preferences.getInt(key, defValue);
  }

  public void setInt(String key, int value) {
    preferences.edit().putInt(key, value).apply();
  }

  public long getLong(String key, long defValue) {
    return preferences.getLong(key, defValue);
  }

  public void setLong(String key, long value) {
    preferences.edit().putLong(key, value).apply();
  }

  public boolean getBoolean(String key, boolean defValue) {
    return preferences.getBoolean(key, defValue);
  }

  public void setBoolean(String key, boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }

  /**
   * Stores the map as one JSON string under key. A null map removes the key, so a later getMap
   * returns an empty map. Entries with null values are not stored.
   */
  public void setMap(String key, Map<String, String> map) {
    if (map == null) {
      preferences.edit().remove(key).apply();
      return;
    }
    JSONObject object = new JSONObject();
    for (Map.Entry<String, String> entry : map.entrySet()) {
      if (entry.getKey() == null || entry.getValue() == null) {
        continue;
      }
      try {
        object.put(entry.getKey(), entry.getValue());
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    preferences.edit().putString(key, object.toString()).apply();
  }

  /**
   * Returns a new, modifiable map each call (never null), empty when nothing is stored or the
   * stored text cannot be parsed. Changes to it are kept only after setMap.
   */
  public Map<String, String> getMap(String key) {
    Map<String, String> map = new LinkedHashMap<>();
    String json = preferences.getString(key, "");
    if (TextUtils.isEmpty(json)) {
      return map;
    }
    try {
      JSONObject object = new JSONObject(json);
      Iterator<String> keys = object.keys();
      while (keys.hasNext()) {
        String name = keys.next();
        map.put(name, object.optString(name));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return map;
  }
}
