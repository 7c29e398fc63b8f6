/*
 * Wraps one ad object and a case number in a java.util.function.Function: apply passes the ad and
 * its single input to one static method of b, chosen by caseId. Case 8 casts the input to
 * JSONArray. Every other case, default included, casts it to m5. An input of the wrong type
 * therefore ends in a ClassCastException before any call is made.
 */
package unnamed;

import org.json.JSONArray;

public final class AdMapper implements java.util.function.Function
{
    /**
     * Set once in the constructor. Ids 0 to 10 each pick their own method, and any other value
     * falls to the default branch.
     */
    public final int caseId;
    
    public final com.applovin.impl.sdk.ad.b ad;

    public AdMapper(final com.applovin.impl.sdk.ad.b ad, final int caseId) {
        this.caseId = caseId;
        this.ad = ad;
    }

    @Override
    public final Object apply(final Object o)
    {
        switch (this.caseId) {
            default: {
                return com.applovin.impl.sdk.ad.b.c(this.ad, (com.applovin.impl.m5)o);
            }

            case 10: {
                return com.applovin.impl.sdk.ad.b.a(this.ad, (com.applovin.impl.m5)o);
            }

            case 9: {
                return com.applovin.impl.sdk.ad.b.r(this.ad, (com.applovin.impl.m5)o);
            }

            case 8: {
                return com.applovin.impl.sdk.ad.b.t(this.ad, (JSONArray)o);
            }

            case 7: {
                return com.applovin.impl.sdk.ad.b.C(this.ad, (com.applovin.impl.m5)o);
            }

            case 6: {
                return com.applovin.impl.sdk.ad.b.d(this.ad, (com.applovin.impl.m5)o);
            }

            case 5: {
                return com.applovin.impl.sdk.ad.b.x(this.ad, (com.applovin.impl.m5)o);
            }

            case 4: {
                return com.applovin.impl.sdk.ad.b.v(this.ad, (com.applovin.impl.m5)o);
            }

            case 3: {
                return com.applovin.impl.sdk.ad.b.E(this.ad, (com.applovin.impl.m5)o);
            }

            case 2: {
                return com.applovin.impl.sdk.ad.b.w(this.ad, (com.applovin.impl.m5)o);
            }

            case 1: {
                return com.applovin.impl.sdk.ad.b.u(this.ad, (com.applovin.impl.m5)o);
            }

            case 0: {
                return com.applovin.impl.sdk.ad.b.z(this.ad, (com.applovin.impl.m5)o);
            }
        }
    }
}
