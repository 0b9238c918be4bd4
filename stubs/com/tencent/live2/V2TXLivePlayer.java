// Stand-in for Tencent live2's V2TXLivePlayer (com.tencent.live2). The served LiteAVSDK_TRTC loads
// native code, which a JVM cannot.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {
    public abstract void setObserver(V2TXLivePlayerObserver observer);

    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    public abstract int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    public abstract int startLivePlay(String url);

    public abstract int stopPlay();
}
