package domain

/**
 * Analytics store; FirebaseRepository is the implementation. It declares no calls yet.
 */
interface AnalyticsRepository
