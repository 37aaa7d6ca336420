package com.lp.library.http;

import java.util.List;
import java.util.Map;

/**
 * 请求接口封装层
 */

public interface HttpHelper {
  /**
   * GET封装层
   * @param url 路径
   * @param params 参数
   * @param listener 接口监听
   */
  void doGet(String url, Map<String, String> params, HttpListener listener);

  /**
   * POST封装层
   * @param url 路径
   * @param params 参数
   * @param listener 接口监听
   */
  void doPost(String url, Map<String, String> params, HttpListener listener);
  /**
   * POST封装层
   * @param url 路径
   * @param param 参数
   * @param listener 接口监听
   */
  void doPostFile(String url, String param, HttpListener listener);
  /**
   * Posts several entries at once, each a String like the single param of doPostFile; results
   * arrive through listener.
   */
  void doPostMoreFile(String url, List<String> list, HttpListener listener);
  /**
   * POST封装层
   * @param url 路径
   * @param params 参数
   * @param headParams 附加参数
   * @param listener 接口监听
   */
  void doPost(String url, Map<String, String> params, Map<String, String> headParams, HttpListener listener);

  /**
   * 取消所有网络请求
   */
  void cancleAll();
}
