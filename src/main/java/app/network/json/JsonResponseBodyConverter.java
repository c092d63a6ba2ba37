/*
 * Turns an OkHttp ResponseBody into an object with a Moshi adapter. convert casts its argument and
 * hands it to parseBody. parseBody skips a leading UTF-8 byte order mark, reads one JSON value and
 * rejects any trailing content.
 */
package app.network.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;

/**
 * Converts an OkHttp ResponseBody into a Java object using Moshi.
 */
final class JsonResponseBodyConverter implements Converter {
    private static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");
    private final JsonAdapter<Object> adapter;

    JsonResponseBodyConverter(JsonAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    public Object parseBody(ResponseBody value) throws IOException {
        BufferedSource source = value.source();
        try {
            // Skip a leading UTF-8 byte order mark
            if (source.rangeEquals(0L, UTF8_BOM)) {
                source.skip(UTF8_BOM.size());
            }

            JsonReader jsonReader = JsonReader.of(source);
            Object result = adapter.fromJson(jsonReader);
            // A body such as {"a":1}{"b":2} yields the first object, then peek finds another
            // token, so the exception is thrown instead.
            if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            } else {
                return result;
            }
        } finally {
            // Closing here releases the body on every path, including adapter failures and the
            // not-fully-consumed exception.
            value.close();
        }
    }

    @Override
    public Object convert(Object value) throws IOException {
        return parseBody((ResponseBody) value);
    }
}
