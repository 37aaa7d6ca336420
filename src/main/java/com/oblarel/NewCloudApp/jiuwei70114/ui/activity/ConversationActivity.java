/*
 * Hosts a RongIM conversation fragment for the chat named by the launch intent, optionally posting
 * a shop card into it. The data URI's last path segment gives the conversation type, its query
 * gives targetId and title, and the extras may describe a shop. onCreate binds the title bar,
 * reads the intent into fields (which also points the fragment at the chat and sets the title),
 * then checks the IM connection. When connected it re-points the fragment and sends the card if a
 * shop id was given; otherwise it connects with the stored token and does the same on success.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.rongyunim.CustomizeMessage;
import com.oblarel.NewCloudApp.jiuwei70114.ui.LepuApp;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

import java.util.Locale;

public class ConversationActivity extends FragmentActivity {
private String mTargetId;

	private Conversation.ConversationType mConversationType;
	private String title;
	private RelativeLayout mBack;
	private TextView mTitle;
	private String shopId;
	private String shopTitle;
	private String dec;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conversation);
		ImageView img2=(ImageView)findViewById(R.id.img2);
		Intent intent = getIntent();
		// Must run before getIntentDate, which sets the title through mTitle; reversed, mTitle
		// would still be null.
		setActionBar();
		getIntentDate(intent);
		isReconnect(intent);
	}

	// 融云连接
	private void isReconnect(Intent intent) {
		// Any status other than DISCONNECTED, with a non-null instance and client, counts as
		// connected here, so no reconnect is attempted.
		if (RongIM.getInstance()!=null&&RongIM.getInstance().getRongIMClient()!=null&&RongIM.getInstance().getCurrentConnectionStatus()!= RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED){
			enterFragment(mConversationType, mTargetId);
			if (!TextUtils.isEmpty(shopId)) {
				sendCardmsg(shopTitle,dec,url);
			}
		}else {
			// An empty string is passed when no token was ever stored under "im_token".
			reconnect(PrefrenceUtil.getInstance(this).getString("im_token",""));
		}
	}

	// 取出对方Id、标题、会话类型及商家信息
	private void getIntentDate(Intent intent) {
		// Precondition: the intent must carry a data URI, or getData() returns null and this line
		// throws.
		mTargetId = intent.getData().getQueryParameter("targetId");
		title = intent.getData().getQueryParameter("title");
		// The segment is upper-cased with Locale.US so that, for example, "private" maps to
		// PRIVATE under any device locale; an unknown segment makes valueOf throw
		// IllegalArgumentException.
		mConversationType = Conversation.ConversationType.valueOf(intent
				.getData().getLastPathSegment().toUpperCase(Locale.US));
		Bundle mBundle=intent.getExtras();
		// Without extras, all four shop fields stay null, so the shop id check in isReconnect
		// sends no card.
		if (mBundle != null) {
			shopId=mBundle.getString("shop_id");
			shopTitle=mBundle.getString("shop_title");
			dec=mBundle.getString("shop_dec");
			url=mBundle.getString("url");
		}
		enterFragment(mConversationType, mTargetId);
		setActionBarTitle(title);
	}

	// 设置当前页标题
	private void setActionBarTitle(String title) {
		mTitle.setText(title);

	}

	// 切换Fragment
	private void enterFragment(Conversation.ConversationType mConversationType,
			String mTargetId) {

		// Relies on the layout declaring a ConversationFragment under R.id.conversation; the cast
		// fails for any other fragment type.
		ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager()
				.findFragmentById(R.id.conversation);

		Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName)
				.buildUpon()
				.appendPath("conversation")
				.appendPath(mConversationType.getName().toLowerCase())
				.appendQueryParameter("targetId", mTargetId).build();

		fragment.setUri(uri);
	}

	// 发送商家卡片
	private void sendCardmsg(String title, String dec, String url) {
		RichContentMessage mRichContentMessage= RichContentMessage.obtain(title, dec, url);
		// The shop id travels in the message's extra field next to the title, description and url.
		mRichContentMessage.setExtra(shopId);
		// Always sent as a PRIVATE conversation, whatever type the intent URI named.
		Message myMessage = Message.obtain(mTargetId,
				Conversation.ConversationType.PRIVATE, mRichContentMessage);
		// Send progress and failure are only printed; no retry or user feedback follows.
		RongIM.getInstance().sendMessage(myMessage, null, null,
				new IRongCallback.ISendMessageCallback() {

					@Override
					public void onAttached(Message message) {
						System.out.println("richTextattach"+
								message.getObjectName());
					}

					@Override
					public void onError(Message message, RongIMClient.ErrorCode errorCode) {
						System.out.println("richTextfail"+
								message.getObjectName());
					}

					@Override
					public void onSuccess(Message message) {
						System.out.println("richTextsucc"+
								message.getObjectName());
					}
				});
	}

	//自定义消息
	private void sendFirstMsg(String name) {

		CustomizeMessage mCustomizeMessage = new CustomizeMessage(name);
		Message myMessage = Message.obtain("23217",
				Conversation.ConversationType.PRIVATE, mCustomizeMessage);
		RongIM.getInstance().sendMessage(myMessage, name, null,
				new IRongCallback.ISendMessageCallback() {

					@Override
					public void onAttached(Message message) {
					}

					@Override
					public void onError(Message message, RongIMClient.ErrorCode errorCode) {
					}

					@Override
					public void onSuccess(Message message) {
					}
				});
	}

	// Actionbar 处理
	private void setActionBar() {
		mTitle = (TextView) findViewById(R.id.txt1);
		mBack = (RelativeLayout) findViewById(R.id.back);

		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void reconnect(String token) {
		// Connects only when running in the process whose name equals the package name; in any
		// other process nothing happens.
		if (getApplicationInfo().packageName.equals(LepuApp
				.getCurProcessName(getApplicationContext()))) {

			RongIM.connect(token, new RongIMClient.ConnectCallback() {
				@Override
				public void onTokenIncorrect() {
					System.out.println("--wrong2");
				}

				@Override
				public void onSuccess(String s) {
					System.out.println("--onSuccess" + s);
						// Repeats the connected branch of isReconnect once the connection
						// succeeds.
						enterFragment(mConversationType, mTargetId);
						if (!TextUtils.isEmpty(shopId)) {
							sendCardmsg(shopTitle,dec,url);
						}
				}

				@Override
				public void onError(RongIMClient.ErrorCode errorCode) {
					System.out.println("--erro" + errorCode.getMessage());
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
