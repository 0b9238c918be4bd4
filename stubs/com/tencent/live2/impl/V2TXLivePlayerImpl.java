// Stand-in for Tencent live2's V2TXLivePlayerImpl.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * No live video here: playing a stream answers as the SDK does once a stream comes in (connected,
 * playing, its size), but no frames are drawn.
 */
public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    private static final int V2TXLIVE_OK = 0;
    private static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;
    /** The size of the portrait 1080p stream the anchor side starts. */
    private static final int STREAM_WIDTH = 1080;
    private static final int STREAM_HEIGHT = 1920;

    private final Handler main = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    /** Counts plays, so a stopped or replaced play reports nothing. */
    private int play;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        return V2TXLIVE_OK;
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        return V2TXLIVE_OK;
    }

    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        return V2TXLIVE_OK;
    }

    @Override
    public int startLivePlay(String url) {
        if (url == null || url.isEmpty()) return V2TXLIVE_ERROR_INVALID_PARAMETER;
        int current = ++play;
        main.post(() -> {
            if (current != play || observer == null) return;
            observer.onConnected(this, null);
            observer.onVideoPlaying(this, true, null);
            observer.onVideoResolutionChanged(this, STREAM_WIDTH, STREAM_HEIGHT);
        });
        return V2TXLIVE_OK;
    }

    @Override
    public int stopPlay() {
        play++;
        return V2TXLIVE_OK;
    }
}
