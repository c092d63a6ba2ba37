/*
 * Wraps farmer-sales domain objects in Template records, each pairing a type string with a
 * ViewTemplateType so a list or paged screen can pick how to render the item. Paged inputs are
 * transformed with the androidx.paging map, which converts items as pages are loaded, while plain
 * lists are mapped straight into new lists. The helper keeps no state, so each method is a plain
 * conversion whose output keeps the input's order and size.
 */
package com.pellavio.app.brilelor2.features.farmersales

import androidx.paging.PagingData
import androidx.paging.map
import com.pellavio.app.brilelor2.features.farmersales.model.AvailablePaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPaymentViewData
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionViewData
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentToLenderTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.ProductSoldToFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.UsedPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.UserContact
import com.pellavio.app.brilelor2.model.SummaryItem
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.utilities.ViewTemplateType

class FarmerSalesTemplateHelper {
    /**
     * The same SaleItem type is also wrapped by createTemplatesFromSaleItemsOnCart with a
     * different type string and view type, so the method the caller chooses decides whether an
     * item renders as a listing or a cart row.
     */
    fun createTemplatesFromAvailableSaleItem(saleItems: PagingData<SaleItem>): PagingData<Template> {
        return saleItems.map { saleItem ->
            Template(
                type = "sale_item_on_listing",
                templateData = saleItem,
                templateType = ViewTemplateType.SALE_ITEM_ON_LISTING,
            )
        }
    }

    fun createTemplatesFromUserContacts(contacts: List<UserContact>): List<Template> {
        val userContacts = mutableListOf<Template>()
        // Builds the result by appending in a loop, which gives the same output as map; an empty
        // contacts list returns an empty list.
        contacts.forEach { contact ->

            userContacts.add(
                Template(
                    type = "user_contact",
                    templateData = contact,
                    templateType = ViewTemplateType.USER_CONTACT,
                )
            )
        }
        return userContacts
    }


    fun createTemplatesFromFarmers(farmers: List<Farmer>): List<Template> {
        val farmerList = mutableListOf<Template>()
        // Uses the same loop-and-append pattern as the contacts method, so each Farmer becomes
        // exactly one FARMER template in input order.
        farmers.forEach { farmer ->
            farmerList.add(
                Template(
                    type = "farmer",
                    templateData = farmer,
                    templateType = ViewTemplateType.FARMER,
                )
            )
        }
        return farmerList
    }

    fun createTemplatesFromFarmerPosPaymentTransactions(posPaymentTransactionsViewData: PagingData<FarmerPosPaymentViewData>): PagingData<Template> {
        // The wrapping runs per item as each page of the returned PagingData is loaded, not at the
        // moment this method is called.
        return posPaymentTransactionsViewData.map { transactionViewData ->
            Template(
                type = "farmer_pos_payment_pos_transaction",
                templateData = transactionViewData,
                templateType = ViewTemplateType.FARMER_POS_PAYMENT_TRANSACTION,
            )
        }
    }

    fun createTemplatesFromFarmerTransactions(transactionViewData: PagingData<FarmerTransactionViewData>): PagingData<Template> {
        return transactionViewData.map { transaction ->
            Template(
                type = "farmer_transaction",
                templateData = transaction,
                templateType = ViewTemplateType.FARMER_TRANSACTION,
            )
        }
    }

    fun createTemplatesFromAvailablePaymentModes(paymentModes: List<AvailablePaymentMode>): List<Template> {
        return paymentModes.map {
            Template(
                type = "payment_mode",
                templateData = it,
                templateType = ViewTemplateType.PAYMENT_MODE,
            )
        }
    }

    fun createTemplatesFromPaymentToLenderTransactions(data: PagingData<PaymentToLenderTransaction>): PagingData<Template> {
        return data.map { transaction ->
            Template(
                type = "payment_to_lender_transaction",
                templateData = transaction,
                templateType = ViewTemplateType.PAYMENT_TO_LENDER_TRANSACTION,
            )
        }
    }

    fun createTemplatesFromProductsSoldToFarmers(saleItems: List<ProductSoldToFarmer>): List<Template> {
        return saleItems.map {
            Template(
                type = "product_sold_to_farmer",
                templateData = it,
                templateType = ViewTemplateType.PRODUCT_SOLD_TO_FARMER,
            )
        }
    }

    fun createTemplatesFromSaleItemsOnCart(cartItems: List<SaleItem>): List<Template> {
        return cartItems.map {
            Template(
                type = "sale_item_on_cart",
                templateData = it,
                templateType = ViewTemplateType.SALE_ITEM_ON_CART,
            )
        }
    }

    fun createTemplatesFromUsedPaymentModes(paymentModes: List<UsedPaymentMode>): List<Template> {
        // Unlike the other methods, the template data here is a converted SummaryItem rather than
        // the input object, so renderers of ACCOUNTING_INFO_ITEM receive SummaryItem values.
        return paymentModes.map { paymentMode ->
            Template(
                type = "accounting_info_item",
                templateData = paymentMode.toSummaryItem(),
                templateType = ViewTemplateType.ACCOUNTING_INFO_ITEM,
            )
        }
    }


    /**
     * Maps the payment mode's name to the key and its amount to the value; viewType repeats the
     * template's type string, and dataType "amount" tags the value as an amount.
     */
    private fun UsedPaymentMode.toSummaryItem(): SummaryItem {
        return SummaryItem(
            viewType = "accounting_info_item",
            key = this.name,
            value = this.amount,
            dataType = "amount"
        )
    }
}
