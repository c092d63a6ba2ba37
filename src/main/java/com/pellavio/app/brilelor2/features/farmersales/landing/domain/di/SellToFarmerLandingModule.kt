/*
 * Hilt module installed in the ViewModel component that wires the landing feature. It binds the
 * repository interface to SellToFarmerDashboardRepository and builds the two use cases, giving
 * GetFarmSaleLandingState the repository and the list-item builder.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.di

import com.google.gson.Gson
import com.pellavio.app.brilelor2.features.farmersales.landing.data.SellToFarmerDashboardRepository
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.repo.ISellToFarmerDashboardRepository
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetFarmSaleLandingState
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetListOfDashboardItems
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class SellToFarmerLandingModule {

    /**
     * Requests for ISellToFarmerDashboardRepository resolve to the concrete class, so that class
     * must itself be obtainable from the graph.
     */
    @Binds
    abstract fun bindSellToFarmerDashboardRepo(
        repository: SellToFarmerDashboardRepository
    ): ISellToFarmerDashboardRepository

    companion object {

        /**
         * This method asks for the concrete repository rather than the interface, so a rebinding
         * of the interface does not reach this use case.
         */
        @Provides
        fun provideGetFarmSaleLandingStateUseCase(
            sellToFarmerDashboardRepository: SellToFarmerDashboardRepository,
            getListOfDashboardItems: GetListOfDashboardItems
        ): GetFarmSaleLandingState = GetFarmSaleLandingState(
            sellToFarmerDashboardRepository,
            getListOfDashboardItems
        )

        /**
         * The method is unscoped, so each injection creates a new GetListOfDashboardItems with its
         * own default Gson instance.
         */
        @Provides
        fun provideGetListOfDashboardItemUseCase(): GetListOfDashboardItems =
            GetListOfDashboardItems(Gson())
    }
}
