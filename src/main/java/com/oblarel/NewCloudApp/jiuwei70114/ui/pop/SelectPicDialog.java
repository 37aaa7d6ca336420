/*
 * Shows a bottom-anchored dialog with album, camera and cancel choices and passes the chosen one
 * to a listener. The constructor inflates the layout, wires all three views to the dialog's own
 * onClick, and sets up the window. setEvent may be called at any time before a click. Each click
 * first dismisses the dialog and then, if a listener is set, calls the matching method chosen by
 * view id.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * Bottom sheet dialog to pick a photo from the album or take one with the camera (same layout as
 * SelectPicPopup: tv_album, tv_camera, tv_cancel). Any choice closes the dialog and is then
 * reported to the EventListener.
 */
public class SelectPicDialog extends Dialog implements View.OnClickListener {

    /**
     * May stay null; clicks then only close the dialog.
     */
    private EventListener eventListener;

    public SelectPicDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Inflated without a parent, so the root's own layout params are not applied; the window
        // layout set below decides the size.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_pic, null);
        setContentView(view);
        view.findViewById(R.id.tv_album).setOnClickListener(this);
        view.findViewById(R.id.tv_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // getWindow can return null, in which case the dialog keeps its theme's default placement
        // and background.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.popwin_anim_botton);
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Full screen width and content height; with BOTTOM gravity the sheet sits along the
            // bottom edge.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setEvent(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the null check closes the dialog on every click, with or without a
        // listener.
        dismiss();
        if (eventListener == null) return;
        // A view id matching none of the three is ignored after dismissal.
        int id = v.getId();
        if (id == R.id.tv_album) {
            eventListener.onAlbum();
        } else if (id == R.id.tv_camera) {
            eventListener.onCamera();
        } else if (id == R.id.tv_cancel) {
            eventListener.onCancle();
        }
    }

    public interface EventListener {
        void onAlbum();

        void onCamera();

        void onCancle();
    }
}
