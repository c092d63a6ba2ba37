/*
 * Apollo adapter that reads and writes an AttributeValueConnection as a JSON object with a single
 * edges field. fromJson scans field names and decodes edges as a list of nullable objects through
 * AttributeValueEdgeAdapter. toJson writes the same field with the same composed adapter.
 */
package app.graphql.adapters

import app.catalog.CatalogProductsQuery.AttributeValueConnection
import app.catalog.CatalogProductsQuery.AttributeValueEdge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AttributeValueConnectionAdapter : Adapter<AttributeValueConnection> {
  private val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeValueConnection {
    var edges: List<AttributeValueEdge?>? = null

    // selectName returns the field's index in RESPONSE_NAMES, so 0 means edges; any other result
    // ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = AttributeValueEdgeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return AttributeValueConnection(
        edges = edges!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValueConnection
  ) {
    writer.name("edges")
    AttributeValueEdgeAdapter.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.edges)
  }
}
