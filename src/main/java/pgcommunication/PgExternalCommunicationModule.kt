package pgcommunication

import javax.inject.Inject

/**
 * The host's hook into the payment-gateway screen; the screen asks nothing of it yet.
 */
class PgExternalCommunicationModule @Inject constructor()
