package com.landetor.core.utils.webrequests

import android.graphics.Bitmap
import android.widget.ImageView
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageRequest

class BitmapCacheRequest(
    url: String?,
    listener: Response.Listener<Bitmap?>?,
    errorListener: Response.ErrorListener?,
    private val offlineCacheDuration: Long = offlineCacheDurationDefault,
    private val onlineCacheDuration: Long = onlineCacheDurationDefault
) : ImageRequest(
    url,
    listener,
    1600,
    1600,
    ImageView.ScaleType.CENTER_CROP,
    Bitmap.Config.ARGB_8888,
    errorListener
) {
    override fun parseNetworkResponse(response: NetworkResponse?): Response<Bitmap?> {
        val cacheHitTime = System.currentTimeMillis()
        val entry = cacheEntry ?: Cache.Entry()
        entry.data = response!!.data
        entry.responseHeaders = response.headers
        // Expiry is set from local time, not the response's cache headers. With the defaults the
        // entry lasts 10 days (864,000,000 ms), and it is refreshed once it is 1 day (86,400,000
        // ms) old.
        entry.ttl = cacheHitTime + offlineCacheDuration
        entry.softTtl = cacheHitTime + onlineCacheDuration
        if (response.data.isNotEmpty()) {
            // This decodes through ImageRequest, so the 1600 bounds are applied and decodes run one
            // at a time. A body that is not an image, or one that cannot fit in memory, decodes to
            // null, which is still delivered as a success.
            val bitmap = super.parseNetworkResponse(response).result
            return Response.success(bitmap, entry)
        }
        return Response.error(VolleyError("VolleyError mine"))
    }

    companion object {
        const val offlineCacheDurationDefault = 1000L * 60 * 60 * 24 * 10
        const val onlineCacheDurationDefault = 1000L * 60 * 60 * 24
    }
}
