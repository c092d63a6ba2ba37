package com.pellavio.app.brilelor2.features.farmersales.model;

import android.view.View;

import com.pellavio.app.brilelor2.features.productlist.presentation.customview.AddProductButton;

/**
 * Callbacks for crop insurance quantity controls; onUpdate receives the new quantity along with
 * the AddProductButton involved, while add and plus clicks also pass the clicked view.
 */
public interface InsuranceQuantityUpdateListener {

    void onAddClick(View v, CropInsurance cropInsurance);

    void onPlusClick(View v, CropInsurance cropInsurance);

    void onMinusClick(CropInsurance cropInsurance);

    void onUpdate(CropInsurance cropInsurance, int quantity, AddProductButton buttonView);
}
