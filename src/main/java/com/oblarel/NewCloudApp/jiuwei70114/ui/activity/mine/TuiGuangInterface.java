/*
 * Callback interface for loading the list data chosen by an index.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

public interface TuiGuangInterface {

    /**
     * 获取对应的列表数据
     */
    void getDatas(int index);
}
