// Stand-in for Alipay face verify's ZIMCallback: true when the app has handled the answer.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
