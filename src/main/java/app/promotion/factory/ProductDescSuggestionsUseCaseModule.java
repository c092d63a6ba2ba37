/*
 * Supplies a GetProductDescSuggestionsUseCase from PromotionUseCaseProvider, given a
 * ComponentProvider and a NetworkManager.
 */
package app.promotion.factory;

import app.tracking.ComponentProvider;
import com.pellavio.app.brilelor2.NetworkManager;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductDescSuggestionsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductDescSuggestionsUseCaseModule implements Factory {
    public static GetProductDescSuggestionsUseCase provideProductDescSuggestionsUseCase(
        PromotionUseCaseProvider useCaseProvider,
        ComponentProvider provider,
        NetworkManager networkManager
    ) {
        // checkNotNullFromProvides throws NullPointerException if the delegate returns null, so a
        // null never reaches the caller; the cast then narrows the result.
        return (GetProductDescSuggestionsUseCase) Preconditions.checkNotNullFromProvides(useCaseProvider.provideGetProductDescSuggestionsUseCase(provider, networkManager));
    }
}
