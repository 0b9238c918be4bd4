// Stand-in for Getui's GTNotificationMessage: a notification shown by the push channel.
package com.igexin.sdk.message;

/**
 * Unlike the SDK's message, it has no app or client id.
 */
public class GTNotificationMessage {
    private final String taskId;
    private final String messageId;
    private final String title;
    private final String payload;

    public GTNotificationMessage(String taskId, String messageId, String title, String payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.title = title;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getPayload() {
        return payload;
    }
}
