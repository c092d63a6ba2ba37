/*
 * Converts ResponseOBDashboard to and from JSON with Moshi. Reading matches each key to an index
 * in a fixed options table, hands the value to one of three nullable delegate adapters fetched
 * once at construction, and builds the data class after the object closes. Writing emits all seven
 * keys in one fixed order through the same delegates. Since every field is optional, absent keys
 * leave nulls and raise no error.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseOBDashboardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseOBDashboard>() {

    /**
     * The when branches in fromJson depend on this order, 0 for id through 6 for ticket_type;
     * reordering the list without renumbering them would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "state", "dashboard_message", "dashboard_message_type", "avail_credit",
        "documents", "ticket_type"
    )

    /**
     * One adapter serves all five string properties, not only id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableAvailCreditAdapter: JsonAdapter<AvailCredit?> =
        moshi.adapter(AvailCredit::class.java, emptySet(), "availCredit")

    /**
     * newParameterizedType describes List<ResponseDocument>, since List::class alone loses the
     * element type Moshi needs to pick an adapter.
     */
    private val nullableListOfResponseDocumentAdapter: JsonAdapter<List<ResponseDocument>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ResponseDocument::class.java),
            emptySet(),
            "documentList"
        )

    /**
     * Capacity 41 is the label's exact length: 21 characters of prefix, 19 of class name, one
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("ResponseOBDashboard")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseOBDashboard? {
        reader.beginObject()
        var id: String? = null
        var state: String? = null
        var dashboardMessage: String? = null
        var dashboardMessageType: String? = null
        var availCredit: AvailCredit? = null
        var documentList: List<ResponseDocument>? = null
        var ticketType: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key missing from options without consuming it, so the
            // name is skipped before its value; a repeated key simply overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> state = nullableStringAdapter.fromJson(reader)
                2 -> dashboardMessage = nullableStringAdapter.fromJson(reader)
                3 -> dashboardMessageType = nullableStringAdapter.fromJson(reader)
                4 -> availCredit = nullableAvailCreditAdapter.fromJson(reader)
                5 -> documentList = nullableListOfResponseDocumentAdapter.fromJson(reader)
                6 -> ticketType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseOBDashboard(
            id = id,
            state = state,
            dashboardMessage = dashboardMessage,
            dashboardMessageType = dashboardMessageType,
            availCredit = availCredit,
            documentList = documentList,
            ticketType = ticketType
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseOBDashboard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("dashboard_message")
        nullableStringAdapter.toJson(writer, value_.dashboardMessage)
        writer.name("dashboard_message_type")
        nullableStringAdapter.toJson(writer, value_.dashboardMessageType)
        writer.name("avail_credit")
        nullableAvailCreditAdapter.toJson(writer, value_.availCredit)
        writer.name("documents")
        nullableListOfResponseDocumentAdapter.toJson(writer, value_.documentList)
        writer.name("ticket_type")
        nullableStringAdapter.toJson(writer, value_.ticketType)
        writer.endObject()
    }
}
