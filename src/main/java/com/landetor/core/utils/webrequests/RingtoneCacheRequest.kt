/*
 * Fetches a URL with GET and passes the raw body bytes to the listener unparsed. The bytes are
 * also cached, with expiry times set from the device clock rather than from the response headers.
 */
package com.landetor.core.utils.webrequests

import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

class RingtoneCacheRequest(
    url: String?,
    val listener: Response.Listener<Any>,
    errorListener: Response.ErrorListener?,
    private val offlineCacheDuration: Long = offlineCacheDurationDefault,
    private val onlineCacheDuration: Long = onlineCacheDurationDefault
) : Request<Any>(
    Request.Method.GET,
    url,
    errorListener
) {

    override fun parseNetworkResponse(response: NetworkResponse?): Response<Any> {
        val cacheHitTime = System.currentTimeMillis()
        val entry = cacheEntry ?: Cache.Entry()
        entry.data = response!!.data
        entry.responseHeaders = response.headers
        // With the defaults, a body fetched at time T is served from cache alone until T + 1 day,
        // then served while it is refetched, and is refetched outright after T + 10 days.
        entry.ttl = cacheHitTime + offlineCacheDuration
        entry.softTtl = cacheHitTime + onlineCacheDuration

        return if (response.data.isNotEmpty()) {
            Response.success(response.data, entry)
        } else {
            // An empty body becomes an error, and an error carries no entry, so nothing is cached.
            Response.error(VolleyError("VolleyError mine"))
        }
    }

    override fun deliverResponse(response: Any?) {
        listener.onResponse(response)
    }

    companion object {
        const val offlineCacheDurationDefault = 1000L * 60 * 60 * 24 * 10
        const val onlineCacheDurationDefault = 1000L * 60 * 60 * 24
    }
}
