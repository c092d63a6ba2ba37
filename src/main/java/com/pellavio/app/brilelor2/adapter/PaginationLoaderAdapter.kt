/*
 * Footer for a paged list that shows a loader while loading and a retry button after a failed
 * load. It does this by moving one MotionLayout between its start and end scenes. Paging calls
 * onCreateViewHolder and onBindViewHolder with the current LoadState. The retry lambda is wired to
 * the button once, when each holder is built.
 */
package com.pellavio.app.brilelor2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.R

class PaginationLoaderAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<PaginationLoaderAdapter.LoaderViewHolder>() {

    override fun onBindViewHolder(holder: LoaderViewHolder, loadState: LoadState) {
        holder.updateLoadState(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoaderViewHolder {
        return LoaderViewHolder.create(parent, retry)
    }

    class LoaderViewHolder(
        view: View,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(view) {
        /**
         * `!!` makes construction fail at once if the layout lacks mlLoader; the retry button is
         * optional through `?.`.
         */
        private val motionLayout: MotionLayout = view.findViewById<MotionLayout>(R.id.mlLoader)!!

        init {
            // Set once per holder, since the same retry lambda applies to every load state bound
            // later.
            view.findViewById<Button>(R.id.btnRetry)?.setOnClickListener { retry() }
        }

        fun updateLoadState(loadState: LoadState) {
            // Only an Error state moves to the end scene (retry); every other LoadState goes back
            // to the start scene (loader).
            if (loadState is LoadState.Error) {
                motionLayout.transitionToEnd()
            } else {
                motionLayout.transitionToStart()
            }
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the item view itself.
             */
            fun create(parent: ViewGroup, retry: () -> Unit): LoaderViewHolder {
                return LoaderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.template_pagination_loader, parent, false),
                    retry
                )
            }
        }
    }
}
