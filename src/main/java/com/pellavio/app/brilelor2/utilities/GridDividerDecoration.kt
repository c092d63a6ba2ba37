package com.pellavio.app.brilelor2.utilities

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one-pixel divider lines between the cells of a grid with spanCount columns: a vertical
 * line after every cell that is not in the last column, and a horizontal line under every cell
 * that is not in the last row. The lines are drawn over the cells, so no space is added.
 */
class GridDividerDecoration(
    context: Context,
    private val spanCount: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = Color.LTGRAY
        strokeWidth = context.resources.displayMetrics.density.coerceAtLeast(1f)
    }

    fun setDividerColor(color: Int) {
        paint.color = color
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        val lastRowStart = if (itemCount == 0) 0 else ((itemCount - 1) / spanCount) * spanCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if ((position + 1) % spanCount != 0) {
                val x = child.right.toFloat()
                canvas.drawLine(x, child.top.toFloat(), x, child.bottom.toFloat(), paint)
            }
            if (position < lastRowStart) {
                val y = child.bottom.toFloat()
                canvas.drawLine(child.left.toFloat(), y, child.right.toFloat(), y, paint)
            }
        }
    }
}
