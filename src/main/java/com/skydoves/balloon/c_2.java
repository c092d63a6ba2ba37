/*
 * Popup dismiss listener that, on each dismissal, calls static q_2.a with the stored q_2 and null.
 */
package com.skydoves.balloon;

import android.widget.PopupWindow;

public final class c_2 implements PopupWindow.OnDismissListener  {
    public final q_2 a;
    public c_2(q_2 balloon, w_2 listener) {
        this.a = balloon;
    }
    @Override
    public final void onDismiss() {
        q_2.a(this.a, null);
    }
}
