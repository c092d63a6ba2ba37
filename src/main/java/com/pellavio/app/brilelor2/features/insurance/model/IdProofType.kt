/*
 * A closed set of four identity proof kinds, each a singleton object holding its label string in
 * name.
 */
package com.pellavio.app.brilelor2.features.insurance.model

sealed class IdProofType(val name: String) {
	object Aadhaar : IdProofType("Aadhar Card")
	object VoterId : IdProofType("Voter ID")
	object DrivingLicense : IdProofType("Driving License")
	object AnyGovtId : IdProofType("Any Govt. ID with Photo")
}
