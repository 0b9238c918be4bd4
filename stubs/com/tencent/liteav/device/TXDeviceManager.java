// Stand-in for Tencent LiteAV's TXDeviceManager (camera and audio devices).
package com.tencent.liteav.device;

public interface TXDeviceManager {
    boolean isAutoFocusEnabled();

    int enableCameraAutoFocus(boolean enabled);

    boolean isFrontCamera();

    int switchCamera(boolean frontCamera);
}
