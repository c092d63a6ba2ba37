/*
 * Component contract for filling a TbsDetailActivity's dependencies; the base activity casts its
 * generated component to it.
 */
package com.solrotec.presentation.tbsschemedetail.ui;

public interface TbsDetailInjector {
    void inject(TbsDetailActivity tbsDetailActivity);
}
