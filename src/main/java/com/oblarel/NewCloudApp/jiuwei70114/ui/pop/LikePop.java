/*
 * Popup with an avatar and a phone field. Confirming checks that the phone is non-empty and
 * exactly 11 characters, showing an error line otherwise. A valid number is passed to the click
 * listener with index 0, but only when that listener is a PopClickBeanListener.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

public class LikePop extends BasePop {

    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_toux)
    RoundImageView ivToux;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_des_phone)
    TextView tvDesPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;

    public LikePop(Context context) {
        super(context);
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_detail_like;
    }

    /**
     * Returns true to the base's background-alpha setting.
     */
    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }

    @Override
    protected int getAnimalStyle() {
        // Enter and exit animation uses the top-anchored popup style.
        return R.style.popwin_anim_top;
    }

    /**
     * Loads the image as a bitmap, and the default avatar shows both while loading and when the
     * load fails.
     */
    public void setToux(String imgUrl) {
        Glide.with(context).load(imgUrl).asBitmap().placeholder(R.mipmap.ic_toux).error(R.mipmap.ic_toux).into(ivToux);
    }

    @OnClick({R.id.iv_close, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_ok:
                checkCommit();
                break;
        }
    }

    /**
     * Only length is checked, not whether the characters are digits. An empty field and a wrong
     * length each show their own message.
     */
    private void checkCommit() {
        boolean checkPhone = false;
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            tvDesPhone.setText("手机号为空");
            tvDesPhone.setVisibility(View.VISIBLE);
        } else {
            if (etPhone.getText().toString().length() == 11) {
                checkPhone = true;
                tvDesPhone.setVisibility(View.INVISIBLE);
            } else {
                tvDesPhone.setText("手机号有误");
                tvDesPhone.setVisibility(View.VISIBLE);
            }
        }
        if (checkPhone) {
            if (popClickListener != null && popClickListener instanceof PopClickBeanListener) {
                ((PopClickBeanListener) popClickListener).onClick(0, etPhone.getText().toString());
            }
        }
    }
}
