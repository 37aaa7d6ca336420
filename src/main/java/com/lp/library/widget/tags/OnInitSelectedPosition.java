/*
 * A callback asked, for each position, whether that tag starts selected.
 */
package com.lp.library.widget.tags;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
