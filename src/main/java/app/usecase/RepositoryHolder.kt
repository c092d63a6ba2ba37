package app.usecase

import app.data.onboarding.OnboardingDao

/**
 * Wraps an OnboardingDao and declares no operations of its own.
 */
class RepositoryHolder(private val repository: OnboardingDao) {}
