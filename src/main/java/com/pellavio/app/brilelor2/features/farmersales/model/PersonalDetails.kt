/*
 * Base for person records with an optional name and image file and a required phone number.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.model.TemplateData

abstract class PersonalDetails(
    open val name: String?,
    open val phoneNumber: String,
    open val imageFile: String? = null,
) : TemplateData
