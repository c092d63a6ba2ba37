/*
 * Static setters place a sale cart presenter, a coupon mapper and a PdfDownloader into a
 * FarmerSaleCartFragment's fields.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import app.ui.contract.PdfDownloader;
import app.farmersales.mapper.CouponMapper;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter;

public abstract class FarmerSaleCartFragment_MembersInjector {
    public static void setPresenter(FarmerSaleCartFragment instance, SaleCartPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setCouponMapper(FarmerSaleCartFragment instance, CouponMapper couponMapper) {
        instance.couponMapper = couponMapper;
    }

    /**
     * The PdfDownloader goes into the field named attachmentUtils. Like the other setters, it
     * stores the value without checking it, null included.
     */
    public static void setAttachmentUtils(FarmerSaleCartFragment instance, PdfDownloader attachmentUtils) {
        instance.attachmentUtils = attachmentUtils;
    }
}
