/* Stand-in for the RongCloud IM library (not served here): one chat message, i.e. a content body
 * addressed to a target in a conversation, with its direction and sender. */
package io.rong.imlib.model;

public class Message {

    public enum MessageDirection {
        SEND,
        RECEIVE
    }

    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private String senderUserId;
    private MessageDirection messageDirection = MessageDirection.SEND;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    /** Type name of the content, taken from its class (the stand-in has no registry of names). */
    public String getObjectName() {
        return content == null ? null : content.getClass().getSimpleName();
    }
}
