package com.lp.library.listener;

import com.lp.library.bean.ErrorBean;

/**
 * 请求结果成功后对数据的解析回调监听
 */

public interface MulDataListener<T, M> {
  /**
   * Success delivers two parsed results together, T first and M second.
   */
  void onSuccess(T t, M m);

  void onFailure(String note);

  void onError(ErrorBean errorBean);
}
