/*
 * Builds a screen where the user picks exactly one error reason from a list passed in the launch
 * extras, writes an optional note and submits both with the shop id through SettingPresenter.
 * getExtraEvent must fill datas and shopId before initialize runs, because initialize builds one
 * checkbox row per entry. mLastItem is the single shared selection: the row listeners keep it
 * current, the keyboard handler reads it to decide what stays visible, and the submit path
 * requires it. Dialog timers are collected in mSubStation so onDestroy can cancel any pending
 * close or finish.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FeedBackBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SettingContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.JiuCuoDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SettingPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyBoardHelper;
import com.oblarel.NewCloudApp.jiuwei70114.widget.TextCheckboxItemView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 *铺源纠错
 */
public class JiuCuoActivity extends BaseActivity implements SettingContract.ISetView{

    @BindView(R.id.ll_jiucuo_content)
    LinearLayout mJcContent;
    @BindView(R.id.tv_bt_submit)
    TextView mSubmitBt;
    @BindView(R.id.tv_jiucuo_tip)
    TextView mJcText;
    @BindView(R.id.et_jiucuo_content)
    EditText mEditContent;
    @BindView(R.id.mscro)
    ScrollView mScrollview;

    /** 店铺id */
    private String shopId;
    /**
     * Error reasons read from the "fix_tip" extra; each entry becomes one checkbox row whose flag
     * is the entry id and whose text is its name.
     */
    List<ErrorBean> datas;
    private SettingPresenter mSetPresenter;
    /**
     * Holds the delayed dialog-close subscriptions so they can be cancelled together when the
     * activity is destroyed.
     */
    CompositeSubscription mSubStation;
    /**
     * Replaced by a new dialog on each validation failure or server message; the delayed close
     * always acts on the most recently created one.
     */
    JiuCuoDialog dialog;

    @Override
    protected void initialize() {
        setTitleBar("铺源纠错");
        mSetPresenter = new SettingPresenter(this,this);
        mSubStation = new CompositeSubscription();

        createCheckItems();

    // Keyboard open hides unselected rows so the note field and submit button have room; keyboard
    // close brings them back.
    new KeyBoardHelper(this)
            .observeInputlayout(mSubmitBt, new KeyBoardHelper.OnInputActionListener() {
                @Override
                public void onOpen() {
                    mScrollview.smoothScrollTo(10,10);
                    shoeViews(false);
                }

                @Override
                public void onClose() {
                    shoeViews(true);
                }
            });
        // Tapping the tip text dismisses the soft keyboard, which in turn fires onClose and
        // restores the hidden rows.
        mJcText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });

    }

    /**
     * 显示各个view
     * @param shouldShow
     */
    private void shoeViews(boolean shouldShow) {
        //不显示标题
        if (!shouldShow){
            // While typing, the tip stays visible only if nothing is selected yet, so the user
            // still sees the prompt.
            mJcText.setVisibility(mLastItem ==null?View.VISIBLE:View.GONE);
        }else {
            mJcText.setVisibility(View.VISIBLE);
        }
        // Checked rows are never hidden, so the chosen reason stays on screen; every child is
        // assumed to be a TextCheckboxItemView, as createCheckItems adds nothing else.
        int chilCount = mJcContent.getChildCount();
        for (int i = 0; i < chilCount; i++) {
            TextCheckboxItemView view1 = (TextCheckboxItemView) mJcContent.getChildAt(i);
            if (!view1.isChecked()){
                view1.setVisibility(shouldShow?View.VISIBLE:View.GONE);
            }
        }
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        // Both extras are required; a missing one calls finish, but the method still runs to its
        // end.
        datas = (List<ErrorBean>) bundle.getSerializable("fix_tip");
        if (datas == null) finish();
        shopId = bundle.getString("SHOP_ID");
        if (shopId == null) finish();
    }
    /**
     * The currently selected row, or null when none is selected; CheckPass and onClick depend on
     * it.
     */
    TextCheckboxItemView mLastItem ;
    /**
     * 创建选项列表
     */
    private void createCheckItems() {
        mLastItem = null;
        for (int i = 0; i < datas.size(); i++) {
            mJcContent.addView(
                    new TextCheckboxItemView(this)
                            .setFlag(datas.get(i).getId())
                            .setText(datas.get(i).getName())
                            .setOnCheckListener(new TextCheckboxItemView.CheckListener() {
                                @Override
                                public void onChecked(boolean isCheck, TextCheckboxItemView itemView) {
                                    // Single-choice rule: checking a row unchecks the previous
                                    // one. If checkThis(false) reports back through this listener,
                                    // mLastItem still points to the old row at that moment, so it
                                    // is cleared and then replaced by the new row.
                                    if (isCheck){
                                        if (mLastItem !=null){
                                            if (mLastItem !=itemView){
                                                mLastItem.checkThis(false);
                                            }
                                        }
                                        mLastItem = itemView;

                                    }else {
                                        // Unchecking clears the selection only when it is the
                                        // selected row, so a stale uncheck of another row cannot
                                        // wipe the current choice.
                                        if (mLastItem == itemView){
                                            mLastItem = null;
                                        }
                                    }
                                }
                            }));
        }
    }

    /**
     * Returns an animator that rewrites the view's layout height on every frame; for example
     * ofInt(0, 200) grows the view from 0 to 200 pixels. The caller must start it.
     */
    private ValueAnimator createDropAnim(final View view, int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = value;
                view.setLayoutParams(params);
            }
        });
        return valueAnimator;
    }

    @OnClick(R.id.tv_bt_submit)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_bt_submit:
                // Returning early on failed validation means mLastItem is non-null below, so
                // reading its flag is safe from a null selection.
                if (!CheckPass())return;
                String flag = (String) mLastItem.getFlag();
                String content = mEditContent.getText().toString();
                mSetPresenter.postError(flag,shopId,content);
                break;
        }
    }

    //检查输入内容的合法性
    private boolean CheckPass() {
        String content = mEditContent.getText().toString();
        if (mLastItem==null){
            dialog = new JiuCuoDialog(this);
            // The map step shows the error dialog as soon as the chain is subscribed; delay then
            // holds the value two seconds before the subscriber closes it.
            Subscription sub = Observable.just("")
                    .map(new Func1<String, Object>() {
                        @Override
                        public Object call(String s) {
                            dialog.showError("提交失败", "您没有选择纠错原因");
                            return s;
                        }
                    }).delay(2, TimeUnit.SECONDS)
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            dialog.close();
                        }
                    });
            // Registering the subscription lets onDestroy cancel the pending close if the screen
            // goes away within the two seconds.
            mSubStation.add(sub);
            return false;
        }

        return true;
    }

    @Override
    public void onError(com.lp.library.bean.ErrorBean bean) {
        // Both failure callbacks show the message and then leave the screen, while setResult only
        // shows a toast and keeps it open.
        ToastUtil.show(JiuCuoActivity.this,bean.getMsg());
        finish();
    }

    @Override
    public void onFialure(String errormsg) {
        ToastUtil.show(JiuCuoActivity.this,errormsg);
        finish();
    }

    @Override
    public void setResult(String result) {
        ToastUtil.show(JiuCuoActivity.this,result);
    }

    @Override
    public void getErrorMsg(String errorMsg) {
        // Same two-second show-then-close pattern as CheckPass, but this one also finishes the
        // activity once the dialog closes.
        dialog = new JiuCuoDialog(this);
        Subscription sub = Observable.just("")
                .map(new Func1<String, Object>() {
                    @Override
                    public Object call(String s) {
                        dialog.show();
                        return s;
                    }
                }).delay(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        dialog.close();
                        finish();
                    }
                });
        mSubStation.add(sub);
    }

    @Override
    public void getFeedBacks(List<FeedBackBean> feedBackBeen) {

    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activiyt_jiucuo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing cancels any delayed close or finish still pending; the field is then set
        // to null so this teardown runs only once.
        if (mSubStation!=null){
            mSubStation.unsubscribe();
            mSubStation = null;
        }
    }
}
