/*
 * Works like the header-aware string request, but always decodes the body as UTF-8 and ignores any
 * charset in the Content-Type header. The raw bytes are cached with clock-based expiry times, and
 * an empty body yields an error.
 */
package com.landetor.core.utils.webrequests

import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import java.nio.charset.StandardCharsets

class StringCacheRequestUtf8(
    method: Int,
    url: String?,
    listener: Response.Listener<String>?,
    errorListener: Response.ErrorListener?,
    private val offlineCacheDuration: Long = offlineCacheDurationDefault,
    private val onlineCacheDuration: Long = onlineCacheDurationDefault
) : StringRequest(method, url, listener, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        var parsed: String
        try {
            // Invalid UTF-8 sequences do not throw here; the decoder replaces them with U+FFFD.
            parsed = String(response!!.data, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            parsed = String(response!!.data, Charsets.UTF_8)
        }
        val cacheHitTime = System.currentTimeMillis()
        val entry = cacheEntry ?: Cache.Entry()
        entry.data = response.data
        entry.responseHeaders = response.headers
        entry.ttl = cacheHitTime + offlineCacheDuration
        // Both times are absolute epoch milliseconds: 1 day (86,400,000 ms) until a refresh is
        // needed, and 10 days (864,000,000 ms) until the entry expires.
        entry.softTtl = cacheHitTime + onlineCacheDuration

        return if (parsed.isNotEmpty()) {
            Response.success(parsed, entry)
        } else {
            Response.error(VolleyError("VolleyError mine"))
        }
    }

    companion object {
        const val offlineCacheDurationDefault = 1000L * 60 * 60 * 24 * 10
        const val onlineCacheDurationDefault = 1000L * 60 * 60 * 24
    }
}
