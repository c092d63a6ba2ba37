/*
 * Asks the user for one line of text and returns it to the caller. onCreate sets the layout, sets
 * up the toolbar with a back arrow and presets a cancelled result. Proceed returns the text as the
 * "result" extra with RESULT_OK, or shows a message and stays open when the field is empty.
 */
package com.pellavio.app.brilelor2.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.databinding.LayoutInputTextBinding
import com.pellavio.app.brilelor2.utilities.AppUtils

class InputTextActivity : InputTextBaseActivity() {

    private lateinit var binding: LayoutInputTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutResources.layout_input_text)

        setupToolbar3()
        setResult(RESULT_CANCELED)
        binding.proceed.setOnClickListener {
            onProceedClick(it)
        }
    }

    private fun onProceedClick(view: View) {
        val query = binding.editQuery.text
        val intent = Intent()
        // isEmpty treats both null and zero-length text as empty, while text made only of spaces
        // counts as filled.
        if (TextUtils.isEmpty(query)) {
            AppUtils.showMessage(getString(AppStringResources.add_unique_code), true)
        } else {
            intent.putExtra("result", query.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Any toolbar passed here, including the one from setupToolbar3, gets the unique-code title
     * before the base call.
     */
    override fun setActionBar(toolbar: Toolbar?) {
        toolbar?.title = getString(AppStringResources.add_unique_code)
        super.setActionBar(toolbar)
    }

    private fun setupToolbar3(): Toolbar {
        val toolbar = binding.toolbar
        setActionBar(toolbar)
        toolbar.navigationIcon = ContextCompat.getDrawable(this@InputTextActivity, DrawableIds.ic_back)
        toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return toolbar
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }
}
