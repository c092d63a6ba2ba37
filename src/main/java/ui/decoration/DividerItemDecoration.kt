package ui.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same spacing on all four sides and draws the divider drawable under each
 * child except the last. Each constructor sets either the divider or the spacing, so the other
 * stays unset.
 */
class DividerItemDecoration : RecyclerView.ItemDecoration {

    private var mVerticalSpace = 0
    private var mHorizontalSpace = 0
    private var mDivider: Drawable? = null

    constructor()

    /**
     * Sets the [Drawable] for this divider.
     *
     * @param drawable Drawable that should be used as a divider.
     */
    constructor(drawable: Drawable?) : this() {
        mDivider = drawable
    }

    /**
     * Sets the spacing for divider.
     *
     * @param horizontalSpace Horizontal Space between the views.
     * @param verticalSpace   Vertical Space between the views.
     */
    constructor(horizontalSpace: Int, verticalSpace: Int) : this() {
        mHorizontalSpace = horizontalSpace
        mVerticalSpace = verticalSpace
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Each item gets the full space on both sides, so neighbours end up twice as far apart.
        // For example, horizontalSpace 8 puts 16 pixels between two items in a row.
        outRect.left = mHorizontalSpace
        outRect.right = mHorizontalSpace
        outRect.top = mVerticalSpace
        outRect.bottom = mVerticalSpace
        // With a divider, the bottom offset leaves room for the drawable's height.
        mDivider?.let { outRect.bottom = it.intrinsicHeight }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A decoration built with spacing only has no drawable, so nothing is drawn.
        if (mDivider == null) {
            return
        }
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // No divider is drawn below the last child
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. It spans the parent's width inside its padding.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider!!.intrinsicHeight

            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
    }
}
