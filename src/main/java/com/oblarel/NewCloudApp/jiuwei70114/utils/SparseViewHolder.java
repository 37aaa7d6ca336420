/*
 * Caches child views for each row view: a SparseArray kept as the row's tag maps view ids to the
 * children found, so findViewById runs once per id. The row's tag must be unset or already be such
 * an array.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.util.SparseArray;
import android.view.View;

public class SparseViewHolder {

    @SuppressWarnings("unchecked")
    public static <V extends View>V getView(View convertView, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            convertView.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = convertView.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (V) childView;
    }


}
