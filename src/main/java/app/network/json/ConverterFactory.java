package app.network.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory that reads and writes JSON bodies with the given Moshi.
 */
public final class ConverterFactory extends Converter.Factory {
    private final Moshi moshi;

    private ConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    public static ConverterFactory create(Moshi moshi) {
        return new ConverterFactory(moshi);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        JsonAdapter<Object> adapter = moshi.adapter(type);
        return new JsonResponseBodyConverter(adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        JsonAdapter<Object> adapter = moshi.adapter(type);
        return new JsonRequestBodyConverter(adapter);
    }
}
