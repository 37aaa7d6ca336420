/*
 * Fills SecondDialog's four view fields from the inflated layout and sends clicks on both buttons
 * to its onClick. The image and the message are plain lookups, while the two buttons are also kept
 * in fields so unbind can detach their listeners. unbind nulls the fields and the target, and a
 * second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SecondDialog_ViewBinding<T extends SecondDialog> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can clear the ok button's listener.
     */
    private View view2131297184;

    private View view2131297185;

    @UiThread
    public SecondDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view
        // has another type.
        target.imgFace = Utils.findRequiredViewAsType(source, R.id.img_face, "field 'imgFace'", ImageView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        // The ok button is looked up once and used for both the field and the listener.
        view = Utils.findRequiredView(source, R.id.rb_ok, "field 'rbOk' and method 'onClick'");
        target.rbOk = Utils.castView(view, R.id.rb_ok, "field 'rbOk'", RadioButton.class);
        view2131297184 = view;
        // Debouncing suppresses a rapid second click before it reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_quit, "field 'rbQuit' and method 'onClick'");
        target.rbQuit = Utils.castView(view, R.id.rb_quit, "field 'rbQuit'", RadioButton.class);
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws if unbind is called a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgFace = null;
        target.tvMsg = null;
        target.rbOk = null;
        target.rbQuit = null;

        view2131297184.setOnClickListener(null);
        view2131297184 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        // Clearing target last makes any later unbind throw.
        this.target = null;
    }
}
