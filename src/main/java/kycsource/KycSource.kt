package kycsource

/**
 * Where the KYC flow was started from.
 */
enum class KycSource {
    FarmerSale
}
