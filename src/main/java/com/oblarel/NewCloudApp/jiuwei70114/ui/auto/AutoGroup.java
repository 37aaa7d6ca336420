/*
 * Holds a tree of AutoItem children and pushes one shared message list down it. upDate walks the
 * children in insertion order, recursing into nested groups, and passes the same list to each
 * leaf's onNotify, so leaves that remove the head take messages in tree order.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.auto;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含其他item的group
 */
public class AutoGroup extends AutoItem{

    private ArrayList<AutoItem> childs = new ArrayList<>();
    private ArrayList<View> childsWithReddot = new ArrayList<>();

    public void upDate(int msgIndex, List<AutoMessage> list){
        notifyMessageUi(msgIndex,list);
    }
    private void notifyMessageUi(int index,List<AutoMessage> messages) {
        for (AutoItem item : childs){
            if (item instanceof AutoGroup) {
                ((AutoGroup)item).notifyMessageUi(index,messages);
            } else if (checkIndex(index)) {
                item.onNotify(messages);
            }
        }
    }

    /**
     * Returns true for any index, so msgIndex never filters which leaves get notified.
     */
    private boolean checkIndex(int index) {
        return true;
    }

    public ArrayList<AutoItem> getChilds() {
        return childs;
    }

    public void add(AutoItem childItem){
        childs.add(childItem);
    }

    public void addWithNoParse(View view) {
        childsWithReddot.add(view);
    }
}
