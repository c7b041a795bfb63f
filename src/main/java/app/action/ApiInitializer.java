package app.action;

import java.util.concurrent.TimeUnit;

import app.adapter.CallAdapterFactory;
import app.network.ApiConfig;
import app.network.ApiService;
import app.network.TokenInterceptor;
import functional.callback.Action;
import handler.JsonResponseHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The lazy initialisers of the network layer: kind 9 builds the backend's Retrofit (ApiConfig),
 * kind 10 its ApiService (RequestHelper).
 */
public final class ApiInitializer implements Action {
    public final int kind;

    public ApiInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(30L, TimeUnit.SECONDS);
                builder.readTimeout(30L, TimeUnit.SECONDS);
                builder.addInterceptor(new TokenInterceptor(new JsonResponseHandler(), 0));
                return new Retrofit.Builder()
                        .baseUrl(ApiConfig.baseUrl)
                        .client(builder.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(new CallAdapterFactory())
                        .build();
            }
            default:
                return ((Retrofit) ApiConfig.lazyRetrofit.getValue()).create(ApiService.class);
        }
    }
}
