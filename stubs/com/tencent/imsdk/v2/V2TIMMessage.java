// Stand-in for Tencent IM's V2TIMMessage.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final V2TIMTextElem textElem;

    V2TIMMessage(V2TIMTextElem textElem) {
        this.textElem = textElem;
    }

    public int getElemType() {
        return textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** Only text messages are sent here, so there is never a custom element. */
    public V2TIMCustomElem getCustomElem() {
        return null;
    }
}
