/*
 * Holds a phone contact that list diffing treats as one item per phone number, with a change to
 * the name or to the isAddedToDC flag counting as changed content.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.model.TemplateData

data class UserContact(
    override val name: String?,
    override val phoneNumber: String,
    override val imageFile: String? = null,
    var isAddedToDC: Boolean = false,
    val farmerId: Long = 0L,
    val farmerAuthId: String? = null

) : PersonalDetails(name, phoneNumber, imageFile) {
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is UserContact && phoneNumber == templateData.phoneNumber
    }

    /**
     * imageFile, farmerId and farmerAuthId are not compared, so a change to only those fields
     * reports the contents as equal.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return if (templateData is UserContact) {
            (name == templateData.name && isAddedToDC == templateData.isAddedToDC)
        } else false
    }
}
