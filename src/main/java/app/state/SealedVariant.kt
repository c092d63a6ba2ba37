/*
 * Closed set of seven singleton states, so a when over SealedVariant must handle each object or an
 * else branch.
 */
package app.state

sealed class SealedVariant {

    object VariantA : SealedVariant()
    object VariantB : SealedVariant()
    object VariantC : SealedVariant()
    object VariantD : SealedVariant()
    object VariantE : SealedVariant()
    object VariantF : SealedVariant()
    object VariantG : SealedVariant()
}
