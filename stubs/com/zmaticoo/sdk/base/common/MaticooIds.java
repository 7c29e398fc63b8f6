// Stand-in for the Maticoo SDK (not the real SDK): ids of one loaded Maticoo ad.
package com.zmaticoo.sdk.base.common;

public class MaticooIds {

    public MaticooIds(boolean bidding, String unitId, String bidToken) {
    }
}
