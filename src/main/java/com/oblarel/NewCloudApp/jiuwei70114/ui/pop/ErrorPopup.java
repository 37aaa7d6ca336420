/*
 * Full-screen popup that lists ErrorBean items. The adapter reports selection changes through
 * onPosition, which joins the selected list into the positions string. The confirm text passes
 * that string to the ConfigListener, if one exists and the string is not blank, and then
 * dismisses. The quit text only dismisses. positions is set only by adapter callbacks, so
 * confirming before any selection sends nothing but still closes the popup.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.listener.PositionListener;
import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.ErrorAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;

import java.util.List;

public class ErrorPopup extends PopupWindow implements PositionListener {
    @BindView(R.id.lv_error)
    NoSlideListView lvError;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private Context context;
    private View view;
    private ConfigListener configListener;
    private ErrorAdapter errorAdapter;
    private String positions;

    public ErrorPopup(Context context, List<ErrorBean> list, ConfigListener configListener) {
        this.context = context;
        this.configListener = configListener;
        errorAdapter = new ErrorAdapter(context);
        // Registers this popup as the adapter's PositionListener, so selection changes arrive in
        // onPosition.
        errorAdapter.setListener(this);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_error, null);
        setContentView(view);
        // Must follow inflation and precede the lvError use on the next line, or the annotated
        // fields are still null.
        ButterKnife.bind(this, view);
        lvError.setAdapter(errorAdapter);
        // list must not be null, since isEmpty is called on it; an empty list skips the update.
        if (!list.isEmpty() && list.size() > 0) {
            errorAdapter.update(list);
        }
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xDDFFFFFF));
    }

    @OnClick({R.id.tv_quit, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quit:
                dismiss();
                break;
            case R.id.tv_ok:
                // A blank or never-set positions value skips the callback, but the popup still
                // closes below.
                if (configListener != null && !TextUtils.isEmpty(positions)) {
                    configListener.selectError(positions);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onPosition(Object obj, int position) {
        // Payloads that are not lists are ignored, so the previous positions value stays in place.
        if (obj instanceof List) {
            positions = JsonUtil.jointStr((List) obj);
        }
    }

    public interface ConfigListener {
        void selectError(String resonse);
    }
}
