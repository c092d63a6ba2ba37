/*
 * Funnels bitmap requests through a chain of overloads. obtain fills in ARGB_8888, and
 * obtainWithConfig adds a null tag. obtainWithTag then drops the tag and calls the subclass's
 * allocate.
 */
package bitmap.pool;

import android.graphics.Bitmap;

public abstract class BitmapPool {
    public com.facebook.common.references.a_2 obtain(int width, int height) {
        return this.obtainWithConfig(width, height, Bitmap.Config.ARGB_8888);
    }

    public com.facebook.common.references.a_2 obtainWithConfig(int width, int height, Bitmap.Config config) {
        return this.obtainWithTag(width, height, config, (Object)null);
    }

    /**
     * The tag is accepted but not passed on. Subclasses that override this method can read it.
     */
    public com.facebook.common.references.a_2 obtainWithTag(int width, int height, Bitmap.Config config, Object tag) {
        return this.allocate(width, height, config);
    }

    public abstract com.facebook.common.references.a_2 allocate(int width, int height, Bitmap.Config config);
}
