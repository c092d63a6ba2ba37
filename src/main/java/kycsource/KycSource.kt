package kycsource

/**
 * Which flow opened the farmer's KYC.
 */
enum class KycSource {
    FarmerSale
}
