package com.pellavio.app.brilelor2.features.farmersales

// Pending tests of FarmerSalesJobsTest (not compiled); they use its helpers (account, row, texts, currentFragment).

    /**
     * Pending: record a sale runs from the farmer's account through the products (IFFCO DAP 50 Kg, two at ₹1,300) to
     * the cart (₹2,600); the cart's proceed then opens the farmer onboarding checkout, whose Compose text throws
     * MissingFormatArgumentException (OnBoardingCheckoutScreen.kt:249, a holder string with more placeholders than given).
     */
    @Test
    fun recordASale() {
        val sales = account("Anita Devi")
        sales.requireViewById<View>(R.id.record_sale_button).performClick()
        waitFor { currentFragment(sales) is FarmerSaleProductsFragment }
        val products = currentFragment(sales)!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        try { waitFor(8) { products.childCount > 1 } } catch (e: IllegalStateException) {
            System.err.println("DUMPX " + products.adapter + " " + products.adapter?.itemCount + " " + products.layoutManager + " h=" + products.height + " w=" + products.width + " shown=" + products.isShown + " " + StartHarness.texts(sales))
            throw e
        }
        System.err.println("DUMP0 " + (0 until products.childCount).map { texts(products.getChildAt(it)) })
        row(products, "IFFCO DAP").performClick()
        fun dialog() = sales.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.fragments
            .lastOrNull { it is androidx.fragment.app.DialogFragment }
        try { waitFor(8) { dialog() != null } } catch (e: IllegalStateException) {
            System.err.println("DUMPY " + sales.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.fragments + StartHarness.texts(sales) + backend.requests().takeLast(5)); throw e }
        val edit = dialog()!!.requireView()
        StartHarness.settle()
        System.err.println("DUMP1 " + currentFragment(sales) + texts(edit) + "\n" + backend.requests().takeLast(6))
        edit.requireViewById<View>(R.id.add).performClick()
        idle()
        edit.requireViewById<View>(R.id.plus).performClick()
        idle()
        edit.requireViewById<EditText>(R.id.entered_price).setText("1300")
        idle()
        System.err.println("DUMP2 " + texts(edit))
        edit.requireViewById<View>(R.id.done).performClick()
        StartHarness.settle()
        System.err.println("DUMP3 " + currentFragment(sales) + StartHarness.texts(sales) + "\n" + backend.requests().takeLast(6))
        currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart).performClick()
        StartHarness.settle()
        System.err.println("DUMP4 " + currentFragment(sales) + StartHarness.texts(sales) + "\n" + backend.requests().takeLast(6))
        currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart).performClick()
        StartHarness.settle()
        StartHarness.snapshot(sales, "sale-payment")
        System.err.println("DUMP5 " + currentFragment(sales) + StartHarness.texts(sales) + "\n" + backend.requests().takeLast(6))
    }
