/* Stand-in for the RongCloud IM library (not served here). There is no IM server: connect()
 * accepts any non-empty token (the user id is derived from the token), an empty token is
 * reported as incorrect, and every message sent while connected is kept in a local history and
 * handed back, as a message received from the conversation's target, to the receive listener the
 * app set. Callbacks arrive later on the main thread, as they would from a network. */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongIMClient {

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED,
            CONNECTING,
            DISCONNECTED
        }
    }

    public enum ErrorCode {
        NOT_CONNECTED("not connected"),
        PARAMETER_ERROR("parameter error");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        /**
         * @param left number of messages still waiting after this one
         * @return true when the app handled the message
         */
        boolean onReceived(Message message, int left);
    }

    /** Told whenever a conversation's local history changes (used by the conversation UI). */
    public interface HistoryObserver {
        void onHistoryChanged(Conversation.ConversationType type, String targetId);
    }

    private static RongIMClient instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<Message>> history = new LinkedHashMap<>();
    private final List<HistoryObserver> observers = new ArrayList<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private OnReceiveMessageListener receiveMessageListener;
    // Bumped by connect and disconnect, so a connect answer still pending from an earlier call
    // is dropped.
    private int connectGeneration;

    public static synchronized RongIMClient getInstance() {
        if (instance == null) {
            instance = new RongIMClient();
        }
        return instance;
    }

    /** The user id the stand-in gives to a token: a stable hex digest of the token text. */
    private static String userIdForToken(String token) {
        return "u" + Integer.toHexString(token.hashCode());
    }

    public void connect(final String token, final ConnectCallback callback) {
        final int generation = ++connectGeneration;
        final boolean valid = !TextUtils.isEmpty(token);
        status = valid ? ConnectionStatusListener.ConnectionStatus.CONNECTING
                : ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (generation != connectGeneration) {
                    return;
                }
                if (!valid) {
                    status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                    return;
                }
                currentUserId = userIdForToken(token);
                status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
                if (callback != null) {
                    callback.onSuccess(currentUserId);
                }
            }
        });
    }

    public void disconnect() {
        connectGeneration++;
        status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        currentUserId = null;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        this.receiveMessageListener = listener;
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || TextUtils.isEmpty(message.getTargetId())) {
            if (callback != null) {
                callback.onError(message, ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        if (callback != null) {
            callback.onAttached(message);
        }
        final boolean connected = status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!connected) {
                    if (callback != null) {
                        callback.onError(message, ErrorCode.NOT_CONNECTED);
                    }
                    return;
                }
                addToHistory(message);
                if (callback != null) {
                    callback.onSuccess(message);
                }
                // The message comes back as if the target had sent it.
                Message received = Message.obtain(message.getTargetId(), message.getConversationType(), message.getContent());
                received.setMessageDirection(Message.MessageDirection.RECEIVE);
                received.setSenderUserId(message.getTargetId());
                addToHistory(received);
                if (receiveMessageListener != null) {
                    receiveMessageListener.onReceived(received, 0);
                }
            }
        });
    }

    /** Messages of one conversation, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = history.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    /** The latest message of each kept conversation, in the order the conversations began. */
    public List<Message> getLatestMessages() {
        List<Message> latest = new ArrayList<>();
        for (List<Message> list : history.values()) {
            latest.add(list.get(list.size() - 1));
        }
        return latest;
    }

    public void addHistoryObserver(HistoryObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeHistoryObserver(HistoryObserver observer) {
        observers.remove(observer);
    }

    private void addToHistory(Message message) {
        String key = key(message.getConversationType(), message.getTargetId());
        List<Message> list = history.get(key);
        if (list == null) {
            list = new ArrayList<>();
            history.put(key, list);
        }
        list.add(message);
        for (HistoryObserver observer : new ArrayList<>(observers)) {
            observer.onHistoryChanged(message.getConversationType(), message.getTargetId());
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "" : type.getName()) + "/" + targetId;
    }
}
