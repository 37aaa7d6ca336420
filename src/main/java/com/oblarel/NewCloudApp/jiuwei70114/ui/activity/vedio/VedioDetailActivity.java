/*
 * Plays the video passed in the launching bundle in a Youku player and shows recommended videos
 * and paged comments in one list below it. Data flows in a chain: initialize starts playback and
 * asks the video presenter for the recommended list. That callback starts the first comment page,
 * and each scroll to the end asks the comment presenter for the next page. Both presenters report
 * back through the view callbacks here, and they share the page counter and the adapter. The back
 * button and the player's full-screen button switch between portrait with the comment bar shown
 * and landscape with it hidden.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.CommentPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.VedioPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MoreRecyclerView;
import com.youku.cloud.module.PlayerErrorInfo;
import com.youku.cloud.player.PlayerListener;
import com.youku.cloud.player.VideoDefinition;
import com.youku.cloud.player.YoukuPlayerView;
import com.youku.cloud.player.YoukuUIListener;

import java.io.Serializable;
import java.util.List;

public class VedioDetailActivity extends BaseActivity implements CommentContract.ICommentView, MoreRecyclerView.LoadMoreListener, VedioContract.IVedioView, PositionListener {

    /**
     * Page number for the first comment request, and the value page is reset to when a clearing
     * load arrives.
     */
    private int DEF_PAGE = 1;

    /**
     * Current comment page; it starts at DEF_PAGE and moves on only when a load-more page arrives,
     * so the first load-more asks for page 2.
     */
    private int page = DEF_PAGE;

    /**
     * Story read from the bundle; when it is null, initialize sets up nothing, so the presenters
     * and adapter stay unset.
     */
    MediaStoryBean bean;

    @BindView(R.id.et_comment)
    EditText etComment;

    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;

    @BindView(R.id.rv_comment)
    MoreRecyclerView rvComment;


    @BindView(R.id.yk_vedio)
    YoukuPlayerView ykVedio;

    private VedioDetailAdapter vedioDetailAdapter;


    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    private VedioContract.IVedioPresenter iVedioPresenter;

    private CommentContract.ICommentPresenter iCommentPresenter;

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // The same key is used in onPosition when a recommended video relaunches this screen.
        bean = (MediaStoryBean) bundle.getSerializable("VEDIO_BEAN");
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_vedio_detail;
    }

    @Override
    protected void initialize() {
        setTitleBar("");
        if (bean != null) {
            getWindow().setFlags(1024, 1024);
            ykVedio.attachActivity(this);
            ykVedio.setPreferVideoDefinition(VideoDefinition.VIDEO_HD);
            ykVedio.setPlayerListener(new MyPlayerListener());
            // The player does not rotate itself; goTabletFull and goTabletSmall request the
            // orientation instead.
            ykVedio.setUseOrientation(false);
            ykVedio.setSkipHead(true);
            ykVedio.setUIListener(new YoukuUIListener() {
                @Override
                public void onBackBtnClick() {
                    // In full screen, the player's back button only returns to the small player;
                    // otherwise it closes the screen.
                    if (ykVedio.isFullScreen()) {
                        goTabletSmall();
                    } else {
                        VedioDetailActivity.this.finish();
                    }
                }

                @Override
                public void onFullBtnClick() {
                    if (ykVedio.isFullScreen()) {
                        goTabletSmall();
                    } else {
                        goTabletFull();
                    }

                }
            });

            ykVedio.playYoukuVideo(bean.getVideo_url());

            // Both presenters take this activity as their view, so their results and errors come
            // back to the callbacks below.
            iVedioPresenter = new VedioPresenter(this, this);
            iCommentPresenter = new CommentPresenter(this, this);

            rvComment.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            vedioDetailAdapter = new VedioDetailAdapter(this, bean);
            vedioDetailAdapter.setPositionListener(this);
            rvComment.setLoadMoreListener(this);
            rvComment.setAdapter(vedioDetailAdapter);

            // Comments are not requested here; getVedioBean starts them once this list returns.
            iVedioPresenter.getVedioList(bean.getVideo_id(), "", "", "", true);
        }

    }

    @Override
    protected boolean isTranparent() {
        return true;
    }

    @Override
    protected boolean isSetSystemBar() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Shared by both presenters, so a failure from either one shows as a toast.
     */
    @Override
    public void onError(ErrorBean b) {
        ToastUtil.show(this, b.getMsg());
    }

    @Override
    public void onFialure(String s) {
        ToastUtil.show(this, s);
    }

    @Override
    public void onBackPressed() {
        // Leaves full screen first, so the system back button needs a second press to close the
        // screen.
        if (ykVedio.isFullScreen()) {
            goTabletSmall();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each override only delegates to the base listener, so player events cause no extra handling
     * here.
     */
    private class MyPlayerListener extends PlayerListener {
        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(int code, PlayerErrorInfo playerErrorInfo) {
            super.onError(code, playerErrorInfo);
        }

        @Override
        public void OnCurrentPositionChanged(int msec) {
            super.OnCurrentPositionChanged(msec);
        }

        @Override
        public void onVideoNeedPassword(int code) {
            super.onVideoNeedPassword(code);
        }

        @Override
        public void onRealVideoStart() {
            super.onRealVideoStart();
        }
    }

    @Override
    public void onLoadMore() {
        // Asks for page + 1 without changing page; page moves on only when that page arrives. For
        // example, with page 1 this requests 2, and page becomes 2 in getComments, so a failed
        // request asks for the same page again.
        iCommentPresenter.getCommentList(bean.getVideo_id(), page + 1, false);
    }

    @Override
    public void getComments(List<CommentBean> commentBeen, Boolean isClear, Boolean hasMore) {
        // A non-clearing result appends and advances the counter; a clearing result replaces the
        // list and resets page to DEF_PAGE.
        if (!isClear) {
            page++;
            vedioDetailAdapter.update(commentBeen, false);
        } else {
            page = DEF_PAGE;
            vedioDetailAdapter.update(commentBeen, true);
            rvComment.setAdapter(vedioDetailAdapter);
        }
        // Passes hasMore to the list, which controls whether further load-more calls can happen.
        rvComment.notifyMoreFinish(hasMore);

    }

    @Override
    public void postComment(CommentBean data) {
        ToastUtil.show(this, "评论成功");
        etComment.setText("");
        // Passes the new comment with position 0 and reattaches the adapter, then clears the input
        // box.
        vedioDetailAdapter.update(data, 0);
        rvComment.setAdapter(vedioDetailAdapter);
        rvComment.smoothScrollToPosition(3);
    }

    @Override
    public void getCommentLike(String data) {
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * tv_search works as the comment send button here, and iv_share opens the share popup for the
     * current video.
     */
    @OnClick({R.id.tv_search, R.id.iv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                SharedBean sharedBean = new SharedBean("http://m.video-share.example/video/detail-" + bean.getVideo_id(),
                        bean.getVideo_name(), bean.getContent(), R.mipmap.icon);
                BuySharePopup buySharePopup = new BuySharePopup(this, sharedBean);
                showPop(buySharePopup, Gravity.BOTTOM);
                break;
            case R.id.tv_search:
                // Without a stored token the login screen opens instead, and the typed text stays
                // in the box.
                String token = PrefrenceUtil.getInstance(getApplicationContext()).getString("TOKEN", "");
                if (TextUtils.isEmpty(token)) {
                    startIntent(LoadActivity.class);
                } else {
                    String comment = etComment.getText().toString();
                    // Empty text is ignored; the keyboard is closed before the post request goes
                    // out.
                    if (!TextUtils.isEmpty(comment) && bean != null) {
                        SystemUtil.closeSoftware(this);
                        iCommentPresenter.postComment(bean.getVideo_id(), comment);
                    }
                }
                break;
        }
    }

    protected void showPop(PopupWindow popupWindow, int gravity) {
        // Skips the popup if it is already showing or the root view is not bound.
        if (!popupWindow.isShowing() && rl_root != null) {
            popupWindow.showAtLocation(rl_root, gravity, 0, 0);
        }
    }

    @Override
    public void getVedioBean(VedioBean vedioBean, boolean isClear, boolean hasMore) {
        // A null result stops here, so no comments load; an empty recommended list still loads
        // comments but leaves the adapter's recommendations unchanged.
        if (vedioBean != null) {
            // Comment loading starts here, whether or not the recommended list is empty.
            iCommentPresenter.getCommentList(bean.getVideo_id(), DEF_PAGE, true);
            if (vedioBean.getMediaStoryBeen() != null && !vedioBean.getMediaStoryBeen().isEmpty()) {
                // The stored IS_DING flag is passed to the adapter together with the recommended
                // list.
                boolean isDing = PrefrenceUtil.getInstance(getApplicationContext()).getBoolean("IS_DING", false);
                vedioDetailAdapter.setRecVedios(vedioBean.getMediaStoryBeen(), isDing);
                rvComment.setAdapter(vedioDetailAdapter);
            }
        }
    }

    @Override
    public void getVedioLike(String msg) {

    }

    @Override
    public void onPosition(Object object, int position) {
        // The adapter reports actions as position codes. 0 likes the current video. 1 opens the
        // clicked recommended story in a new detail screen and finishes this one. Any other code
        // is ignored.
        if (position == 0) {
            if (bean != null) {
                iVedioPresenter.getVedioLike(bean.getVideo_id());
            }

        } else if (position == 1) {
            Bundle bundle = new Bundle();
            // Objects that are not a MediaStoryBean are ignored, so nothing opens.
            if (object instanceof MediaStoryBean) {
                bundle.putSerializable("VEDIO_BEAN", (Serializable) object);
                startIntent(VedioDetailActivity.class, bundle);
                finish();
            }

        }
    }


    /**
     * 平板小屏切换
     */
    private void goTabletSmall() {
        // Portrait is requested before the player shrinks, and the comment bar reappears after it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ykVedio.goSmallScreen();
        ykVedio.showSystemUI();
        rlComment.setVisibility(View.VISIBLE);
    }

    /**
     * 平板全屏切换
     */
    private void goTabletFull() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ykVedio.goFullScreen();
        // The comment bar is hidden so the landscape player fills the screen.
        rlComment.setVisibility(View.GONE);
        ykVedio.showSystemUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded to the player so playback pauses, resumes and releases
        // with the activity.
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
