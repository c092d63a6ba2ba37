/*
 * Click listener that forwards each click to static q_2.p with null, the stored q_2 and the view.
 */
package com.skydoves.balloon;

import android.view.View;

public final class p_2 implements View.OnClickListener {
    public final q_2 a;
    public p_2(z_2 listener, q_2 balloon) {
        this.a = balloon;
    }
    @Override
    public final void onClick(View view) {
        q_2.p(null, this.a, view);
    }
}
