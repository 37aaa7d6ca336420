/*
 * A callback that receives the layout and the positions currently selected.
 */
package com.lp.library.widget.tags;

import java.util.List;

/**
 * Description:Tag中被选择的Item接口
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
