// Stand-in for Tencent live2's V2TXLiveDef (com.tencent.live2): player settings and statistics.
package com.tencent.live2;

public class V2TXLiveDef {

    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill
    }

    public enum V2TXLiveRotation {
        V2TXLiveRotation0
    }

    public static class V2TXLivePlayerStatistics {
        public int fps;
        public int videoBitrate;
        public int audioBitrate;
    }
}
