package com.lp.library.listener;

import com.lp.library.bean.ErrorBean;

/**
 * 请求结果成功后对数据的解析回调监听
 */

public interface DataListener<T> {
  void onSuccess(T t);

  /**
   * Failure gives only the message text; onError gets the full ErrorBean.
   */
  void onFailure(String note);

  void onError(ErrorBean errorBean);
}
