/* Stand-in for the RongCloud push library (not served here): the data of one push
 * notification. */
package io.rong.push.notification;

public class PushNotificationMessage {
    private final String senderId;
    private final String senderName;

    public PushNotificationMessage(String senderId, String senderName) {
        this.senderId = senderId;
        this.senderName = senderName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }
}
