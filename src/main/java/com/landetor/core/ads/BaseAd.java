/*
 * Keeps the load time in milliseconds since the epoch, and isExpired compares it with the current
 * clock.
 */
package com.landetor.core.ads;

import java.util.Date;

/**
 * What every loaded ad keeps: when it was loaded. An ad older than four hours is expired and is loaded
 * again before it is shown. Java, so that the ads set loadTime both as a property and by setLoadTime().
 */
public class BaseAd {
    /**
     * 4 × 3,600,000 = 14,400,000 ms.
     */
    private static final long MAX_AGE_MILLIS = 4 * 3600000L;
    private long loadTime = 0L;

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public boolean isExpired() {
        // While loadTime is still 0, the difference is the whole epoch time, so an ad never loaded
        // reads as expired. Because the test is >=, an ad exactly four hours old also counts as
        // expired.
        return new Date().getTime() - loadTime >= MAX_AGE_MILLIS;
    }
}
