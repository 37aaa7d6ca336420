/* Stand-in for the Meiqia SDK's chat screen (not served here): there is no chat service, so it is a
 * plain Activity saying so. */
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MQConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("客服暂不可用");
        setContentView(text);
    }
}
