/*
 * Clips a bitmap to a rounded rectangle and strokes a border along that shape, as a Glide
 * transformation. Radius and stroke width come from the border multiplied by densityScale. A null
 * border gives square corners and a transparent stroke.
 */
package com.moengage.inapp.internal.engine.builder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.moengage.inapp.internal.engine.parseColor
import java.security.MessageDigest
import model.Border

internal class RoundedBorderTransformation(
    private val border: Border?,
    private val densityScale: Float,
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // not used
    }

    override fun transform(
        pool: BitmapPool,
        bitmap: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        // The pool and the requested outWidth and outHeight are ignored, so the result always has
        // the source bitmap's size.
        return createBorderedBitmap(bitmap, border, densityScale)
    }

    private fun createBorderedBitmap(
        bitmap: Bitmap, border: Border?, densityScale: Float
    ): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // For example, radius 8 with densityScale 2.5 gives 20 px corners.
        val radius = (border?.radius ?: 0.0) * densityScale
        val borderWidth = (border?.width ?: 0.0) * densityScale

        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        paint.isAntiAlias = true
        paint.color = Color.WHITE

        paint.style = Paint.Style.FILL
        canvas.drawARGB(0, 0, 0, 0)
        // This filled shape acts as a mask, and only its alpha matters for the SRC_IN draw that
        // follows.
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)

        // SRC_IN keeps source pixels only where the mask is opaque, so the corners outside the
        // rounded shape stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        paint.color = border?.color?.parseColor() ?: Color.TRANSPARENT
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth.toFloat()
        // The paint still carries SRC_IN, so the stroke shows only where the clipped image is
        // already opaque.
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        return output
    }
}
