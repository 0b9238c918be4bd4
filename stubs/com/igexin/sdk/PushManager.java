// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry here serves.
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

/**
 * There is no push server here: initialize gives this install a client id, and deliver hands a
 * pass-through message to the app's GTIntentService in this process, as the push channel would.
 * The MAC and push-kind switches configure the channel only, so they keep nothing.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private GTIntentService intentService;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts once; later calls find it running, as the SDK's service stays up. */
    public void initialize(Context context) {
        preInit(context);
        if (intentService != null) return;
        intentService = findIntentService(this.context);
        if (intentService == null) return;
        clientId = UUID.randomUUID().toString().replace("-", "");
        GTIntentService service = intentService;
        Context app = this.context;
        main.post(() -> {
            service.onReceiveServicePid(app, Process.myPid());
            service.onReceiveClientId(app, clientId);
            service.onReceiveOnlineState(app, true);
        });
    }

    public void setMacEnable(Context context, boolean enable) {
    }

    public void setMacInterval(Context context, int interval) {
    }

    public void setScenePush(Context context, boolean enable) {
    }

    public void setIndividuationPush(Context context, boolean enable) {
    }

    public void setEmergencyPush(Context context, boolean enable) {
    }

    /** Reports an arrived or clicked message; false when the message is not identified. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return taskId != null && messageId != null && intentService != null;
    }

    /** A pass-through message arriving from the push channel. */
    public void deliver(GTTransmitMessage message) {
        GTIntentService service = intentService;
        if (service == null) return;
        Context app = context;
        main.post(() -> service.onReceiveMessageData(app, message));
    }

    /** The app's intent service is the GTIntentService its manifest declares. */
    private static GTIntentService findIntentService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) return null;
            for (ServiceInfo info : services) {
                Class<?> type = Class.forName(info.name);
                if (GTIntentService.class.isAssignableFrom(type)) {
                    return (GTIntentService) type.getDeclaredConstructor().newInstance();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
