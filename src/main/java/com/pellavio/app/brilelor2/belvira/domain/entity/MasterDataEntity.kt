/*
 * Groups identity and bank document types as two nullable lists of DocumentProofTypeEntity.
 */
package com.pellavio.app.brilelor2.belvira.domain.entity

data class MasterDataEntity (
    val identityDocumentProofType: List<DocumentProofTypeEntity>?,
    val bankDocumentTypeDocument: List<DocumentProofTypeEntity>?

)
