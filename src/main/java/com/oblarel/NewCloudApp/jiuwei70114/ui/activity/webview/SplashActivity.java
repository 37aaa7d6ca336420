/*
 * Splash screen that plays an animated asset GIF, then moves to the main screen after five seconds
 * or at the first key press. Both paths call finish, which clears pending handler work so the
 * timer cannot open the main screen a second time.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;

public class SplashActivity extends BaseActivity {

    /**
     * Created along with the activity, so it posts to the main thread.
     */
    private Handler handler = new Handler();

    @BindView(R.id.iv_spalash)
    ImageView ivSpalash;

    @Override
    protected int contentViewID() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    public boolean isTrans() {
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
    protected void initialize() {
        Glide.with(this).load("file:///android_asset/spalsh_anima.gif").diskCacheStrategy(DiskCacheStrategy.ALL).into(ivSpalash);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the jump if the activity is already finishing, for example after a key
                // press.
                if (!isFinishing()) {
                    startIntent(MainActivity.class);
                    finish();
                }
            }
        },5000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, including Back, skips the wait and opens the main screen; returning true
        // consumes the event.
        startIntent(MainActivity.class);
        finish();
        return true;
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String error) {

    }

    @Override
    public void finish() {
        // Drops the pending five-second task so it cannot open the main screen after this activity
        // finishes.
        handler.removeCallbacksAndMessages(null);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
