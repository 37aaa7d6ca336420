/*
 * Callbacks through which request handling shows or hides a loading dialog and reports success, a
 * failure message or an ErrorBean.
 */
package com.lp.library.base;

import com.lp.library.bean.ErrorBean;

/**
 * 处理网络请求结果显示的彈框、提交成功失败、提交失败后的具体返回错误内容
 */

public interface BaseView {
  void showDialogLoading(String text);
  void dismissDialogLoading();
  void onFialure(String msg);
  void onFialure(String msg, boolean isContent);
  void onSuccess(boolean isContent);
  void onError(ErrorBean error);
}
