package com.tencent.liteav.beauty;

/** Stand-in for Tencent LiteAV's beauty manager (not served; the code only hands it on). */
public class a_2 {
}
