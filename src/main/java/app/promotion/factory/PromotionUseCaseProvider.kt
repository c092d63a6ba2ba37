package app.promotion.factory

import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductDescSuggestionsUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductPromotionDetailsUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.GetFarmerListUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.SendSMSUseCase
import gateway.ApiClientGateway

/**
 * Provider for use cases in promotional messages feature
 */
class PromotionUseCaseProvider {
    
    fun provideGetFarmerListUseCase(
        apiClientGateway: ApiClientGateway,
        networkManager: NetworkManager
    ): GetFarmerListUseCase {
        return GetFarmerListUseCase(apiClientGateway, networkManager)
    }

    fun provideGetProductPromotionDetailsUseCase(
        apiClientGateway: ApiClientGateway,
        networkManager: NetworkManager
    ): GetProductPromotionDetailsUseCase {
        return GetProductPromotionDetailsUseCase(apiClientGateway, networkManager)
    }

    fun provideGetProductDescSuggestionsUseCase(
        apiClientGateway: ApiClientGateway,
        networkManager: NetworkManager
    ): GetProductDescSuggestionsUseCase {
        return GetProductDescSuggestionsUseCase(apiClientGateway, networkManager)
    }

    fun provideSendSMSUseCase(
        apiClientGateway: ApiClientGateway,
        networkManager: NetworkManager
    ): SendSMSUseCase {
        return SendSMSUseCase(apiClientGateway, networkManager)
    }
}
