package com.pellavio.app.brilelor2.utilities

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.pellavio.app.brilelor2.ViewTemplateTypeMapper
import com.pellavio.app.brilelor2.features.ledger.model.Credit
import com.pellavio.app.brilelor2.features.ledger.model.CreditLine
import com.pellavio.app.brilelor2.features.ledger.model.TransactionHeader
import com.pellavio.app.brilelor2.features.onboarding.data.OBDynamicContentItem
import com.pellavio.app.brilelor2.features.onboarding.dynamic_content.data.OBMediaData
import com.pellavio.app.brilelor2.model.AccountingInfo
import com.pellavio.app.brilelor2.model.ContentHeader
import com.pellavio.app.brilelor2.model.Disclaimer
import com.pellavio.app.brilelor2.model.Divider
import com.pellavio.app.brilelor2.model.ProductInfo
import com.pellavio.app.brilelor2.model.ProductsInvoice
import com.pellavio.app.brilelor2.model.SummaryItem
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.TemplateData

/**
 * Turns a server-driven list of JSON items into Templates. Each item's view type, read under
 * viewTypeKey, picks its ViewTemplateType through ViewTemplateTypeMapper and the TemplateData class
 * that the type's view holder binds. Items without a view type, or with one that has no template
 * here, are left out.
 */
class TemplateListParser(private val gson: Gson = Gson()) {

    fun parseTemplates(items: JsonArray, viewTypeKey: String = "type"): List<Template> =
        items.mapNotNull { item ->
            val json = if (item.isJsonObject) item.asJsonObject else return@mapNotNull null
            val viewType = json.get(viewTypeKey)?.takeUnless { it.isJsonNull }?.asString
                ?: return@mapNotNull null
            val templateType = ViewTemplateTypeMapper.toViewTemplateType(viewType)
                ?: return@mapNotNull null
            val dataClass = TEMPLATE_DATA[templateType] ?: return@mapNotNull null
            Template(viewType, gson.fromJson(json, dataClass), templateType)
        }

    companion object {
        private val TEMPLATE_DATA: Map<ViewTemplateType, Class<out TemplateData>> = mapOf(
            ViewTemplateType.DIVIDER to Divider::class.java,
            ViewTemplateType.CONTENT_HEADER to ContentHeader::class.java,
            ViewTemplateType.ACCOUNTING_INFO to AccountingInfo::class.java,
            ViewTemplateType.ACCOUNTING_INFO_ITEM to SummaryItem::class.java,
            ViewTemplateType.LEDGER_DETAIL_HEADER to TransactionHeader::class.java,
            ViewTemplateType.PRODUCT_INVOICE to ProductsInvoice::class.java,
            ViewTemplateType.PRODUCT_INFO to ProductInfo::class.java,
            ViewTemplateType.DISCLAIMER to Disclaimer::class.java,
            ViewTemplateType.CREDIT to Credit::class.java,
            ViewTemplateType.CREDIT_LINE to CreditLine::class.java,
            ViewTemplateType.ON_BOARDING_GRID_VIEW to OBDynamicContentItem::class.java,
            ViewTemplateType.ON_BOARDING_HORIZONTAL_LIST to OBDynamicContentItem::class.java,
            ViewTemplateType.DYNAMIC_CONTENT_IMAGE to OBMediaData::class.java,
            ViewTemplateType.DYNAMIC_CONTENT_IMAGE_HORIZONTAL to OBMediaData::class.java,
            ViewTemplateType.DYNAMIC_CONTENT_VIDEO to OBMediaData::class.java,
        )
    }
}
