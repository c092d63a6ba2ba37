package graphics.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.k_2;

/*
    Paint whose alpha is clamped to 0..255. Below API 30 the alpha is written into the upper bits of the color
    instead of being set on the paint.
 */
public class ClampedAlphaPaint extends Paint {
    public ClampedAlphaPaint() { super(); }
    public ClampedAlphaPaint(int flags) { super(flags); }
    /**
     * This constructor takes the no-argument Paint defaults, not a flags value.
     */
    public ClampedAlphaPaint(PorterDuff.Mode mode) { setXfermode(new PorterDuffXfermode(mode)); }
    public ClampedAlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        // Before API 30 the alpha goes into the top byte of the color, and Paint's own setAlpha is
        // never used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = this.getColor();
            alpha = k_2.c(alpha, 0, 255);
            // 16777215 is 0x00FFFFFF, which keeps the RGB bits and drops the old alpha.
            color = color & 16777215;
            // For example, color 0x80FF0000 with alpha 255 becomes 0xFFFF0000.
            color = color | (alpha << 24);
            this.setColor(color);
        } else {
            super.setAlpha(k_2.c(alpha, 0, 255));
        }
    }


    // Text locales are intentionally ignored.
    @Override
    public void setTextLocales(LocaleList locales) {}

}
