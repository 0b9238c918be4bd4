// Stand-in for Alipay face verify's ZIMResponse.
package com.alipay.face.api;

public class ZIMResponse {
    /** The face scan finished; whether it passed is the server's answer. */
    public static final int CODE_OK = 1000;

    public int code;
    public String retMessageSub;

    public ZIMResponse(int code, String retMessageSub) {
        this.code = code;
        this.retMessageSub = retMessageSub;
    }
}
