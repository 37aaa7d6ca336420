/*
 * Shows a full-width popup offering album, camera or cancel, and reports the choice as one of
 * three int constants through PicListener.selectPay. The constructor inflates and binds the layout
 * and sets the window's size, focus and background. onClick maps each view id to its constant.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SelectPicPopup extends PopupWindow{

    /**
     * Values passed to selectPay: ALBUM is 0, CAMERA is 1 and QUIT is 2.
     */
    public static final int ALBUM = 0x00;
    public static final int CAMERA = 0x01;
    public static final int QUIT = 0x02;

    private Context context;

    private View view;

    private PicListener picListener;

    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public SelectPicPopup(Context context, PicListener picListener) {
        this.context = context;
        this.picListener = picListener;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_select_pic, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);
        //设置window属性
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xddffffff));
    }

    @OnClick({R.id.tv_album, R.id.tv_camera, R.id.tv_cancel})
    public void onClick(View view) {
        // With no listener, every click is ignored.
        if (picListener == null) return;
        // No branch dismisses the popup, cancel included, so it stays shown until it is dismissed
        // elsewhere.
        switch (view.getId()) {
            case R.id.tv_album:
                picListener.selectPay(ALBUM);
                break;
            case R.id.tv_camera:
                picListener.selectPay(CAMERA);
                break;
            case R.id.tv_cancel:
                picListener.selectPay(QUIT);
                break;
        }
    }

    public interface PicListener{
        void selectPay(int type);
    }

}
