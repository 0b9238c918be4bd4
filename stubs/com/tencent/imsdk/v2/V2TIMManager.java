// Stand-in for Tencent IM's V2TIMManager (com.tencent.imsdk.v2). The served imsdk 5.1.62 lacks
// members the app calls and loads native code, which a JVM cannot.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * IM inside this process: login and joining a group succeed locally, and a message sent to a group
 * reaches the listeners registered here while this process is in that group. Callbacks come on the
 * main thread, as the SDK's do.
 */
public class V2TIMManager {
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_NOT_LOGGED_IN = 6014;
    private static final int ERR_GROUP_ID_IN_USE = 10021;
    private static final int ERR_NOT_GROUP_MEMBER = 10007;
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private final Set<String> createdGroups = ConcurrentHashMap.newKeySet();
    private final Set<String> joinedGroups = ConcurrentHashMap.newKeySet();
    private volatile V2TIMGroupListener groupListener;
    private volatile String loginUser;
    private V2TIMUserFullInfo selfInfo;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (sdkAppID <= 0) return false;
        // onConnectSuccess is posted at once, since no server is reached, unlike the SDK, which
        // reports it after connecting.
        main.post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) listener.onConnectSuccess();
        });
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Any non-empty signature succeeds here, whereas the SDK has the server verify it.
        if (isEmpty(userID) || isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "invalid parameters");
            return;
        }
        loginUser = userID;
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        joinedGroups.clear();
        if (callback != null) succeed(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // The profile is kept only in this process, whereas the SDK saves it on the server.
        selfInfo = info;
        succeed(callback);
    }

    public void createGroup(String groupType, String groupID, String groupName,
                            V2TIMValueCallback<String> callback) {
        if (loginUser == null) {
            main.post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        String id = isEmpty(groupID) ? "@TGS#" + UUID.randomUUID().toString().substring(0, 8) : groupID;
        if (!createdGroups.add(id)) {
            main.post(() -> callback.onError(ERR_GROUP_ID_IN_USE, "group id has been used"));
            return;
        }
        joinedGroups.add(id);
        main.post(() -> callback.onSuccess(id));
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
        } else if (isEmpty(groupID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "invalid parameters");
        } else {
            // Any non-empty id joins, even one never created, whereas the SDK's server rejects a
            // group that does not exist.
            joinedGroups.add(groupID);
            succeed(callback);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (joinedGroups.remove(groupID)) {
            succeed(callback);
        } else {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not a group member");
        }
    }

    /** Only the group's creator in this process can dismiss it. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (createdGroups.remove(groupID)) {
            joinedGroups.remove(groupID);
            succeed(callback);
        } else {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not the group owner");
        }
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
        if (groupListener == listener) groupListener = null;
    }

    /** Sends a text to a group; returns the message id. */
    public String sendGroupTextMessage(String text, String groupID, int priority,
                                       V2TIMValueCallback<V2TIMMessage> callback) {
        String msgID = UUID.randomUUID().toString();
        V2TIMMessage message = new V2TIMMessage(new V2TIMTextElem(text));
        if (loginUser == null) {
            if (callback != null) main.post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return msgID;
        }
        // The sending process's own listeners receive the message here, whereas the SDK delivers a
        // sent message to the other members, not back to the sender's device.
        if (joinedGroups.contains(groupID)) {
            main.post(() -> V2TIMMessageManager.INSTANCE.receive(message));
        }
        if (callback != null) main.post(() -> callback.onSuccess(message));
        return msgID;
    }

    /** A group system notification the server sends through its REST API. */
    public void sendGroupSystemNotification(String groupID, byte[] data) {
        if (!joinedGroups.contains(groupID)) return;
        main.post(() -> {
            if (groupListener != null) groupListener.onReceiveRESTCustomData(groupID, data);
            for (V2TIMGroupListener listener : groupListeners) listener.onReceiveRESTCustomData(groupID, data);
        });
    }

    private void succeed(V2TIMCallback callback) {
        main.post(callback::onSuccess);
    }

    private void fail(V2TIMCallback callback, int code, String desc) {
        main.post(() -> callback.onError(code, desc));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
