// Stand-in for the NetEase IM SDK V2 (not served): how several search keywords combine (OR by default, AND when ADD).
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMSearchKeywordMathType {
    V2NIM_SEARCH_KEYWORD_MATH_TYPE_OR,
    V2NIM_SEARCH_KEYWORD_MATH_TYPE_ADD
}
