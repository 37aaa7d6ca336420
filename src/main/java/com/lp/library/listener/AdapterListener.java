/*
 * Callback asking the implementer to remove the adapter item at the given position.
 */
package com.lp.library.listener;

/**
 * 对Adapter中对某个条目进行删除
 */

public interface AdapterListener {
  void remove(int position);
}
