/*
 * Carries a document's id, card name and sample URL, each of which may be null.
 */
package app.document

data class DocumentDetails(val documentId: Long?, val cardName: String?, val sampleUrl: String?)
