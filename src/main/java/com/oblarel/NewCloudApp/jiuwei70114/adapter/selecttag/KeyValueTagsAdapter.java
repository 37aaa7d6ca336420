package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;

/**
 * Automatic tags of a viewing appointment, shown as plain labels in a FlowTagLayout; tags as AutoTagsAdapter's.
 */
public class KeyValueTagsAdapter extends AutoTagsAdapter {

    public KeyValueTagsAdapter(Context context) {
        super(context);
    }
}
