package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Uploads a file straight to a pre-signed storage URL; the URL is used whole, outside the base URL.
 */
public interface SyncService {

    @PUT
    Object uploadFile(@Url String url, @Body RequestBody file, @Header("Content-Type") String contentType, Continuation<? super Response<Unit>> continuation);
}
