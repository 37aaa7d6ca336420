/*
 * Plays one video passed in the "VEDIO_BEAN" extra, and shows that video's comments and
 * recommended videos in one paging list where users can post comments and share. getExtraEvent
 * stores the bean. initialize then sets up the player, plays the video on Wi-Fi or asks first
 * through a dialog, builds the presenters and adapter, and requests the video list. Its
 * getVedioBean callback asks for the first comment page and fills in the recommendations, and
 * getComments either replaces or appends comment pages. Full-screen toggling always goes through
 * goTabletFull and goTabletSmall, which also hide or show the comment input bar.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.VedioDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CommentBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MediaStoryBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SharedBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VedioBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.CommentContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.VedioContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BuySharePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.CommentPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.VedioPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.NetworkUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MoreRecyclerView;
import com.youku.cloud.module.PlayerErrorInfo;
import com.youku.cloud.player.PlayerListener;
import com.youku.cloud.player.VideoDefinition;
import com.youku.cloud.player.YoukuPlayerView;
import com.youku.cloud.player.YoukuUIListener;

import java.io.Serializable;
import java.util.List;

public class VideoDetailActivity extends BaseActivity implements CommentContract.ICommentView,
        MoreRecyclerView.LoadMoreListener, VedioContract.IVedioView, PositionListener {
    @BindView(R.id.rv_comment)
    MoreRecyclerView rvComment;
    @BindView(R.id.yk_vedio)
    YoukuPlayerView ykVedio;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;


    private VedioDetailAdapter vedioDetailAdapter;

    private int DEF_PAGE = 1;
    /**
     * Comment paging starts at DEF_PAGE. onLoadMore asks for the next page and the counter moves
     * on only when that page arrives, so the first load-more asks for page 2.
     */
    private int page = DEF_PAGE;
    /**
     * Set only from the extras; initialize stops before creating the player, presenters and
     * adapter when it is null.
     */
    MediaStoryBean bean;
    private VedioContract.IVedioPresenter iVedioPresenter;
    private CommentContract.ICommentPresenter iCommentPresenter;

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // The same "VEDIO_BEAN" key is used by onPosition here and by VideosActivity when they
        // open this screen.
        bean = (MediaStoryBean) bundle.getSerializable("VEDIO_BEAN");
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }


    @Override
    protected boolean isTranparent() {
        return true;
    }

    /**
     * Attaches the player to this activity, prefers HD and turns off sensor rotation, so
     * orientation changes only through the back and full-screen buttons.
     */
    private void initVideo() {
        ykVedio.attachActivity(this);
        ykVedio.setPreferVideoDefinition(VideoDefinition.VIDEO_HD);
        ykVedio.setPlayerListener(new MyPlayerListener());
        //设置不用重力感应
        ykVedio.setUseOrientation(false);
        ykVedio.setSkipHead(true);
        ykVedio.setUIListener(new YoukuUIListener() {
            @Override
            public void onBackBtnClick() {
                // In full screen, back only returns to the small portrait player; the activity is
                // closed only from the small view.
                if(ykVedio.isFullScreen()){
                    goTabletSmall();
                }else{
                    finish();
                }
            }

            @Override
            public void onFullBtnClick() {
                if(ykVedio.isFullScreen()){
                    goTabletSmall();
                } else{
                    goTabletFull();
                }

            }
        });
    }

    @Override
    protected boolean isSetSystemBar() {
        return true;
    }

    @Override
    protected void initialize() {
        setTitleBar("");
        if (bean == null) {
            return;
        }
        // Hides the status bar for the whole window before the player is set up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initVideo();

        // Must follow initVideo, because on Wi-Fi it starts playback on the player configured
        // there.
        checkNet();

        iVedioPresenter = new VedioPresenter(this, this);
        iCommentPresenter = new CommentPresenter(this, this);
        rvComment.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        vedioDetailAdapter = new VedioDetailAdapter(this, bean);
        // The adapter reports taps on its items back through onPosition.
        vedioDetailAdapter.setPositionListener(this);
        rvComment.setLoadMoreListener(this);
        rvComment.setAdapter(vedioDetailAdapter);

        // Comment loading does not start here. The first comment page is requested once
        // getVedioBean gets a result.
        iVedioPresenter.getVedioList(bean.getVideo_id(), "", "", "", true);

    }

    /**
     * On Wi-Fi playback starts at once; otherwise it waits for the user's choice in showDialog.
     */
    private void checkNet() {
        if (!NetworkUtil.isWiFiActive(VideoDetailActivity.this)) {
            showDialog();
        } else {
            ykVedio.playYoukuVideo(bean.getVideo_url());
        }
    }

    ZFDialog sellDialog;

    /**
     * The dialog cannot be cancelled, so the user must choose: the left button dismisses it and
     * closes the screen, and the right button dismisses it and starts playback.
     */
    private void showDialog() {
        sellDialog = new ZFDialog(this)
                .setCancelable(false)
                .setMsg("目前处在3G/4G网络下，播放视频\n会消耗数据流量，是否继续？")
                .setRightBtn("继续播放")
                .setLeftBtn("取消");
        sellDialog.setLeftTextColor(R.color.issue_red);
        sellDialog.setRightTextColor(R.color.issue_red);
        sellDialog.setDialogListener(new ZFDialog.DialogListener1() {
            @Override
            public void onLeft(Dialog dialog) {
                sellDialog.dismiss();
                finish();
            }

            @Override
            public void onRight(int position) {
                sellDialog.dismiss();
                ykVedio.playYoukuVideo(bean.getVideo_url());

            }

        });
        sellDialog.show();
    }

    @Override
    public void getCommentLike(String result) {

    }

    @Override
    public void onError(ErrorBean bean) {
        ToastUtil.show(this, bean.getMsg());
    }

    @Override
    public void onFialure(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void getVedioLike(String result) {

    }

    @Override
    public void onBackPressed(){
        // Same rule as the player's back button: leave full screen first, and only then leave the
        // activity.
        if(ykVedio.isFullScreen())
            goTabletSmall();
        else
            super.onBackPressed();
    }

    /**
     * Only getComments changes page, so a failed request leaves it as it was and the next
     * load-more asks for the same page again.
     */
    @Override
    public void onLoadMore() {
        // The next page is requested; the counter moves on in getComments once it arrives.
        iCommentPresenter.getCommentList(bean.getVideo_id(), page + 1, false);
    }

    @Override
    public void getComments(List<CommentBean> beanList, Boolean isRefresh, Boolean isFinished) {
        // A load-more result advances page and is added to the list; a refresh result resets page
        // to DEF_PAGE, replaces the list and reattaches the adapter. notifyMoreFinish then tells
        // the list whether more pages remain.
        if (!isRefresh) {
            page++;
            vedioDetailAdapter.update(beanList, false);
        } else {
            page = DEF_PAGE;
            vedioDetailAdapter.update(beanList, true);
            rvComment.setAdapter(vedioDetailAdapter);
        }
        rvComment.notifyMoreFinish(isFinished);
    }

    @Override
    public void postComment(CommentBean bean) {
        ToastUtil.show(this, "评论成功");
        etComment.setText("");
        vedioDetailAdapter.update(bean, 0);
        rvComment.setAdapter(vedioDetailAdapter);
        rvComment.smoothScrollToPosition(3);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Share builds a SharedBean from the video id, name and content, then shows the share popup at
     * the bottom. Send opens the login screen when no TOKEN is stored, and does nothing for empty
     * text or a missing bean. Otherwise it hides the keyboard and posts the comment, and the
     * result comes back in postComment.
     */
    @OnClick({R.id.tv_search, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                SharedBean sbean = new SharedBean("https://m.shopapp.example/video/detail-" + bean.getVideo_id(),
                        bean.getVideo_name(),
                        bean.getContent(), "https://img.shopapp.example/res/pic/app_icon.png");
                showPop(new BuySharePopup(this, sbean), Gravity.BOTTOM);
                break;
            case R.id.tv_search:
                if (TextUtils.isEmpty(PrefrenceUtil.getInstance(getApplicationContext()).getString("TOKEN", ""))) {
                    startIntent(LoadActivity.class);
                    return;
                }
                String content = etComment.getText().toString();
                if (TextUtils.isEmpty(content) || bean == null) {
                    return;
                }
                SystemUtil.closeSoftware(VideoDetailActivity.this);
                iCommentPresenter.postComment(bean.getVideo_id(), content);
                break;
        }
    }
    /**
     * Does nothing if the popup is already showing or the root view is not bound; otherwise it
     * anchors the popup to the root at the given gravity with no offset.
     */
    protected void showPop(PopupWindow mPopupWindow, int gravity) {
        if (mPopupWindow.isShowing()) {
            return;
        }
        if (rl_root == null) {
            return;
        }
        mPopupWindow.showAtLocation(rl_root, gravity, 0, 0);
    }

    @Override
    public void getVedioBean(VedioBean vedioBean, boolean isRefresh, boolean isFinished) {
        if (vedioBean == null) {
            return;
        }
        iCommentPresenter.getCommentList(bean.getVideo_id(), DEF_PAGE, true);
        // With an empty recommended list there is nothing more to show here.
        if (vedioBean.getMediaStoryBeen() == null || vedioBean.getMediaStoryBeen().isEmpty()) {
            return;
        }
        boolean is_ding = PrefrenceUtil.getInstance(getApplicationContext()).getBoolean("IS_DING", false);
        vedioDetailAdapter.setRecVedios(vedioBean.getMediaStoryBeen(), is_ding);
        rvComment.setAdapter(vedioDetailAdapter);
    }

    @Override
    public void onPosition(Object o, int pos) {
        if (pos == 0) {
            if (bean == null) {
                return;
            }
            iVedioPresenter.getVedioLike(bean.getVideo_id());
        } else if (pos == 1) {
            Bundle bundle = new Bundle();
            if (o instanceof MediaStoryBean) {
                bundle.putSerializable("VEDIO_BEAN", (Serializable) o);
                startIntent(VideoDetailActivity.class, bundle);
                finish();
            }
        }
    }

    //player listener
    private class MyPlayerListener extends PlayerListener {
        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(int arg0, PlayerErrorInfo arg1) {
            super.onError(arg0, arg1);
        }

        @Override
        public void OnCurrentPositionChanged(int arg0) {
            super.OnCurrentPositionChanged(arg0);
        }

        @Override
        public void onVideoNeedPassword(int arg0) {
            super.onVideoNeedPassword(arg0);
        }

        @Override
        public void onRealVideoStart() {
            super.onRealVideoStart();
        }
    }

    /**
     * Portrait, small player, system UI shown, comment bar visible again.
     */
    private void goTabletSmall() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ykVedio.goSmallScreen();
        ykVedio.showSystemUI();
        rlComment.setVisibility(View.VISIBLE);
    }

    /**
     * Landscape, full-screen player, comment bar removed from layout.
     */
    private void goTabletFull(){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ykVedio.goFullScreen();
        rlComment.setVisibility(View.GONE);
        ykVedio.showSystemUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ykVedio.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ykVedio.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ykVedio.onDestroy();
    }
}
