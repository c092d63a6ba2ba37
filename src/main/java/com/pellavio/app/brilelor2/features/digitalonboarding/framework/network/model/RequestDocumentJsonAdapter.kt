/*
 * Converts RequestDocument to and from a JSON object with ticket_id and a documents array. Each
 * array element goes through the RequestSaveDocument adapter that Moshi supplies. Both properties
 * are optional, so fromJson never throws for a missing or null key. Unknown keys are skipped.
 * toJson writes both keys in a fixed order.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** ```
 * class RequestDocument(
 * @Json(name = "ticket_id") val ticketId: String?,
 * @Json(name = "documents") val RequestSaveDocument: List<RequestSaveDocument>?,
 * )
 * ```
 */
internal class RequestDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<RequestDocument>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ticket_id", "documents")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ticketId")

  /**
   * Types.newParameterizedType keeps the element type, which the plain List class loses to
   * erasure, so Moshi can pick the adapter for the elements.
   */
  private val nullableListOfRequestSaveDocumentAdapter: JsonAdapter<List<RequestSaveDocument>?> =
      moshi.adapter<List<RequestSaveDocument>?>(Types.newParameterizedType(List::class.java,
      RequestSaveDocument::class.java), emptySet(), "RequestSaveDocument")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): RequestDocument {
    var ticketId: String? = null
    // The local is named documents, after the JSON key, but it is passed to the
    // RequestSaveDocument constructor parameter.
    var documents: List<RequestSaveDocument>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ticketId = nullableStringAdapter.fromJson(reader)
        }

        1 -> {
          // A JSON null gives null, while [] gives an empty list, so the two stay distinct.
          documents = nullableListOfRequestSaveDocumentAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is checked here, so an input of {} yields a RequestDocument with both values null.
    return RequestDocument(
        ticketId = ticketId,
        RequestSaveDocument = documents
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestDocument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticket_id")
    nullableStringAdapter.toJson(writer, value_.ticketId)
    writer.name("documents")
    // A null list drops the documents name unless the writer serializes nulls.
    nullableListOfRequestSaveDocumentAdapter.toJson(writer, value_.RequestSaveDocument)
    writer.endObject()
  }

  /**
   * The capacity of 37 is 21 for the prefix, 15 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RequestDocument").append(')')
  }
}
