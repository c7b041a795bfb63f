/*
 * Builds one shared Retrofit instance in a static initializer, so setup runs once when the class
 * first initializes. It uses an OkHttp client with AuthInterceptor and 90-second timeouts, a base
 * URL from a string resource, a Gson converter and CallAdapterFactory.
 */
package app.chat.api;

import com.google.gson.Gson;
import com.dratefen.toolbox.R;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import app.util.ContextHolder;

import app.adapter.CallAdapterFactory;

public final class RetrofitClient {
    public static final RetrofitClient INSTANCE = new RetrofitClient();
    public static final Retrofit retrofit;
    public static final int $stable = 8;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AuthInterceptor());
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(90L, timeUnit);
        // OkHttp applies the read timeout to each read, so a streamed reply may run longer than 90
        // seconds if each chunk arrives in time.
        builder.readTimeout(90L, timeUnit);
        builder.writeTimeout(90L, timeUnit);
        OkHttpClient mOkHttpClient = new OkHttpClient(builder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ContextHolder.getString(R.string.base_ds_url));
        retrofitBuilder.client(mOkHttpClient);
        Gson gson = new Gson();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.addCallAdapterFactory(new CallAdapterFactory());
        retrofit = retrofitBuilder.build();
    }
}
