package com.lp.library.loading;

import android.content.Context;
import android.view.View;

/**
 * 集成替換输出
 */

public interface IVaryViewHelper {

  /**
   * Returns the view inflated from layoutId, ready to pass to showLayout.
   */
  View inflate(int layoutId);

  /**
     * Show the layout.
     * @param view
     */
    void showLayout(View view);

    /**
     * Restore the previous layout which is replaced by the varyView.
     * If the varyView now is showed, it will be replaced by the old one.
     * Otherwise, the varyView which will be replaced by the new layout.
     */
    void restoreView();

    /**
     * @return Context
     */
    Context getContext();

    /**
     * @return The current View
     */
    View getCurrentLayout();

    /**
     * @return The root View
     */
    View getView();
}
