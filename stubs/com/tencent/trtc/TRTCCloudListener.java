// Stand-in for Tencent TRTC's TRTCCloudListener.
package com.tencent.trtc;

import android.os.Bundle;

/**
 * Four callbacks only; TRTC's own listener has many more.
 */
public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }
}
