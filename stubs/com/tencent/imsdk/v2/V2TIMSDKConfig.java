// Stand-in for Tencent IM's V2TIMSDKConfig.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel = 4;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
