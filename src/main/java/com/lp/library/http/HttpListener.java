/*
 * Receives the raw response string on success, or an untyped object on failure.
 */
package com.lp.library.http;

/**
 * 请求结果回调监听封装层
 */

public interface HttpListener {
  void onHttpSuccess(String response);
  void onHttpFailure(Object object);
}
