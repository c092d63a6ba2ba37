/*
 * Supplies a GetFarmerListUseCase by handing the ComponentProvider and NetworkManager to
 * PromotionUseCaseProvider. The class is abstract and holds only a static method, so callers use
 * it without an instance.
 */
package app.promotion.factory;

import app.tracking.ComponentProvider;
import com.pellavio.app.brilelor2.NetworkManager;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.GetFarmerListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FarmerListUseCaseModule implements Factory {
    public static GetFarmerListUseCase provideFarmerListUseCase(
        PromotionUseCaseProvider useCaseProvider,
        ComponentProvider provider,
        NetworkManager networkManager
    ) {
        // A null from the delegate is rejected here with a NullPointerException.
        return (GetFarmerListUseCase) Preconditions.checkNotNullFromProvides(useCaseProvider.provideGetFarmerListUseCase(provider, networkManager));
    }
}
