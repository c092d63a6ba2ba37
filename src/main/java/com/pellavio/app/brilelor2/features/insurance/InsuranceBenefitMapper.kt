/*
 * Maps each insurance benefit, in input order, to a list template with the "insurance_benefit" key
 * and the INSURANCE_BENEFIT view type. An empty list yields an empty list.
 */
package com.pellavio.app.brilelor2.features.insurance

import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceBenefit
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.utilities.ViewTemplateType

class InsuranceBenefitMapper {
	fun toTemplates(contacts: List<InsuranceBenefit>): List<Template> {
		return contacts.map {
			Template(
				"insurance_benefit",
				it,
				ViewTemplateType.INSURANCE_BENEFIT
			)
		}
	}
}
