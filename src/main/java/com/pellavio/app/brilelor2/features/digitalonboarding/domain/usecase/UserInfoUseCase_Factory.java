/*
 * Creates UserInfoUseCase objects backed by UserDataRepository rather than the onboarding
 * repository that the other use case factories take. get() reads the provider on each call and
 * passes the repository to newInstance, which callers may also use directly.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.repository.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoUseCase_Factory implements Factory {
    private final Provider userDataRepositoryProvider;

    public UserInfoUseCase_Factory(Provider provider) {
        this.userDataRepositoryProvider = provider;
    }

    public static UserInfoUseCase_Factory create(Provider provider) {
        return new UserInfoUseCase_Factory(provider);
    }

    public static UserInfoUseCase newInstance(UserDataRepository userDataRepository) {
        return new UserInfoUseCase(userDataRepository);
    }

    @Override // javax.inject.Provider
    public UserInfoUseCase get() {
        return newInstance((UserDataRepository) this.userDataRepositoryProvider.get());
    }
}
