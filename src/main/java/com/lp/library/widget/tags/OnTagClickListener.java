/*
 * A callback for a tag tap, given the layout, the tapped view and its position.
 */
package com.lp.library.widget.tags;

import android.view.View;

/**
 * Description:Tag的点击接口
 */
public interface OnTagClickListener {

    void onItemClick(FlowTagLayout parent, View view, int position);


}
