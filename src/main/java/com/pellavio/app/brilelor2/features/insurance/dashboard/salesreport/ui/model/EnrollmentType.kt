/*
 * Models a farmer enrollment as a paid or free variant; each variant passes its constructor values
 * up to the shared base properties, so callers can read the common fields without checking which
 * variant they hold.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.ui.model

sealed class EnrollmentType(
    val farmerName: String,
    val farmerPhoneNumber: String,
    val noOfInsuredPackets: String,
    val sumInsuredToFarmer: String,
    val farmerEnrollmentNumber: String?,
    val date: String
) {
    /**
     * Only this variant carries an amount; gender stays on the subclass in both variants and is
     * not reachable through the base type.
     */
    data class Paid(
        val amount: String,
        val fName: String,
        val gender: String?,
        val phoneNumber: String,
        val noOfPackets: String,
        val sumInsured: String,
        val enrollmentNumber: String?,
        val enrollmentDate: String
    ) : EnrollmentType(fName, phoneNumber, noOfPackets, sumInsured, enrollmentNumber, enrollmentDate)

    data class Free(
        val fName: String,
        val gender: String?,
        val phoneNumber: String,
        val noOfPackets: String,
        val sumInsured: String,
        val enrollmentNumber: String?,
        val enrollmentDate: String
    ) : EnrollmentType(fName, phoneNumber, noOfPackets, sumInsured, enrollmentNumber, enrollmentDate)
}
