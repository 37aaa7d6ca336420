/* Stand-in for the Umeng push SDK's PushAgent (not served here): there is no push server. register
 * posts a device token to the app's callback on the main Looper; the token is the system property
 * stub.push.deviceToken, else one made up once per process. With stub.push.registerFail=true it
 * posts onFailure instead. Test hooks: deliver(UMessage) hands a message to the app's message
 * handler as an arriving push would (custom messages to dealWithCustomMessage, others to
 * dealWithNotificationMessage); clickNotification(UMessage) hands it to the app's notification click
 * handler as a tap would; reset() forgets the shared instance. */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;
    private static String madeUpToken;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TagManager tagManager = new TagManager();
    private volatile String registrationId = "";
    private volatile int notificationPlaySound;
    private volatile int appStartCount;
    private volatile UmengMessageHandler messageHandler = new UmengMessageHandler();
    private volatile UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setNotificationPlaySound(int mode) {
        notificationPlaySound = mode;
    }

    public void register(final IUmengRegisterCallback callback) {
        final boolean fail = Boolean.parseBoolean(System.getProperty("stub.push.registerFail", "false"));
        if (!fail) {
            registrationId = deviceToken();
        }
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    callback.onFailure("-1", "registration failed");
                } else {
                    callback.onSuccess(registrationId);
                }
            }
        });
    }

    private static synchronized String deviceToken() {
        String token = System.getProperty("stub.push.deviceToken");
        if (token != null && !token.isEmpty()) {
            return token;
        }
        if (madeUpToken == null) {
            madeUpToken = UUID.randomUUID().toString().replace("-", "");
        }
        return madeUpToken;
    }

    /** The device token, or "" before a successful register. */
    public String getRegistrationId() {
        return registrationId;
    }

    public void onAppStart() {
        appStartCount++;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler == null ? new UmengMessageHandler() : handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler == null ? new UmengNotificationClickHandler() : handler;
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    /** Test hook: how many times onAppStart was called. */
    public int getAppStartCount() {
        return appStartCount;
    }

    /** Test hook: the sound mode last set. */
    public int getNotificationPlaySound() {
        return notificationPlaySound;
    }

    /** Test hook: hands a message to the app's message handler on the main Looper. */
    public void deliver(final UMessage message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                UmengMessageHandler h = messageHandler;
                if (UMessage.DISPLAY_TYPE_CUSTOM.equals(message.display_type)) {
                    h.dealWithCustomMessage(context, message);
                } else {
                    h.dealWithNotificationMessage(context, message);
                }
            }
        });
    }

    /** Test hook: hands a tapped notification's message to the app's click handler on the main Looper. */
    public void clickNotification(final UMessage message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                clickHandler.handleMessage(context, message);
            }
        });
    }

    /** Test hook: forgets the shared instance (token, handlers, tags). */
    public static synchronized void reset() {
        instance = null;
    }
}
