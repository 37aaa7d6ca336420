/* Stand-in for the Umeng push SDK's PushAgent (not served here): there is no push server. register
 * posts a device token, made up once per process, to the app's callback on the main Looper.
 * deliver(UMessage) hands a message to the app's message handler as an arriving push would (custom
 * messages to dealWithCustomMessage, others to dealWithNotificationMessage); the test hook
 * clickNotification(UMessage) hands it to the app's notification click handler as a tap would. */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;
    private static final String DEVICE_TOKEN = UUID.randomUUID().toString().replace("-", "");

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TagManager tagManager = new TagManager();
    private volatile String registrationId = "";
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
    }

    public void register(final IUmengRegisterCallback callback) {
        registrationId = DEVICE_TOKEN;
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(DEVICE_TOKEN);
            }
        });
    }

    /** The device token, or "" before a successful register. */
    public String getRegistrationId() {
        return registrationId;
    }

    public void onAppStart() {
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

    /** Hands a message to the app's message handler on the main Looper. */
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
}
