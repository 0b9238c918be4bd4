// Stand-in for Tencent TRTC's TRTCCloudDef (com.tencent.trtc): parameters and constants.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_LIVE = 1;
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTC_RECORD_TYPE_BOTH = 2;

    /**
     * Fewer fields than TRTC's own TRTCParams, which also takes a string room ID.
     */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public int role;
        public String streamId;
    }

    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode;
        public int videoFps;
        public int videoBitrate;
    }

    public static class TRTCRenderParams {
        public int fillMode;
        public int mirrorType;
    }

    public static class TRTCLocalRecordingParams {
        public String filePath;
        public int recordType;
    }
}
