/*
 * Runs StringCacheRequest.parseNetworkResponse directly on a hand-built NetworkResponse. The
 * checks are that the body is decoded by its declared charset, that the cache entry uses the
 * default offline and online durations whatever the headers say, and that an empty body fails.
 */
package com.landetor.core.utils.webrequests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringCacheRequestTest {
    /**
     * One day in milliseconds, 86,400,000, the unit in which the cache times are compared.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static Response<String> parse(byte[] body, List<Header> headers) {
        // Both durations are the class defaults, which the first test expects to be ten days and
        // one day.
        StringCacheRequest request = new StringCacheRequest(Request.Method.GET, "http://localhost/feed", null, null,
                StringCacheRequest.offlineCacheDurationDefault, StringCacheRequest.onlineCacheDurationDefault);
        return request.parseNetworkResponse(new NetworkResponse(200, body, false, 0L, headers));
    }

    @Test
    public void feedIsCachedTenDaysOfflineAndRefreshedAfterOneDayWhateverTheServerSays() {
        // Taken before parsing, so cache times computed from the clock during parsing are at least
        // this value plus their durations.
        long before = System.currentTimeMillis();
        // no-store would forbid caching if the headers were obeyed, so a cache entry here shows
        // that the durations override them. The UTF-8 charset is needed to decode the non-ASCII
        // text.
        Response<String> response = parse("Grüße".getBytes(StandardCharsets.UTF_8), Arrays.asList(
                new Header("Content-Type", "text/plain; charset=utf-8"), new Header("Cache-Control", "no-store")));
        assertTrue(response.isSuccess());
        assertEquals("Grüße", response.result);
        // The 5000 ms upper bound allows for a slow run between reading the clock and parsing.
        assertTrue(response.cacheEntry.ttl - before >= 10 * DAY && response.cacheEntry.ttl - before < 10 * DAY + 5000);
        assertTrue(response.cacheEntry.softTtl - before >= DAY && response.cacheEntry.softTtl - before < DAY + 5000);
    }

    @Test
    public void emptyBodyIsAnErrorAndIsNotCached() {
        assertFalse(parse(new byte[0], Collections.emptyList()).isSuccess());
    }
}
