// Stand-in for Tencent IM's V2TIMMessageManager: hands incoming messages to the listeners.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /**
     * Unlike Tencent IM, no server feeds listeners; only receive does.
     */
    void receive(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(message);
    }
}
