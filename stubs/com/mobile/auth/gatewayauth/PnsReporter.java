// Stand-in for Aliyun one-key login's PnsReporter (the SDK's own log switch).
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
