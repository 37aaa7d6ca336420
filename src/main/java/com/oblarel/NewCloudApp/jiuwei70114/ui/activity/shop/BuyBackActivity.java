/*
 * Collects viewing feedback for one adviser match and submits it through BuyBackPresenter.
 * getExtraEvent stores the match and its list position from the bundle, and initialize fills the
 * header from the match and attaches listeners to the rating bars and reason buttons. The two top
 * radio buttons pick a branch: see() reveals the rating panel and nosee() the reason panel, each
 * by collapsing the question panel and expanding the others once that animation ends. commit
 * checks the chosen branch and sends either five ratings or one reason code. On success,
 * commitBack closes the screen and posts an ADVISER_CODE event carrying list_index for
 * BuyAdviserActivity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BuyAdviserBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EventBusBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NoDataBean;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.BuyBackContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.BuyBackPresenter;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 看铺反馈
 */
public class BuyBackActivity extends BaseActivity implements BuyBackContract.IBuyBackView {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_commit)
    TextView tvCommit;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.ll_issee)
    LinearLayout llIssee;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.ll_see)
    LinearLayout llsee;
    @BindView(R.id.ll_nosee)
    LinearLayout llNosee;
    @BindView(R.id.tv_back_des)
    TextView tvBackDes;
    @BindView(R.id.rb_see)
    RadioButton rb_see;
    @BindView(R.id.rb_nosee)
    RadioButton rb_nosee;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    /**
     * Five rating bars. In initView, indexes 0 to 2 get the good/bad wording and 3 to 4 the
     * suitable/unsuitable wording, and commit sends their values in this order.
     */
    @BindViews({R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5})
    MaterialRatingBar[] mRatingBars;
    @BindViews({R.id.tv_des_1, R.id.tv_des_2, R.id.tv_des_3, R.id.tv_des_4, R.id.tv_des_5})
    TextView[] textViews_des;
    /**
     * Four reason buttons; commit turns the index of the checked one into a reason code.
     */
    @BindViews({R.id.rb_nosee_1, R.id.rb_nosee_2, R.id.rb_nosee_3, R.id.rb_nosee_4})
    RadioButton[] radioButtons_nosee;
    private BuyAdviserBean.DataBean.UserMsgBean userMsgBean;
    private BuyBackPresenter mBuyBackPresent;
    /**
     * getExtraEvent overwrites this with LIST_INDEX (0 when the key is absent, as Bundle.getInt
     * returns). It is passed back unchanged in the success event so the list can remove that row.
     */
    private int list_index = -1;//点击的列表中的位置

    @Override
    protected int contentViewID() {
        return R.layout.activity_buy_back;
    }

    @Override
    protected void initialize() {
        setTitleBar("看铺反馈");
        initView();
        initdata();
        mBuyBackPresent = new BuyBackPresenter(this, this);
    }

    private void initdata() {
        // With no match passed in, this returns and leaves the header texts as laid out.
        if (userMsgBean == null) {
            return;
        }
        tvName.setText(userMsgBean.getTitle());
        tvTime.setText(userMsgBean.getFollow_time());
        tvDistrict.setText(userMsgBean.getShop().getAreaAndDistrict());
        tvAdress.setText(userMsgBean.getShop().getAddress());
    }

    private void initView() {
        for (int i = 0; i < radioButtons_nosee.length; i++) {
            final int selected = i;
            RadioButton radioButton = radioButtons_nosee[i];
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click checks only the clicked button and unchecks the other three, so
                    // at most one reason is checked when commit scans them.
                    for (int j = 0; j < radioButtons_nosee.length; j++) {
                        radioButtons_nosee[j].setChecked(selected == j);
                    }
                }
            });
        }
        for (int i = 0; i < mRatingBars.length; i++) {
            final int position = i;
            mRatingBars[i].setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingbar, float v, boolean b) {
                    String des = "";
                    // The first three bars use 不好/还可以/好 and the rest use 不合适/还可以/合适, for values up
                    // to 1, 2 and 3. For example, bar 3 at 2 gives 还可以. A value above 3 matches no
                    // branch and leaves the text empty.
                    if (position <= 2) {
                        if (v <= 1) {
                            des = "不好";
                        } else if (v <= 2) {
                            des = "还可以";
                        } else if (v <= 3) {
                            des = "好";
                        }
                    } else {
                        if (v <= 1) {
                            des = "不合适";
                        } else if (v <= 2) {
                            des = "还可以";
                        } else if (v <= 3) {
                            des = "合适";
                        }
                    }
                    // A cleared bar would otherwise get the lowest label, since 0 <= 1.
                    if (v == 0) {
                        des = "";
                    }
                    textViews_des[position].setText(des);
                }
            });
        }
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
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
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // The match is cast back from Serializable. A missing key leaves it null, which initdata
        // and commit treat as nothing to show or send.
        userMsgBean = (BuyAdviserBean.DataBean.UserMsgBean) bundle.getSerializable("BUYBACK_DATA");
        list_index = bundle.getInt("LIST_INDEX");
    }

    @OnClick({R.id.iv_show, R.id.rb_nosee, R.id.rb_see, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                commit();
                break;
            case R.id.iv_show:
                // Reopens the question panel so the user can switch between seen and not seen; the
                // arrow stays hidden until see() or nosee() shows it again.
                open(llIssee);
                ivShow.setVisibility(View.GONE);
                break;
            case R.id.rb_see:
                see();
                break;
            case R.id.rb_nosee:
                nosee();
                break;
        }
    }

    /**
     * 提交
     */
    private void commit() {
        // Without the extra there is no match id to send.
        if (userMsgBean == null) {
            return;
        }
        // Any state other than rb_see checked, including neither top button chosen, is handled as
        // the not-seen branch.
        boolean isSee = rb_see.isChecked();
        if (isSee) {
            //当rb_see选中时，所有项目都需打分
            for (int i = 0; i < mRatingBars.length; i++) {
                // A progress of 0 marks an unrated bar and blocks the submit.
                int rateInt = mRatingBars[i].getProgress();
                if (rateInt == 0) {
                    ToastUtil.show(this, "请完成所有项目打分");
                    return;
                }
            }
            mBuyBackPresent.commitBack(userMsgBean.getPipei_id(), mRatingBars[0].getProgress() + "",
                    mRatingBars[1].getProgress() + "",
                    mRatingBars[2].getProgress() + "",
                    mRatingBars[3].getProgress() + "",
                    mRatingBars[4].getProgress() + "");
        } else {
            //未看时需选择原因
            int index = -1;
            // The last checked button would win if several were checked, but the click handlers in
            // initView keep it to one.
            for (int i = 0; i < radioButtons_nosee.length; i++) {
                if (radioButtons_nosee[i].isChecked()) {
                    index = i;
                }
            }
            if (index == -1) {
                ToastUtil.show(this, "请选择没看的原因");
                return;
            }
            String des = "";
            // Maps button position to the code sent: positions 0, 1, 2 and 3 send 1, 3, 5 and 7,
            // so the third reason sends "5".
            switch (index) {
                case 0:
                    des = "1";
                    break;
                case 1:
                    des = "3";
                    break;
                case 2:
                    des = "5";
                    break;
                case 3:
                    des = "7";
                    break;
            }
            mBuyBackPresent.commitBack(userMsgBean.getPipei_id(), des);
        }


    }

    /**
     * 点击未看
     */
    private void nosee() {
        close(llsee, null);
        // The opposite panel is closed at once, while the panel switch waits for the question
        // panel to finish collapsing.
        close(llIssee, new AnimalEndListener() {
            @Override
            public void onAnimalEnd() {
                open(llNosee);
                open(llCommit);
                ivShow.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 点击已看
     */
    private void see() {
        close(llNosee, null);
        close(llIssee, new AnimalEndListener() {
            @Override
            public void onAnimalEnd() {
                open(llCommit);
                open(llsee);
                ivShow.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Collapses a view by animating its height to 0, then hides it and runs the optional callback.
     * When the view already has zero height nothing runs, the callback included, so see() and
     * nosee() open nothing in that case.
     */
    private void close(final View view, final AnimalEndListener mAnimalEndListener) {
        int origHeight = view.getHeight();

        if (origHeight == 0) {
            return;
        }
        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                view.setVisibility(View.GONE);
                if (mAnimalEndListener != null) {
                    mAnimalEndListener.onAnimalEnd();
                }
            }
        });
        animator.start();
    }

    private void open(View view) {
        // Visible views are skipped. close sets GONE at the end, so a collapsed view can be opened
        // again.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // (1 << 30) - 1 is the largest size a MeasureSpec can hold, so with AT_MOST the view
        // measures its full natural height, which becomes the animation target.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1,
                View.MeasureSpec.AT_MOST);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1,
                View.MeasureSpec.AT_MOST);
        view.measure(widthSpec, heightSpec);
        // Starting at 0 matches the height that close leaves in the layout params.
        ValueAnimator mAnimator = createDropAnimator(view, 0, view.getMeasuredHeight());
        mAnimator.start();
    }

    /**
     * Builds an animator that is not yet started and writes each animated value into the view's
     * layout height, which triggers a relayout every frame. Callers add end listeners and start
     * it.
     */
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                int value = (int) arg0.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }


    @Override
    public void commitBack(NoDataBean noDataBean) {
        // The event carries list_index and the message that BuyAdviserActivity shows in its remind
        // bar while it removes that row.
        finish();
        EventBus.getDefault().post(new BaseMsgEvent<>(new EventBusBean(list_index, "反馈成功，选址顾问正在为您寻找更多合适的商铺"), EventBusSetting.ADVISER_CODE));
    }

    @Override
    public void onError(ErrorBean errorBean) {
        ToastUtil.show(this, errorBean.getMsg());
    }

    @Override
    public void onFialure(String s) {
        ToastUtil.show(this, s);
    }

    /**
     * Callback that close runs after a collapse animation finishes and the view is set to GONE.
     */
    interface AnimalEndListener {
        void onAnimalEnd();
    }
}
