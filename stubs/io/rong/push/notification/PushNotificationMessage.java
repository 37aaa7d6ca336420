/* Stand-in for the RongCloud push library (not served here): the data of one push
 * notification. */
package io.rong.push.notification;

public class PushNotificationMessage {
    private final String senderId;
    private final String senderName;
    private final String pushContent;

    public PushNotificationMessage(String senderId, String senderName, String pushContent) {
        this.senderId = senderId;
        this.senderName = senderName;
        this.pushContent = pushContent;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getPushContent() {
        return pushContent;
    }
}
