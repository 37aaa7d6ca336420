package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a screen when the soft keyboard opens or closes. The window's visible frame is compared
 * with the root view height on every layout pass; more than a quarter of the height hidden counts
 * as keyboard open. Each change is reported once.
 */
public class KeyBoardHelper {

    private final Activity activity;
    private boolean keyboardOpen;

    public KeyBoardHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts observing the layout that holds view (typically the button under the input fields)
     * and calls the listener on each open/close change.
     */
    public KeyBoardHelper observeInputlayout(final View view, final OnInputActionListener listener) {
        final View root = view != null ? view.getRootView() : activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int rootHeight = root.getHeight();
                if (rootHeight == 0) return;
                int hidden = rootHeight - visible.bottom;
                boolean open = hidden > rootHeight / 4;
                if (open == keyboardOpen) return;
                keyboardOpen = open;
                if (listener == null) return;
                if (open) {
                    listener.onOpen();
                } else {
                    listener.onClose();
                }
            }
        });
        return this;
    }

    public interface OnInputActionListener {
        void onOpen();

        void onClose();
    }
}
