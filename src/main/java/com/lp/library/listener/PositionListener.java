package com.lp.library.listener;

/**
 * 获取下标监听，返回下标对应的数据
 */

public interface PositionListener {
  /**
   * object is the data held at position, handed back with its index.
   */
  void onPosition(Object object, int position);
}
