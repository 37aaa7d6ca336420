/*
 * Full-screen popup form that asks for a phone number and a name. Tapping the root view closes it.
 * The commit button trims both fields, then checks that the phone is non-empty, that it passes
 * RegexUtil.isMobile and that the name is non-empty, stopping at the first failure with a toast.
 * Only when every check passes is AssessListener.onCommit called, and the popup stays open
 * afterwards, so the caller closes it with close().
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.utils.RegexUtil;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class AssessDialog extends PopupWindow {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.root)
    RelativeLayout root;

    private Context context;
    private View view;
    private AssessListener assessListener;

    public AssessDialog(Context context, AssessListener assessListener) {
        this.context = context;
        this.assessListener = assessListener;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_assess, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xDDFFFFFF));
    }

    public void close(){
        dismiss();
    }

    @OnClick({R.id.tv_commit, R.id.root})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.root:
                close();
                break;
            case R.id.tv_commit:
                // Validation runs only when a listener is set; without one, tapping commit does
                // nothing at all.
                if (assessListener != null) {
                    String phone = etPhone.getText().toString().trim();
                    String user = etUser.getText().toString().trim();
                    // The checks run in the order empty phone, phone format, empty name, and only
                    // the first failing check shows its toast.
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show(context, "请输入您的联系方式");
                        return;
                    }
                    if (!RegexUtil.isMobile(phone)) {
                        ToastUtil.show(context, "您输入的联系方式不正确");
                        return;
                    }

                    if (TextUtils.isEmpty(user)) {
                        ToastUtil.show(context, "请输入您的称呼");
                        return;
                    }

                    assessListener.onCommit(phone, user);
                }
                break;
        }


    }

    public  interface AssessListener {
        void onCommit(String phone, String name);
    }
}
