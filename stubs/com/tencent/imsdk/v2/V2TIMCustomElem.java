// Stand-in for Tencent IM's V2TIMCustomElem.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
}
