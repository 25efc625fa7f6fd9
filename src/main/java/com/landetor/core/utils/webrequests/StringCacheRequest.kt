/*
 * Fetches a URL and delivers the body as text, decoded with the charset named in the response
 * headers. The raw bytes are cached with fixed clock-based expiry times instead of header-driven
 * ones. An empty body is reported as an error.
 */
package com.landetor.core.utils.webrequests

import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import java.nio.charset.Charset

class StringCacheRequest(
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
            // HttpHeaderParser returns ISO-8859-1 when the Content-Type header names no charset,
            // so an unlabelled body is read one char per byte.
            parsed = String(
                response!!.data,
                Charset.forName(HttpHeaderParser.parseCharset(response!!.headers))
            )
        } catch (e: Exception) {
            // Reached when the named charset is unknown or malformed and Charset.forName throws.
            parsed = String(response!!.data, Charsets.UTF_8)
        }
        val cacheHitTime = System.currentTimeMillis()
        // A refresh of a cached response reuses that response's entry; otherwise a new entry is
        // made.
        val entry = cacheEntry ?: Cache.Entry()
        entry.data = response.data
        entry.responseHeaders = response.headers
        entry.ttl = cacheHitTime + offlineCacheDuration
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
