/*
 * Acts as a pass-through screen: it inflates its layout, hands the launching intent's extras to
 * ProductNavigator.openProductList, then finishes.
 */
package com.pellavio.app.brilelor2.features.productlist.presentation

import android.os.Bundle
import com.pellavio.app.brilelor2.activity.DrawerBaseActivity
import com.pellavio.app.brilelor2.databinding.ActivityProductListBinding
import com.pellavio.app.brilelor2.react.ProductNavigator

class ProductListActivity : DrawerBaseActivity() {
    private lateinit var binding: ActivityProductListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProductNavigator.openProductList(this, intent.extras)
        // Finishing right after the hand-off means Back does not return here.
        finish()
    }
}
