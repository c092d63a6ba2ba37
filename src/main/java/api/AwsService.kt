package api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Uploads straight to a pre-signed storage URL; the URL is absolute, so the base URL is not used.
 */
interface AwsService {
    @PUT
    suspend fun uploadFile(
        @Url preSignedUrl: String,
        @Body file: RequestBody,
        @Header("Content-Type") contentType: String
    ): Response<Unit>
}
