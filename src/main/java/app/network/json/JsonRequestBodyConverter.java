package app.network.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * Converts Java objects to JSON request bodies using Moshi.
 * This is a helper class for Retrofit requests.
 */
final class JsonRequestBodyConverter implements Converter<Object, RequestBody> {
    /**
     * Every body is declared JSON in UTF-8, whatever the value's type.
     */
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private final JsonAdapter<Object> adapter;

    JsonRequestBodyConverter(JsonAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    /**
     * Converts a Java object to an OkHttp RequestBody object.
     *
     * @param value The Java object to be converted.
     * @return An OkHttp RequestBody object containing the JSON representation of the input object.
     */
    @Override
    public RequestBody convert(Object value) throws IOException {
        // A new buffer per call keeps concurrent conversions apart. The whole value is written
        // first, so a serialization error throws before any RequestBody exists.
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        adapter.toJson(jsonWriter, value);
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
