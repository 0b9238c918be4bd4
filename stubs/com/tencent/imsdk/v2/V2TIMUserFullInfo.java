// Stand-in for Tencent IM's V2TIMUserFullInfo.
package com.tencent.imsdk.v2;

/**
 * Only nickname and face URL, unlike Tencent IM's fuller profile class.
 */
public class V2TIMUserFullInfo {
    private String nickname;
    private String faceUrl;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
