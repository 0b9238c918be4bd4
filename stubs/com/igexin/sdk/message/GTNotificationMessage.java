// Stand-in for Getui's GTNotificationMessage: a notification shown by the push channel.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String title;
    private final String payload;

    public GTNotificationMessage(String title, String payload) {
        this.title = title;
        this.payload = payload;
    }

    public String getTitle() {
        return title;
    }

    public String getPayload() {
        return payload;
    }
}
