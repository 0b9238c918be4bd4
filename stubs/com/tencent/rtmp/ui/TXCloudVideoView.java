// Stand-in for Tencent LiteAV's TXCloudVideoView (com.tencent.rtmp.ui): the view video is drawn in.
// The served LiteAVSDK_TRTC loads native code, which a JVM cannot.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
