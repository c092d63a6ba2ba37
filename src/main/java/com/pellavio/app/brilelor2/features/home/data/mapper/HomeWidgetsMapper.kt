/*
 * Converts home-screen response models into the entity types the rest of the app uses, with one
 * mapping function per widget kind and no state held between calls. The ApiResult-wrapping methods
 * pass a failure through with its code and message, and turn a success without data into a failure
 * with the same code. Otherwise they hand the data to the matching map function. Mixed widget
 * lists are dispatched by subtype, and CommonWidget items recurse through toItems. New home
 * widgets carry their items as unparsed JSON that Gson decodes per view type, and widgets that
 * cannot be decoded are dropped before the list is sorted by priority.
 */
package com.pellavio.app.brilelor2.features.home.data.mapper

import com.brilelor.androidbase.helper.orFalse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.features.home.data.model.AppConfigData
import com.pellavio.app.brilelor2.features.home.data.model.ClearanceWidget
import com.pellavio.app.brilelor2.features.home.data.model.CommonWidget
import com.pellavio.app.brilelor2.features.home.data.model.HomeWidget
import com.pellavio.app.brilelor2.features.home.data.model.HomeWidgetsInfo
import com.pellavio.app.brilelor2.features.home.data.model.ResponseAbsProduct
import com.pellavio.app.brilelor2.features.home.data.model.ResponseSchemeList
import com.pellavio.app.brilelor2.features.home.data.model.ResponseSlab
import com.pellavio.app.brilelor2.features.home.data.model.ScrollableBanners
import com.pellavio.app.brilelor2.features.home.data.model.newhomewidget.ResponseCarousalWidget
import com.pellavio.app.brilelor2.features.home.data.model.newhomewidget.ResponseHomeWidgetItem
import com.pellavio.app.brilelor2.features.home.data.model.newhomewidget.ResponseNewHomeWidgets
import com.pellavio.app.brilelor2.features.home.data.model.newhomewidget.ResponseProductCategoryWidget
import com.pellavio.app.brilelor2.features.home.data.model.newhomewidget.ResponseProductTypeWidget
import com.pellavio.app.brilelor2.features.home.entities.AbsBrandEntity
import com.pellavio.app.brilelor2.features.home.entities.AbsProductEntity
import com.pellavio.app.brilelor2.features.home.entities.AppConfigEntity
import com.pellavio.app.brilelor2.features.home.entities.BannerEntity
import com.pellavio.app.brilelor2.features.home.entities.BannerFilterEntity
import com.pellavio.app.brilelor2.features.home.entities.ClearanceWidgetEntity
import com.pellavio.app.brilelor2.features.home.entities.CommonWidgetEntity
import com.pellavio.app.brilelor2.features.home.entities.HomeWidgetEntity
import com.pellavio.app.brilelor2.features.home.entities.HomeWidgetsInfoEntity
import com.pellavio.app.brilelor2.features.home.entities.NewHomeWidgetsEntity
import com.pellavio.app.brilelor2.features.home.entities.PendingFarmersWidgetEntity
import com.pellavio.app.brilelor2.features.home.entities.PendingPaymentsHomeWidgetEntity
import com.pellavio.app.brilelor2.features.home.entities.SchemeEntity
import com.pellavio.app.brilelor2.features.home.entities.SchemeSlabEntity
import com.pellavio.app.brilelor2.features.home.entities.ScrollableBannersEntity
import com.pellavio.app.brilelor2.features.home.entities.ScrollableSchemeEntity
import com.pellavio.app.brilelor2.features.home.entities.newhomewidget.HomeCarousalWidgetItemEntity
import com.pellavio.app.brilelor2.features.home.entities.newhomewidget.HomeCategoryWidgetItemEntity
import com.pellavio.app.brilelor2.features.home.entities.newhomewidget.HomeProductWidgetItemEntity
import com.pellavio.app.brilelor2.features.home.entities.newhomewidget.NewHomeWidgetItemEntity
import com.pellavio.app.brilelor2.model.ApiResult
import payments.response.ResponsePendingPaymentSummaryEntity

class HomeWidgetsMapper {

    @Suppress("ComplexMethod")
    fun toScrollableSchemesEntity(homeWidget: ResponseSchemeList, priority: Int?): ScrollableSchemeEntity {
        return ScrollableSchemeEntity(
            homeWidget.responseSchemeList.map { result ->
                SchemeEntity(
                    result.bookingEndDate,
                    result.bookingStartDate,
                    result.description.orEmpty(),
                    result.name.orEmpty(),
                    result.id,
                    result.isUserRegistered.orFalse(),
                    result.orderingEndDate,
                    result.orderingStartDate,
                    result.products?.map { it.toAbsProductEntity() },
                    result.bookedProducts?.map { it.toAbsProductEntity() },
                    result.status.orEmpty(),
                    result.uom.orEmpty(),
                    result.slabs.map { it.toAbsSlabEntity() },
                    result.delivered,
                    result.tobeDelivered,
                    result.accumulatedCashback,
                    result.creditedCashback,
                    result.bookedSlabId,
                    result.benefitPassDate,
                    result.bookedQuantity,
                    result.bookedAmount,
                    result.discountType.orEmpty(),
                    // Date slabs with a percentage discount are shown as date-value slabs
                    (if (result.slabType == "DATE" && result.discountType == "PERCENT") "DATE_VALUE" else result.slabType).orEmpty(),
                    type = result.type.orEmpty(),
                    orderedAmount = result.usedAmount?.toDoubleOrNull().doubleOrZero()
                )
            }, priority.intOrZero()
        )
    }

    fun toCommonWidgetEntities(result: ApiResult<List<CommonWidget>>): ApiResult<List<CommonWidgetEntity>> {
        // A Failure keeps its response code and formatted message, and a Success whose data is
        // null is reported as a Failure with the same code.
        return when (result) {
            is ApiResult.Failure -> ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
            is ApiResult.Success -> {
                result.data?.let {
                    ApiResult.Success(mapToCommonWidgetEntities(result.data))
                } ?: ApiResult.Failure(result.responseCode, "")
            }
        }
    }

    /**
     * Uses the same wrapping as toCommonWidgetEntities, applied to the whole home widget payload.
     */
    fun toHomeWidgetEntities(result: ApiResult<HomeWidgetsInfo>): ApiResult<HomeWidgetsInfoEntity> {
        return when (result) {
            is ApiResult.Failure -> ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
            is ApiResult.Success -> result.data?.let {
                ApiResult.Success(mapToHomeWidgetEntities(result.data))
            } ?: ApiResult.Failure(result.responseCode, "")
        }
    }

    /**
     * Keeps widgets in response order and copies dynamicWidgetsOffset unchanged, converting each
     * widget by its runtime type.
     */
    fun mapToHomeWidgetEntities(homeWidgetsInfo: HomeWidgetsInfo): HomeWidgetsInfoEntity {
        return HomeWidgetsInfoEntity(
            homeWidgetsInfo.widgets.map { createHomeWidgetEntity(homeWidget = it) },
            homeWidgetsInfo.dynamicWidgetsOffset
        )
    }

    /**
     * The when has no else branch, so it compiles only while these three branches cover every
     * HomeWidget subtype. A new subtype must get a branch here.
     */
    private fun createHomeWidgetEntity(homeWidget: HomeWidget): HomeWidgetEntity {
        return when (homeWidget) {
            is ScrollableBanners -> toScrollableBannersEntity(homeWidget)
            is ClearanceWidget -> homeWidget.toClearanceWidgetEntity()
            is CommonWidget -> homeWidget.toCommonWidgetEntity()
        }
    }

    /**
     * Serves as the list entry point used by toCommonWidgetEntities, and keeps order and count.
     */
    fun mapToCommonWidgetEntities(commonWidgets: List<CommonWidget>): List<CommonWidgetEntity> {
        return commonWidgets.map { it.toCommonWidgetEntity() }
    }

    /**
     * Copies fields positionally, so the argument order must match CommonWidgetEntity's
     * constructor. Nested items go through toItems, which calls back into this function, so a
     * widget tree of any depth is converted, and a null or empty items list becomes an empty list.
     */
    private fun CommonWidget.toCommonWidgetEntity(): CommonWidgetEntity {
        return CommonWidgetEntity(
            viewType,
            dataType,
            subTitle,
            productIds,
            id,
            image,
            toItems(items),
            title,
            url,
            discountValue,
            discountType,
            productGroupId,
            navigationType,
            priority.intOrZero()
        )
    }

    /**
     * Passes clearanceProducts through as is, without per-item mapping.
     */
    private fun ClearanceWidget.toClearanceWidgetEntity(): ClearanceWidgetEntity {
        return ClearanceWidgetEntity(title, subtitle, clearanceProducts)
    }

    /**
     * Builds a BannerFilterEntity for every banner, even when filters is null. In that case its
     * id, url and link type are all null, rather than the filter itself being null.
     */
    fun toScrollableBannersEntity(homeWidget: ScrollableBanners): ScrollableBannersEntity {
        return ScrollableBannersEntity(
            homeWidget.banners.map { banner ->
                BannerEntity(
                    banner.id,
                    banner.imageUrl,
                    banner.name,
                    banner.deepLink,
                    BannerFilterEntity(
                        banner.filters?.id,
                        banner.filters?.url,
                        banner.filters?.link_type
                    )
                )
            }
        )
    }

    fun toItems(list: List<CommonWidget>?): List<CommonWidgetEntity> {
        // isNullOrEmpty smart-casts list to non-null in the true branch. Null and empty input both
        // yield emptyList, so the result is never null.
        return if (!list.isNullOrEmpty()) {
            list.map { it.toCommonWidgetEntity() }
        } else {
            emptyList()
        }
    }

    /**
     * Decodes each raw widget according to viewType: "carousal", "product_widget" and
     * "category_grid" are recognised, and any other type yields null. Null entries, whether from
     * an unknown type or a caught exception, are removed, and a null data list gives an empty
     * result. sortedBy is stable and ascending, so priorities 3, 1, 2 come out as 1, 2, 3, and
     * widgets with equal priority keep their response order.
     */
    fun toNewHomeWidgetsEntity(data: ResponseNewHomeWidgets): List<NewHomeWidgetsEntity> {
        return (data.data?.map { response ->
            try {
                when (response.viewType) {
                    "carousal" -> {
                        // The TypeToken tells Gson to build the list elements as
                        // ResponseCarousalWidget. If Gson yields null, the cast to a non-null List
                        // throws and the catch below drops the widget. filterNotNull removes null
                        // array entries, so [{...}, null] leaves one item.
                        val newData = (Gson().fromJson(
                            response.items,
                            object : TypeToken<List<ResponseCarousalWidget>?>() {}.type
                        ) as List<ResponseCarousalWidget>).filterNotNull()
                        response.toNewHomeProductWidgetEntity(newData)
                    }

                    "product_widget" -> {
                        // Decodes the same way as the carousel branch, with elements built as
                        // ResponseProductTypeWidget.
                        val newData = (Gson().fromJson(
                            response.items,
                            object : TypeToken<List<ResponseProductTypeWidget>?>() {}.type
                        ) as List<ResponseProductTypeWidget>).filterNotNull()
                        response.toNewHomeProductWidgetEntity(newData)
                    }

                    "category_grid" -> {
                        // Decodes the same way as the carousel branch, with elements built as
                        // ResponseProductCategoryWidget.
                        val newData = (Gson().fromJson(
                            response.items,
                            object : TypeToken<List<ResponseProductCategoryWidget>?>() {}.type
                        ) as List<ResponseProductCategoryWidget>).filterNotNull()
                        response.toNewHomeProductWidgetEntity(newData)
                    }

                    else -> null
                }
            } catch (e: Exception) {
                // Prints the stack trace and turns the widget into null, which the filterNotNull
                // after the loop removes.
                e.printStackTrace()
                null
            }
        }.orEmpty()).filterNotNull().sortedBy { it.priority }
    }

    /**
     * Copies attributes one by one into HomeProductWidgetItemEntity.Attribute, and a null
     * attributes list stays null.
     */
    private fun ResponseProductTypeWidget.toNewProductWidgetEntity(): HomeProductWidgetItemEntity {
        return HomeProductWidgetItemEntity(
            productId,
            brand,
            templateId,
            name,
            category,
            subCategory,
            image,
            attribute,
            price,
            attributes?.map { attribute ->
                HomeProductWidgetItemEntity.Attribute(
                    icon = attribute.icon,
                    displayPosition = attribute.displayPosition,
                    text = attribute.text
                )
            },
            unitPrice = unitPrice,
            uom = uom,
            bestPrice = bestPrice,
        )
    }

    /**
     * Copies the carousel item's fields positionally, including its own priority. That priority is
     * separate from the widget-level priority used for sorting.
     */
    private fun ResponseCarousalWidget.toNewCarousalWidget(): HomeCarousalWidgetItemEntity {
        return HomeCarousalWidgetItemEntity(
            name,
            deeplink,
            id,
            image,
            priority,
            viewType,
            deeplinkType,

        )
    }

    /**
     * Copies the category item's fields positionally.
     */
    private fun ResponseProductCategoryWidget.toNewCategoryWidgetEntity(): HomeCategoryWidgetItemEntity {
        return HomeCategoryWidgetItemEntity(
            id,
            categoryName,
            categoryId,
            icon,
            tagName
        )
    }

    /**
     * Builds the widget entity from the response envelope plus the already decoded items. Null id,
     * titles and viewType fall back through orEmpty, and priority goes through intOrZero; that
     * priority is the value toNewHomeWidgetsEntity sorts on.
     */
    private fun ResponseNewHomeWidgets.Data.toNewHomeProductWidgetEntity(list: List<ResponseHomeWidgetItem>): NewHomeWidgetsEntity {
        return NewHomeWidgetsEntity(
            id.orEmpty(),
            list.toWidgetItemsEntity(),
            subTitle.orEmpty(),
            title.orEmpty(),
            viewType.orEmpty(),
            priority.intOrZero()
        )
    }

    /**
     * The when is used as a value and covers every ResponseHomeWidgetItem subtype; a new subtype
     * needs a branch here, else it throws.
     */
    private fun List<ResponseHomeWidgetItem>.toWidgetItemsEntity(): List<NewHomeWidgetItemEntity> {
        return this.map {
            // Every call site is inside the try in toNewHomeWidgetsEntity, so the exception from
            // the else branch is caught there and only the affected widget is dropped.
            when (it) {
                is ResponseProductTypeWidget -> {
                    it.toNewProductWidgetEntity()
                }

                is ResponseProductCategoryWidget -> {
                    it.toNewCategoryWidgetEntity()
                }

                is ResponseCarousalWidget -> {
                    it.toNewCarousalWidget()
                }

                else -> throw IllegalArgumentException("Unknown home widget item: $it")
            }
        }
    }

    /**
     * Uses the same wrapping as the other ApiResult mappers, applied to app configuration.
     */
    fun toAppConfigEntity(result: ApiResult<AppConfigData>): ApiResult<AppConfigEntity> {
        return when (result) {
            is ApiResult.Failure -> ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
            is ApiResult.Success -> {
                result.data?.let {
                    ApiResult.Success(result.data.mapToAppConfigEntity())
                } ?: ApiResult.Failure(result.responseCode, "")
            }
        }
    }

    /**
     * Copies fields unchanged and applies no defaults.
     */
    private fun AppConfigData.mapToAppConfigEntity(): AppConfigEntity {
        return AppConfigEntity(
            this.fertilizerSubcategory,
            this.minOrderAmount,
            this.regularOrderEtaDays,
            this.deliveryFeeWaiveOffCartValue,
            this.dfWaveOffLabels
        )
    }

    /**
     * Copies slab values without defaults.
     */
    private fun ResponseSlab.toAbsSlabEntity() = SchemeSlabEntity(
        id,
        min,
        max,
        bookingAmount,
        discountValue
    )

    /**
     * Always builds an AbsBrandEntity, with null id and name when brand is null. The product id
     * falls back through orEmpty, while image, name and qty pass through as they are.
     */
    private fun ResponseAbsProduct.toAbsProductEntity() = AbsProductEntity(
        AbsBrandEntity(
            id = this.brand?.id,
            name = this.brand?.name
        ),
        this.id.orEmpty(),
        this.image,
        this.name,
        this.qty
    )

    /**
     * Wraps the summary unchanged and attaches the priority through intOrZero.
     */
    fun toPendingPaymentWidgetEntity(pendingPaymentSummary: ResponsePendingPaymentSummaryEntity, priority: Int?) =
        PendingPaymentsHomeWidgetEntity(pendingPaymentSummary, priority.intOrZero())

    /**
     * Carries only the pending request count.
     */
    fun toPendingFarmerWidgetEntity(
        totalPendingRequests: Int
    ) = PendingFarmersWidgetEntity(totalPendingRequests)
}
