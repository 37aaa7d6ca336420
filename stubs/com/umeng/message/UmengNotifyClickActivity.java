/* Stand-in for the Umeng push SDK's UmengNotifyClickActivity (not served here): a plain Activity that
 * hands the push message it was opened with (an intent carrying a "body" extra) to onMessage, posted
 * on the main Looper after onCreate, and again for each new intent. */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class UmengNotifyClickActivity extends Activity {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handOver(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handOver(intent);
    }

    private void handOver(final Intent intent) {
        if (intent == null || !intent.hasExtra("body")) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) {
                    onMessage(intent);
                }
            }
        });
    }

    public void onMessage(Intent intent) {
    }
}
