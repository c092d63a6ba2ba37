/*
 * Builds the four promotional-message use cases, each from the same pair of a ComponentProvider
 * and a NetworkManager.
 */
package app.promotion.factory

import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductDescSuggestionsUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductPromotionDetailsUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.GetFarmerListUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.SendSMSUseCase
import app.tracking.ComponentProvider

/**
 * Provider for use cases in promotional messages feature
 */
class PromotionUseCaseProvider {
    
    fun provideGetFarmerListUseCase(
        apiClientGateway: ComponentProvider,
        networkManager: NetworkManager
    ): GetFarmerListUseCase {
        // Every provide method returns a new instance on each call and keeps nothing, so two calls
        // never share a use case object.
        return GetFarmerListUseCase(apiClientGateway, networkManager)
    }

    fun provideGetProductPromotionDetailsUseCase(
        apiClientGateway: ComponentProvider,
        networkManager: NetworkManager
    ): GetProductPromotionDetailsUseCase {
        return GetProductPromotionDetailsUseCase(apiClientGateway, networkManager)
    }

    fun provideGetProductDescSuggestionsUseCase(
        apiClientGateway: ComponentProvider,
        networkManager: NetworkManager
    ): GetProductDescSuggestionsUseCase {
        return GetProductDescSuggestionsUseCase(apiClientGateway, networkManager)
    }

    fun provideSendSMSUseCase(
        apiClientGateway: ComponentProvider,
        networkManager: NetworkManager
    ): SendSMSUseCase {
        return SendSMSUseCase(apiClientGateway, networkManager)
    }
}
