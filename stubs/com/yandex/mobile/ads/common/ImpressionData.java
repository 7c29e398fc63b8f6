// Stand-in for Yandex Mobile Ads (not the real SDK): the data of an impression.
package com.yandex.mobile.ads.common;

public class ImpressionData {
}
