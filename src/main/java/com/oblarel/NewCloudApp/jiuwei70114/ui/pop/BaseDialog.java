/*
 * Base for dialogs whose subclass supplies a layout id. The constructor inflates that layout,
 * binds ButterKnife fields, applies the animation from getAnimalStyle, clears the window
 * background and sizes the window to full width and content height.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public abstract class BaseDialog extends Dialog {
    protected Context context;
    protected DialogListener listener;

    public BaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // contentViewID runs during this super constructor, before subclass field initializers, so
        // its return value must not depend on subclass fields.
        View mView = mLayoutInflater.inflate(contentViewID(), null);
        this.setContentView(mView);
        ButterKnife.bind(this, mView);

        getWindow().setWindowAnimations(getAnimalStyle());
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //设置dialog的宽高
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    protected abstract int contentViewID();

    protected int getAnimalStyle() {
        return R.style.popwin_anim_top;
    }

    /**
     * Alternate bottom animation that this constructor does not use; a subclass can return it from
     * getAnimalStyle.
     */
    protected int getAnimalStyleBottom() {
        return R.style.popwin_anim_botton;
    }

    public interface DialogListener {
        void onClickType(int viewID, Object object);
    }
}
