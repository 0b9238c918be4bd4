// Stand-in for Tencent TRTC's TRTCCloud (com.tencent.trtc). The served LiteAVSDK_TRTC loads native
// code, which a JVM cannot.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No live video: this machine has no camera, microphone or media server, so nothing is captured,
 * encoded or drawn. Entering and leaving a room answer as the SDK does (onEnterRoom with the time
 * taken, onExitRoom), and local recording creates its file, which stays empty.
 */
public class TRTCCloud {
    private static final int ERR_TRTC_INVALID_SDK_APPID = -3317;
    private static final int ERR_TRTC_INVALID_ROOM_ID = -3318;
    private static final int ERR_TRTC_INVALID_USER_ID = -3319;
    private static final int ERR_TRTC_INVALID_USER_SIG = -3320;
    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TRTCCloudListener> listeners = new CopyOnWriteArrayList<>();
    private final TXDeviceManager deviceManager = new TXDeviceManager() {
        /** There is no camera, so none that focuses by itself. */
        @Override
        public boolean isAutoFocusEnabled() {
            return false;
        }

        // Fails with -1 whatever is asked, while the SDK returns 0 when the camera can focus by
        // itself.
        @Override
        public int enableCameraAutoFocus(boolean enabled) {
            return -1;
        }

        @Override
        public boolean isFrontCamera() {
            return frontCamera;
        }

        @Override
        public int switchCamera(boolean front) {
            frontCamera = front;
            return 0;
        }
    };
    private boolean inRoom;
    private boolean frontCamera = true;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void addListener(TRTCCloudListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TRTCCloudListener listener) {
        listeners.remove(listener);
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    /**
     * Ignored here, as is setLocalRenderParams, while the SDK applies them to the encoder and the
     * local view.
     */
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
    }

    public void stopLocalPreview() {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    /**
     * Only checks that each field is set or positive, while the SDK also rejects a userSig its
     * server refuses; as in the SDK, onEnterRoom gets the milliseconds taken or the negative error
     * code.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams param, int scene) {
        long start = SystemClock.elapsedRealtime();
        int error = param.sdkAppId <= 0 ? ERR_TRTC_INVALID_SDK_APPID
                : param.roomId <= 0 ? ERR_TRTC_INVALID_ROOM_ID
                : isEmpty(param.userId) ? ERR_TRTC_INVALID_USER_ID
                : isEmpty(param.userSig) ? ERR_TRTC_INVALID_USER_SIG : 0;
        main.post(() -> {
            if (error != 0) {
                for (TRTCCloudListener listener : listeners) {
                    listener.onError(error, "enter room failed", null);
                    listener.onEnterRoom(error);
                }
                return;
            }
            inRoom = true;
            long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
            for (TRTCCloudListener listener : listeners) listener.onEnterRoom(elapsed);
        });
    }

    public void exitRoom() {
        main.post(() -> {
            if (!inRoom) return;
            inRoom = false;
            for (TRTCCloudListener listener : listeners) listener.onExitRoom(0);
        });
    }

    public void startLocalRecording(TRTCCloudDef.TRTCLocalRecordingParams params) {
        File file = new File(params.filePath);
        try {
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopLocalRecording() {
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
