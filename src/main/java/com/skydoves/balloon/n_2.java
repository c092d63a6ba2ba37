/*
 * Click listener that hands each click to static q_2.n, passing null, the stored q_2 and the
 * clicked view.
 */
package com.skydoves.balloon;

import android.view.View;

public final class n_2 implements View.OnClickListener {
    public final q_2 a;
    public n_2(v_2 overlayAnchorView, q_2 balloon) {
        this.a = balloon;
    }
    @Override
    public final void onClick(View view) {
        q_2.n(null, this.a, view);
    }
}
