/*
 * Singleton g_2 callback that takes a released value, casts it to Bitmap and recycles it.
 */
package bitmap.pool;

import android.graphics.Bitmap;

import com.facebook.common.references.g_2;

/*
 * Releases bitmaps by recycling them.
 */
public class BitmapRecycler implements g_2 {
    private static BitmapRecycler sInstance = null;
    private BitmapRecycler() {}

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static BitmapRecycler getInstance() {
        if (sInstance == null) {
            sInstance = new BitmapRecycler();
        }
        return sInstance;
    }

    @Override
    public void a(Object value) {
        // A value that is not a Bitmap throws ClassCastException here.
        Bitmap bitmap = (Bitmap) value;
        recycleBitmap(bitmap);
    }

    public void recycleBitmap(Bitmap toRecycle) {
        // A null bitmap throws NullPointerException.
        toRecycle.recycle();
    }
}
