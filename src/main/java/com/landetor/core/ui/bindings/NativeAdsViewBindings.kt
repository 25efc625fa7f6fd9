/*
 * The data-binding adapter builds one Picasso request per bind, adding the placeholder, the error
 * image and an optional blur. The blur transformation shrinks the bitmap, runs three rounds of box
 * blur over its packed pixels and returns a new bitmap. Picasso caches that result under the
 * transformation's key.
 */
package com.landetor.core.ui.bindings

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

/**
 * Loads an image URL into the view with Picasso, showing the placeholder until it arrives (and the
 * error image, or else the placeholder, if it fails). With a blur radius the image is blurred first,
 * after being scaled down by blurSampling (used for the backgrounds of the wallpaper pager).
 */
@BindingAdapter(value = ["imageUrl", "placeholder", "errorImage", "blurRadius", "blurSampling"], requireAll = false)
fun setImageUrl(
    view: ImageView,
    imageUrl: String?,
    placeholder: Int?,
    errorImage: Int?,
    blurRadius: Int?,
    blurSampling: Int?
) {
    // With requireAll false, attributes left out arrive as null. A null or empty URL never reaches
    // Picasso: the placeholder, if any, is shown, and otherwise the view keeps its old image.
    if (imageUrl.isNullOrEmpty()) {
        placeholder?.let { view.setImageResource(it) }
        return
    }
    var request = Picasso.get().load(imageUrl)
    placeholder?.let { request = request.placeholder(it) }
    (errorImage ?: placeholder)?.let { request = request.error(it) }
    // A missing radius, or one of 0 or less, skips the blur. A missing sampling counts as 1, which
    // blurs the image at full size.
    if (blurRadius != null && blurRadius > 0) {
        request = request.transform(BlurTransformation(blurRadius, blurSampling ?: 1))
    }
    request.into(view)
}

/** A box blur (three passes, close to a gaussian one) on a copy scaled down by [sampling]. */
private class BlurTransformation(private val radius: Int, private val sampling: Int) : Transformation {
    /**
     * Picasso keys its cache with this string, so the same image at another radius or sampling is
     * transformed again rather than reused.
     */
    override fun key() = "blur($radius,$sampling)"

    override fun transform(source: Bitmap): Bitmap {
        // Integer division with a floor of one pixel. For example, 1080×1920 with sampling 4
        // becomes 270×480, and a side of 3 pixels with sampling 4 still keeps 1.
        val width = maxOf(1, source.width / sampling)
        val height = maxOf(1, source.height / sampling)
        val scaled = Bitmap.createScaledBitmap(source, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        // Each round blurs the columns from pixels into buffer, then the rows back into pixels, so
        // after three rounds the result is in pixels.
        repeat(3) {
            boxBlur(pixels, buffer, width, height, 1, width)
            boxBlur(buffer, pixels, height, width, width, 1)
        }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        // Picasso expects the source to be recycled when a new bitmap is returned. The scaled copy
        // is recycled too, unless it is the source itself.
        if (scaled !== source) scaled.recycle()
        source.recycle()
        return result
    }

    /** Blurs along lines of [length] pixels ([step] apart), [lines] of them ([lineStep] apart). */
    private fun boxBlur(src: IntArray, dst: IntArray, lines: Int, length: Int, lineStep: Int, step: Int) {
        // One running total per byte of the packed ARGB int, so alpha, red, green and blue are
        // each averaged separately.
        val sums = IntArray(4)
        for (line in 0 until lines) {
            val start = line * lineStep
            for (i in 0 until length) {
                sums.fill(0)
                var count = 0
                // The window is clipped at both ends, so edge pixels average fewer neighbours
                // instead of reading outside. With radius 2, the first pixel averages indexes 0 to
                // 2, a count of 3.
                for (k in maxOf(0, i - radius)..minOf(length - 1, i + radius)) {
                    val pixel = src[start + k * step]
                    // ushr and the mask extract one byte without sign extension, so an alpha above
                    // 127 stays positive.
                    for (c in 0..3) sums[c] += (pixel ushr (c * 8)) and 0xff
                    count++
                }
                var out = 0
                // Each channel's mean is truncated; for example, values 10, 11 and 11 sum to 32,
                // and 32 / 3 gives 10.
                for (c in 0..3) out = out or ((sums[c] / count) shl (c * 8))
                dst[start + i * step] = out
            }
        }
    }
}
