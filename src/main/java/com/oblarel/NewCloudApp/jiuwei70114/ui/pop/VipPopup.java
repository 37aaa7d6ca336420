/*
 * Full-screen popup for picking one of three membership levels with radio buttons and confirming
 * the choice. setCheck keeps the three buttons mutually exclusive by checking the first one passed
 * and clearing the others. Each level button also sets level to "0", "1" or "2", and the general
 * level is the default. Confirming dismisses the popup and passes level to the VipListener. Other
 * buttons open the purchase screen or the agreement page in ProtocolActivity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.ProtocolActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.BuyShopPayActivity;

public class VipPopup extends PopupWindow {
    @BindView(R.id.rb_general)
    RadioButton rbGeneral;
    @BindView(R.id.rb_tong)
    RadioButton rbTong;
    @BindView(R.id.rb_yin)
    RadioButton rbYin;
    private Context mContext;
    /**
     * Starts at "0" to match the general button that the constructor checks.
     */
    private String level = "0";
    private View view;
    private VipListener vipListener;


    @SuppressLint("WrongConstant")
    public VipPopup(Context mContext, VipListener vipListener) {
        this.vipListener = vipListener;
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_vip, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Checking the general button at start makes the visible state agree with the default
        // level.
        setCheck(rbGeneral, rbTong, rbYin);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xddffffff));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @OnClick({2131296984, 2131296945, R.id.tv_vip, R.id.rb_general, R.id.tv_deal, R.id.rb_tong, R.id.tv_commit, R.id.rb_yin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_view:
                dismiss();
                break;
            case R.id.tv_vip:
                mContext.startActivity(new Intent(mContext,BuyShopPayActivity.class));
                break;
            case R.id.rb_general:
                setCheck(rbGeneral, rbTong, rbYin);
                level = "0";
                break;
            case R.id.rb_tong:
                setCheck(rbTong, rbGeneral, rbYin);
                level = "1";
                break;
            case R.id.rb_yin:
                setCheck(rbYin, rbTong, rbGeneral);
                level = "2";
                break;
            case R.id.tv_deal:
                Bundle bundle = new Bundle();
                // The agreement page address travels under the URL_WEB extra key, for
                // ProtocolActivity to load.
                bundle.putString("URL_WEB", "https://m.vendor.example/app/item?type=kaidian");
                Intent intent = new Intent(mContext, ProtocolActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case R.id.tv_commit:
                 // With no listener the confirm button does nothing and the popup stays open.
                 if(vipListener!=null){
                     dismiss();
                     vipListener.getVippay(level);
                 }
                break;
        }
    }

    /**
     * The first button passed becomes checked and all others are cleared, e.g. setCheck(rbYin,
     * rbTong, rbGeneral) checks only rbYin.
     */
    private void setCheck(RadioButton... vies) {
        int index = 0;
        for (RadioButton rbtn : vies) {
            if (index == 0)
                rbtn.setChecked(true);
            else
                rbtn.setChecked(false);
            index++;
        }
    }

    public interface VipListener {
        void getVippay(String level);
    }

}
