package com.valmerix.retrofit2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the services of the app's server. The many accessor names are one thing: every plain
 * accessor returns the same {@link ApiInterface} and every Rx accessor the same
 * {@link RxApiInterface}, both made by one Retrofit (OkHttp with logging, Gson, RxJava 3) per
 * timeout, which delivers enqueue callbacks on the main thread as on a device. An accessor
 * taking an int uses that many seconds as connect and read timeout.
 */
public final class RestClient {
    /** The app's server: the stand-in on this machine unless the system property says otherwise. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";
    public static final String BASE_URL_PROPERTY = "valmerix.baseUrl";
    private static final int DEFAULT_TIMEOUT_SECONDS = 15;

    private static final Map<String, Object> services = new HashMap<>();
    private static String servicesBaseUrl;

    private RestClient() {
    }

    /** The base URL in use, ending in "/": the property valmerix.baseUrl or DEFAULT_BASE_URL. */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * One instance per service and timeout. The cache is dropped when the base URL setting has
     * changed, so a test may point the app at another server before its calls.
     */
    public static synchronized <T> T create(Class<T> service, int timeoutSeconds) {
        String baseUrl = getBaseUrl();
        if (!baseUrl.equals(servicesBaseUrl)) {
            services.clear();
            servicesBaseUrl = baseUrl;
        }
        String key = service.getName() + "/" + timeoutSeconds;
        Object instance = services.get(key);
        if (instance == null) {
            instance = retrofit(baseUrl, timeoutSeconds).create(service);
            services.put(key, instance);
        }
        return service.cast(instance);
    }

    private static Retrofit retrofit(String baseUrl, int timeoutSeconds) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(logging)
                .retryOnConnectionFailure(true)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setStrictness(Strictness.LENIENT).create()))
                .build();
    }

    /** Sends a request whose answer no one reads. */
    public static <T> void makeApiRequest(Call<T> call) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> c, retrofit2.Response<T> response) {
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
            }
        });
    }

    public static ApiInterface getApiService() {
        return create(ApiInterface.class, DEFAULT_TIMEOUT_SECONDS);
    }

    public static ApiInterface getApiService(int timeoutSeconds) {
        return create(ApiInterface.class, timeoutSeconds);
    }

    public static ApiInterface getApi() {
        return getApiService();
    }

    public static ApiInterface getApi(int timeoutSeconds) {
        return getApiService(timeoutSeconds);
    }

    public static ApiInterface getApiInterface() {
        return getApiService();
    }

    public static ApiInterface getApiInterface(int timeoutSeconds) {
        return getApiService(timeoutSeconds);
    }

    public static ApiInterface createService(int timeoutSeconds) {
        return getApiService(timeoutSeconds);
    }

    public static ApiInterface getService() {
        return getApiService();
    }

    public static ApiInterface getClient() {
        return getApiService();
    }

    public static ApiInterface getInstance() {
        return getApiService();
    }

    public static ApiInterface getRestClient() {
        return getApiService();
    }

    public static ApiInterface getDefaultApiService() {
        return getApiService();
    }

    public static ApiInterface getCourseApiService() {
        return getApiService();
    }

    public static ApiInterface getDataService() {
        return getApiService();
    }

    public static ApiInterface getNewApiClient() {
        return getApiService();
    }

    public static ApiInterface getPaymentClient() {
        return getApiService();
    }

    public static ApiInterface getAuthService() {
        return getApiService();
    }

    public static ApiInterface getSecondaryInstance() {
        return getApiService();
    }

    public static ApiInterface newInstances() {
        return getApiService();
    }

    public static ApiInterface api() {
        return getApiService();
    }

    public static ApiInterface a() {
        return getApiService();
    }

    public static RxApiInterface getRxApiService() {
        return create(RxApiInterface.class, DEFAULT_TIMEOUT_SECONDS);
    }

    public static RxApiInterface getRxApi() {
        return getRxApiService();
    }

    public static RxApiInterface getRxApiInterface() {
        return getRxApiService();
    }

    public static RxApiInterface getRxClient() {
        return getRxApiService();
    }

    public static RxApiInterface getRxService() {
        return getRxApiService();
    }

    public static RxApiInterface getPaymentApi() {
        return getRxApiService();
    }

    /** The profile analysis screen's accessor: the same {@link ApiInterface}. */
    public static ApiInterface getApiServiceV2() {
        return getApiService();
    }
}
