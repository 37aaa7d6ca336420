/*
 * Handles Umeng notification clicks by turning the push payload into a "url" extra, starting
 * SplashActivity with it and finishing. The "body" extra is JSON whose "body" field is itself a
 * JSON string, and that inner object's "after_open" value decides which field becomes the url. An
 * empty after_open launches the splash with an empty url.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.message.UmengNotifyClickActivity;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.SplashActivity;
import com.oblarel.NewCloudApp.jiuwei70114.utils.crash.IntentUtil;

import org.json.JSONObject;

public class MipushTestActivity extends UmengNotifyClickActivity {
    private static String TAG = MipushTestActivity.class.getName();
    @BindView(R.id.iv_spalash)
    ImageView ivSpalash;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
        ButterKnife.bind(this);

    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        try {
            // Two parses are needed: the outer object's "body" is a string holding the inner
            // object, for example {"body":"{\"after_open\":\"go_app\"}"}.
            JSONObject obj = new JSONObject(body);
            body = obj.optString("body");
            JSONObject object = new JSONObject(body);
            String afterOpen = object.optString("after_open");
            if (TextUtils.isEmpty(afterOpen)) {
                //无跳转目标，直接打开应用
                Bundle bundle = new Bundle();
                bundle.putString("url", "");
                IntentUtil.startIntent(this, SplashActivity.class, bundle);
                finish();
                return;
            }
            // go_url takes "url", go_custom takes "custom", go_app uses "", go_activity takes
            // "activity"; optString gives "" for a missing field, and any other after_open value
            // leaves url at its earlier value, null on first use.
            if (afterOpen.equals("go_url")) {
                url = object.optString("url");
            } else if (afterOpen.equals("go_custom")) {
                // 自定义操作
                url = object.optString("custom");
            } else if (afterOpen.equals("go_app")) {
                // 打开应用
                url = "";
            } else if (afterOpen.equals("go_activity")) {
                //打开应用内Activity
                url = object.optString("activity");
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            IntentUtil.startIntent(this, SplashActivity.class, bundle);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
