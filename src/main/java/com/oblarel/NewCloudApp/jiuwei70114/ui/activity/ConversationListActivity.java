/*
 * Only inflates the conversationlist layout; everything on screen comes from that layout's
 * contents.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ConversationListActivity extends Activity  {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conversationlist);
	}

}
