/*
 * Turns insurance model objects into Gson JsonObject trees for requests. Bank, ID-proof and land
 * details are first narrowed into request objects that carry only selected fields. Upload data
 * objects are serialized whole, as they are.
 */
package insurance.mapping

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.features.insurance.model.BankDetails
import com.pellavio.app.brilelor2.features.insurance.model.BankDetailsRequest
import com.pellavio.app.brilelor2.features.insurance.model.BankDetailsUploadData
import com.pellavio.app.brilelor2.features.insurance.model.FarmerIdentityProofDetailItem
import com.pellavio.app.brilelor2.features.insurance.model.IdProofDetailsRequest
import com.pellavio.app.brilelor2.features.insurance.model.IdProofUploadData
import com.pellavio.app.brilelor2.features.insurance.model.LandDetails
import com.pellavio.app.brilelor2.features.insurance.model.LandDetailsRequest

class InsuranceJsonMapper {
    fun toBankDetailsJson(details: BankDetails): JsonObject {
        // Only the account number and IFSC code go into the JSON; every other BankDetails field is
        // left out.
        val request = BankDetailsRequest(details.accountNumber, details.ifscCode)
        // Each call builds a new Gson, and asJsonObject requires the request to serialize to a
        // JSON object.
        return Gson().toJsonTree(request).asJsonObject
    }

    fun toBankDetailsUploadJson(details: BankDetailsUploadData): JsonObject {
        return Gson().toJsonTree(details).asJsonObject
    }

    fun toIdProofDetailsJson(detailsFarmer: FarmerIdentityProofDetailItem): JsonObject {
        // Keeps only the document type id and document number from the farmer's ID-proof item.
        val request = IdProofDetailsRequest(detailsFarmer.docTypeId, detailsFarmer.docNumber)
        return Gson().toJsonTree(request).asJsonObject
    }

    fun toIdProofUploadJson(idProofUploadData: IdProofUploadData): JsonObject {
        return Gson().toJsonTree(idProofUploadData).asJsonObject
    }

    fun toLandDetailsJson(details: LandDetails): JsonObject {
        // Only the khata number is carried over from LandDetails.
        val request = LandDetailsRequest(details.khataNumber)
        return Gson().toJsonTree(request).asJsonObject
    }
}
