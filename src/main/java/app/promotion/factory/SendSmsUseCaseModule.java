/*
 * Supplies a SendSMSUseCase from PromotionUseCaseProvider. The result goes through
 * checkNotNullFromProvides, which throws NullPointerException on null, before the cast to
 * SendSMSUseCase.
 */
package app.promotion.factory;

import app.tracking.ComponentProvider;
import com.pellavio.app.brilelor2.NetworkManager;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.SendSMSUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SendSmsUseCaseModule implements Factory {
    public static SendSMSUseCase provideSendSmsUseCase(
        PromotionUseCaseProvider useCaseProvider,
        ComponentProvider provider,
        NetworkManager networkManager
    ) {
        return (SendSMSUseCase) Preconditions.checkNotNullFromProvides(useCaseProvider.provideSendSMSUseCase(provider, networkManager));
    }
}
