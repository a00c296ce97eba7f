// Stand-in for Umeng's MobclickAgent (analytics page collection): does nothing and sends nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
