/*
 * Image slot that shows an add icon and title until a picture is set. Tapping the empty slot opens
 * a SelectPicDialog, whose album and camera choices go to the EventListener; loadImg shows a local
 * file or a remote URL, and the close button empties the slot again. The slot holds either a local
 * path or a URL, never both, plus free tag, bundle and id values for the caller.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SelectPicDialog;

import java.io.File;

public class ImgAddView extends FrameLayout {
    private ImageView mMainImg;
    private ImageView mClose;
    private TextView mTitle;
    private String titleStr = "";
    private ImageView mAddic;
    private int issingle;
    private View rootView;
    private Context mContext;
    private String mUrl;

    public ImgAddView setEventListener(EventListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public interface EventListener {
        void onAdded(ImgAddView imgAdd);

        void onOpenCamera(ImgAddView imgAdd);

        void onOpenAlbum(ImgAddView imgAdd);

        void onAdd(ImgAddView imgAdd);

        void onClose(ImgAddView imgAdd);
    }

    public ImgAddView(Context context) {
        this(context, null);
    }

    public ImgAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Kept in a private field, separate from View's own tag.
     */
    private Object tag;

    public void setVTag(Object tag) {
        this.tag = tag;
    }

    public void setBundle(Object bundle) {
        this.bundle = bundle;
    }

    public Object getBundle() {
        return bundle;
    }

    private Object bundle;
    private String imgId;

    public String getImgId() {
        return imgId;
    }

    private String mImgPath;

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public Object getVTag() {
        return tag;
    }


    public ImgAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index in the imgadder styleable: index 1 is the title string
        // (null if absent) and index 0 an int that defaults to 1; with null attrs both defaults
        // apply. The array is recycled before init, which reads titleStr.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.imgadder);
        titleStr = t.getString(1);
        issingle = t.getInt(0, 1);
        t.recycle();
        init(context);
    }

    public boolean isMainImgShowing() {
        return mMainImg.getVisibility() == VISIBLE;
    }

    public void loadImg(File file) {
        // Both Glide caches are skipped, so a new picture written to the same file path is shown
        // instead of an older cached one.
        Glide.with(mContext).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(mMainImg);
        mAddic.setVisibility(GONE);
        mTitle.setVisibility(GONE);
        mMainImg.setVisibility(VISIBLE);
        mClose.setVisibility(VISIBLE);
        mImgPath = file.getPath();
        mUrl = null;
        // Only the file loader notifies onAdded; loadImg(String) makes no callback.
        if (mListener != null) mListener.onAdded(this);

    }

    public String getUrlOrPath() {

        // A non-empty URL wins over the path: after loadImg with file /tmp/a.jpg this returns
        // /tmp/a.jpg, and after close it returns null.
        return !TextUtils.isEmpty(mUrl) ? mUrl : mImgPath;
    }

    public String getImgPath() {
        return mImgPath;
    }

    public String getMyUrl() {
        return mUrl;
    }

    public void loadImg(String url) {
        // The fixed suffix is added only for loading: for url "u" Glide loads "u@!middle.jpg"
        // while mUrl keeps "u".
        Glide.with(mContext).load(url + "@!middle.jpg").diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache
                (true).into(mMainImg);
        mAddic.setVisibility(GONE);
        mTitle.setVisibility(GONE);
        mMainImg.setVisibility(VISIBLE);
        mClose.setVisibility(VISIBLE);
        mUrl = url;
        mImgPath = null;
    }


    private EventListener mListener;
    private SelectPicDialog selectPicDialog;

    private void init(Context mContext) {
        this.mContext = mContext;
        rootView = View.inflate(mContext, R.layout.item_imgadd_view, null);
        mAddic = (ImageView) rootView.findViewById(R.id.item_imgaddview_ic);
        mTitle = (TextView) rootView.findViewById(R.id.item_imgaddview_title);
        mClose = (ImageView) rootView.findViewById(R.id.item_imgaddview_close);
        mMainImg = (ImageView) rootView.findViewById(R.id.item_imgaddview_url);
        mTitle.setText(titleStr);
        initEvent();
        // One dialog is made per view and reused on each tap; its cancel choice does nothing.
        selectPicDialog = new SelectPicDialog(mContext, R.style.dialog);
        selectPicDialog.setEvent(new SelectPicDialog.EventListener() {
            public void onAlbum() {
                if (mListener != null) {
                    mListener.onOpenAlbum(ImgAddView.this);
                }
            }

            public void onCamera() {
                if (mListener != null) {
                    mListener.onOpenCamera(ImgAddView.this);
                }
            }

            public void onCancle() {
            }
        });
        addView(rootView);
    }

    private void initEvent() {
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A filled slot ignores taps, so a picture is closed before another is picked;
                // onAdd fires after the dialog is shown.
                if (isMainImgShowing()) return;
                selectPicDialog.show();
                if (mListener != null)
                    mListener.onAdd(ImgAddView.this);
            }
        });
        mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // State is cleared before onClose runs, so the listener sees an empty slot.
                close();
                if (mListener != null) mListener.onClose(ImgAddView.this);
            }
        });
    }

    /**
     * Returns to the empty state without any callback; on an already empty slot nothing visible
     * changes.
     */
    public void close() {
        mUrl = null;
        mImgPath = null;
        mAddic.setVisibility(VISIBLE);
        mTitle.setVisibility(VISIBLE);
        mMainImg.setImageDrawable(null);
        mMainImg.setVisibility(GONE);
        mClose.setVisibility(GONE);
    }
}
