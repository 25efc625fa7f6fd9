/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; an ad service, not rebuilt here),
 * with only the members the app calls. Any ad unit id of the form ca-app-pub-... loads, on the main thread,
 * a plain ad; showing it calls back in the order the SDK does. See StandInAds.
 */
package com.google.android.gms.ads;

/** What an impression earned: its value in micros of the currency, and how precise that value is. */
public class AdValue {
    public interface PrecisionType {
        int UNKNOWN = 0;
        int ESTIMATED = 1;
        int PUBLISHER_PROVIDED = 2;
        int PRECISE = 3;
    }

    private final int precisionType;
    private final String currencyCode;
    private final double valueMicros;

    public AdValue(int precisionType, String currencyCode, double valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * A double in this stub, where the SDK's getValueMicros returns a long.
     */
    public double getValueMicros() {
        return valueMicros;
    }
}
