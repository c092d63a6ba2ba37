/*
 * Bundles an algorithm, a cryptography type, raw key bytes and text as private constructor values
 * for encryption.
 */
package encryption

import com.moengage.core.internal.model.cryptography.CryptographyAlgorithm
import com.moengage.core.internal.model.cryptography.CryptographyType

internal class EncryptionParams(
    private val algorithm: CryptographyAlgorithm,
    private val cryptographyType: CryptographyType,
    private val key: ByteArray,
    private val text: String
)
