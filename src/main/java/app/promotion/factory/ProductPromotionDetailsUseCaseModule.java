/*
 * Supplies a GetProductPromotionDetailsUseCase by passing both arguments straight to
 * PromotionUseCaseProvider and checking the result.
 */
package app.promotion.factory;

import app.tracking.ComponentProvider;
import com.pellavio.app.brilelor2.NetworkManager;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductPromotionDetailsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductPromotionDetailsUseCaseModule implements Factory {
    public static GetProductPromotionDetailsUseCase provideProductPromotionDetailsUseCase(
        PromotionUseCaseProvider useCaseProvider,
        ComponentProvider provider,
        NetworkManager networkManager
    ) {
        // A null from the delegate makes checkNotNullFromProvides throw NullPointerException;
        // otherwise the value is returned after the cast.
        return (GetProductPromotionDetailsUseCase) Preconditions.checkNotNullFromProvides(useCaseProvider.provideGetProductPromotionDetailsUseCase(provider, networkManager));
    }
}
