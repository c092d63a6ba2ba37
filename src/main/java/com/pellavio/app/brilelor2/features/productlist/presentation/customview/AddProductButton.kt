/*
 * A compound view that swaps between a single add button and a quantity editor with plus, minus
 * and an update button, and sends every button press to a QuantityUpdateListener. Quantities typed
 * into packQuantity are parsed, written back in normalized form and reported through
 * onQuantityChanged, while unparseable text shows a toast instead. setSelectedQuantity picks which
 * controls are visible, and updateMinusIcon shows a delete icon at quantity 1. The listener must
 * be set with setOnQuantityUpdateListener before the first click or submitted edit, because
 * reading the lateinit property earlier throws.
 */
package com.pellavio.app.brilelor2.features.productlist.presentation.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.brilelor.androidbase.helper.showToast
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.databinding.LayoutAddProductBinding
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.extensions.setOnSingleClickListener
import com.pellavio.app.brilelor2.utilities.AppUtils

class AddProductButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutAddProductBinding =
        LayoutAddProductBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is the same EditText as binding.packQuantity, so writes through either reference reach
     * the same field.
     */
    val packQuantity: EditText = binding.packQuantity

    /**
     * Only setOnQuantityUpdateListener can assign this, and every click handler reads it without a
     * check.
     */
    lateinit var quantityUpdateListener: QuantityUpdateListener
        private set

    // Shows the update button while the user is editing the quantity
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence, start: Int, before: Int, count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            // The focus check means that setText calls made while the field is unfocused, as in
            // setSelectedQuantity, never reveal the update button.
            if (binding.packQuantity.hasFocus()) {
                binding.update.visibility = View.VISIBLE
            }
        }
    }

    interface QuantityUpdateListener {
        fun onQuantityChanged(quantity: Int, productButtonView: AddProductButton)
        fun onPlusClicked(view: View)
        fun onAddClicked(view: View)
        fun onMinusClicked()
    }

    init {
        layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        initViews()
    }

    private fun initViews() {
        showAddButton(binding)

        binding.update.setOnClickListener { submitQuantity(binding) }
        binding.add.setOnClickListener { quantityUpdateListener.onAddClicked(it) }
        binding.plus.setOnSingleClickListener(
            onSafeClick = { quantityUpdateListener.onPlusClicked(it) }, delay = 500
        )
        binding.minus.setOnSingleClickListener(
            onSafeClick = { quantityUpdateListener.onMinusClicked() }, delay = 500
        )
        binding.packQuantity.addTextChangedListener(textWatcher)

        binding.packQuantity.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_NEXT) {
                submitQuantity(binding)
            }
            // Returning false leaves the action unconsumed, so the system's default handling for
            // Done or Next still runs.
            false
        }
    }

    /**
     * Example: "05" becomes 5, the field is rewritten to "5", update is hidden and the listener
     * gets 5. Empty text becomes 0, so update stays visible and the listener still gets 0. "abc"
     * becomes null and only shows the toast, but focus, keyboard and the minus icon are still
     * updated.
     */
    private fun submitQuantity(binding: LayoutAddProductBinding) {
        val quantity = parsePackQuantity(binding)
        // Focus is cleared before setText below so the text watcher does not show the update
        // button again.
        binding.packQuantity.clearFocus()
        updateMinusIcon(quantity)
        AppUtils.hideKeyboard(context, binding.packQuantity)
        when {
            quantity != null -> {
                if (quantity != 0)
                    binding.update.visibility = View.GONE

                binding.packQuantity.setText("${quantity}")
                quantityUpdateListener.onQuantityChanged(quantity, this)
            }

            else -> context.showToast(AppStringResources.please_enter_valid_quantity)
        }
    }

    fun refreshQuantity(externalQuantity: Int?) {
        // A non-null external value wins over the field. Invalid field text returns silently, with
        // no toast and no change to visibility.
        val quantity = externalQuantity ?: parsePackQuantity(binding)
        updateMinusIcon(quantity)

        when {
            quantity != null -> {
                packQuantity.setText(quantity.toString())
                quantityUpdateListener.onQuantityChanged(quantity, this)
            }

            else -> return
        }
    }

    fun setIsEnabled(enable: Boolean) {
        with(binding) {
            add.isEnabled = enable
            minus.isEnabled = enable
            plus.isEnabled = enable
        }
    }

    /**
     * This only dims the button and leaves it clickable; setIsEnabled controls clickability.
     */
    fun setPlusEnabled(enable: Boolean) {
        when (enable) {
            true -> binding.plus.alpha = 1f
            false -> binding.plus.alpha = .5f
        }
    }

    /**
     * A value of 0 or less brings back the add button, and any positive value shows the editor.
     * The listener is not notified.
     */
    fun setSelectedQuantity(quantity: Int) = with(binding) {
        packQuantity.setText(quantity.toString())
        when {
            quantity <= 0 -> showAddButton(this)
            quantity == 1 -> showQuantityControls(this)
            quantity > 1 -> showQuantityControls(this)
        }
        updateMinusIcon(quantity)
    }

    /**
     * Empty text counts as 0. Non-numeric text, or a value past Int range such as "99999999999",
     * yields null.
     */
    private fun parsePackQuantity(binding: LayoutAddProductBinding): Int? =
        if (binding.packQuantity.text.isEmpty()) 0 else binding.packQuantity.text.toString().toIntOrNull()

    private fun showQuantityControls(binding: LayoutAddProductBinding) = with(binding) {
        add.visibility = View.GONE
        viewGroup.visibility = View.VISIBLE
        update.visibility = View.GONE
    }

    private fun showAddButton(binding: LayoutAddProductBinding) = with(binding) {
        add.visibility = View.VISIBLE
        viewGroup.visibility = View.GONE
        update.visibility = View.GONE
    }

    private fun updateMinusIcon(quantity: Int?) {
        // At quantity 1 the minus slot shows ic_delete; at 0 or 2 it shows ic_minus.
        when (quantity?.equals(1).isTrue) {
            true -> binding.minusIcon.setImageResource(DrawableIds.ic_delete)
            false -> binding.minusIcon.setImageResource(DrawableIds.ic_minus)
        }
    }

    fun setOnQuantityUpdateListener(listener: QuantityUpdateListener) {
        this.quantityUpdateListener = listener
    }
}
