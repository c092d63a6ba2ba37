/*
 * Wraps an InsuranceBenefit and exposes only its image and name.
 */
package app.insurance.benefit

import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceBenefit

class InsuranceBenefitItem(private val insuranceBenefit: InsuranceBenefit) {

    fun getImage() = insuranceBenefit.image

    fun getName() = insuranceBenefit.name
}
