/*
 * Base activity shared by screens. onCreate sets the layout from contentViewID, binds views,
 * applies the status bar colour and then calls the subclass's initialize. It also records each
 * instance with BaseActManager, reports resume and pause to the analytics agent, plays slide
 * animations on open and on finish, and asks HttpManager to cancel requests when finishing.
 * setTitleBar wires an optional toolbar, and startWebActivity opens BaseWebViewActivity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lp.library.BaseAbsActivity;
import com.lp.library.base.BaseView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public abstract class BaseActivity extends BaseAbsActivity implements BaseView {
    public Context context;
    protected Toolbar toolbar;
    private TextView tvRight;
    protected LinearLayout ll_toolbar;
    protected TextView tvTitle;

    static {
        // Runs once at class load, before any layout that uses vector resources is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the push agent and initialize use it.
        context = this;
        if (isTrans()) {
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
        setContentView(contentViewID());
        PushAgent.getInstance(context).onAppStart();
        BaseActManager.getInstance().addActivity(this);
        // Must follow setContentView, since binding looks views up in the inflated layout.
        ButterKnife.bind(this);
        setStatusBar();
        // Runs last, so subclasses see bound views and a status bar that is already set.
        initialize();
    }



    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * set title
     *
     * @param title
     */

    public void setTitleBar(String title) {
        ll_toolbar = (LinearLayout) findViewById(R.id.ll_toolbar);
        toolbar = (Toolbar) findViewById(R.id.comment_toolbar);
        tvTitle = (TextView) findViewById(R.id.comment_title);
        // Layouts without the toolbar container skip setup, while an empty title hides the bar
        // instead.
        if (ll_toolbar == null) return;
        if (TextUtils.isEmpty(title)) {
            ll_toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setNavigationIcon(R.mipmap.bar_back);
            // Clears the toolbar's own title so only tvTitle shows the text.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Non-null here because setSupportActionBar was just called.
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            tvTitle.setText(title);
            ll_toolbar.setVisibility(View.VISIBLE);
        }
    }


    protected abstract void initialize();

    /**
     * 展示请求框
     *
     * @param msg
     */
    @Override
    public void showDialogLoading(String msg) {
        toggleShowDialogLoading(msg);
    }

    /**
     * dismiss loading
     */
    @Override
    public void dismissDialogLoading() {
        toggleDismissDialogLoading();
    }

    /**
     * 设置状态栏颜色
     */
    private void setStatusBar() {
        // Runs only when isSetSystemBar is false; isTranparent then picks transparent over
        // font_black.
        if (!isSetSystemBar()) {
            if (!isTranparent()) {
                setupSystemBar(R.color.font_black);
            } else {
                setupSystemBar(R.color.transparent);
            }
        }
    }

    /**
     * 禁止字体放大
     *
     * @return
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A default Configuration carries a font scale of 1. It is applied on every call, so the
        // user's system font size never enlarges text.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onFialure(String msg, boolean isContent) {

    }


    @Override
    public void onSuccess(boolean hideNoContent) {

    }

    /**
     * 引用布局id
     *
     * @return
     */
    protected abstract int contentViewID();


    @Override
    public void finish() {
        //是否取消loading和网络请求
        if (isFinishCancleNet()) {
            // Asks HttpManager to cancel its requests before super.finish, unless a subclass
            // returns false from isFinishCancleNet.
            HttpManager.getInstance(this).cancleAll();
        }
        if (isTrans()) {
            // Mirrors the entry animation: left_in/right_out reverses right_in/left_out.
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
        super.finish();
    }

    /**
     * finish后是否有切换动画
     *
     * @return
     */
    public boolean isTrans() {
        // Subclasses return false to skip both the entry and the exit slide.
        return true;
    }

    /**
     * back-- 取消网络请求
     *
     * @return
     */
    public boolean isFinishCancleNet() {
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void startWebActivity(String title, String androidJS) {
        Intent intent = new Intent();
        intent.setClass(this, BaseWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("WEB_TITLE", title);
        // The title and address travel under the keys WEB_TITLE and URL_WEB.
        bundle.putString("URL_WEB", androidJS);
        intent.putExtras(bundle);
        startActivity(intent, bundle);
    }
}
