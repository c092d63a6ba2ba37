/*
 * Implements the analytics repository contract, holding a session contract supplied at
 * construction.
 */
package analytics

import app.ui.contract.UserSessionContract
import domain.AnalyticsRepository

class FirebaseRepository(
    private val firebaseUtils: UserSessionContract,
) : AnalyticsRepository
