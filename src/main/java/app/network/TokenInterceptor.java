/*
 * Works as an OkHttp interceptor with two modes picked by kind. Mode 0 adds the stored token and a
 * version header and copies the request body for logging. It then proceeds and stores any token
 * found in Set-Cookie. Next it logs the full response and replaces the body with a copy of that
 * text. With a non-null JsonResponseHandler payload, it also rebuilds the request body with a
 * charset and rewrites every nonzero JSON code into an HTTP 200 BaseResult body. Any other kind
 * wraps the response body in a ProgressResponseBody that reports to the u37f payload.
 */
package app.network;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.model.base.BaseResult;

import app.event.Event;
import app.image.AppPrefs;
import app.image.AppUtils;
import app.common.ComparisonUtils;
import app.util.EventBroadcaster;
import app.util.Logger;
import app.util.PreferencesStore;
import app.util.StringUtils;

import androidx.camera.camera2.internal.compat.workaround.u37f;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import json.JsonUtil;

import handler.JsonResponseHandler;

import okio.Buffer;
import okio.BufferedSource;

public final class TokenInterceptor implements Interceptor {

    public final int kind;
    /**
     * Must be a JsonResponseHandler or null when kind is 0, and a u37f otherwise, because each
     * branch casts it to that type.
     */
    public final Object payload;
    public TokenInterceptor(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        switch (kind) {
            // token handling, request rewriting and logging
            case 0: {
                Request.Builder builder = request.newBuilder();
                String token = PreferencesStore.getString("app_token_str_flag");
                // A missing token becomes empty, so the blank check below skips the header.
                if (token == null) {
                    token = "";
                }
                if (StringUtils.isNotBlank(token)) {
                    // The header name comes from a string resource, the same one used below to
                    // find the token cookie.
                    String name = App.Companion.getString(R.string.aitoken);
                    Logger.logDebug("set-token");
                    builder.header(name, token);
                }
                String apiV = AppUtils.getAppVersionName();
                builder.header("version", apiV);

                Request nRequest = builder.build();

                String reqParams;
                // Stays null when the request has no body, for example on a GET.
                byte[] reqBytes = null;
                // The body is written to a buffer and decoded for logging. The original bytes are
                // kept and reused below as the new body.
                RequestBody requestBody = nRequest.newBuilder().build().body();

                if (requestBody == null) {
                    reqParams = "";
                } else {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset defaultCharset = StandardCharsets.UTF_8;

                    Charset charset = defaultCharset;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        // When the content type declares no charset, UTF-8 is used.
                        charset = contentType.charset(defaultCharset);
                    }

                    // Reading empties the buffer; the bytes are kept in reqBytes for logging and
                    // for the rebuilt body.
                    reqBytes = buffer.readByteArray();
                    reqParams = new String(reqBytes, charset);
                }
                JsonResponseHandler handler = (JsonResponseHandler) payload;
                // Only the null check on the handler is used: a non-null handler turns on both the
                // request rebuild and the JSON code rewrite below.
                if (handler != null) {
                    Request.Builder reqBuilder = nRequest.newBuilder();

                    String method = nRequest.method();
                    // Methods that allow no body, such as GET, keep the request unchanged.
                    boolean permitsBody = ComparisonUtils.permitsRequestBody(method);
                    if(permitsBody){
                        RequestBody body = nRequest.body();
                        if(body != null){
                            MediaType contentType = body.contentType();
                            Charset defaultCharset = StandardCharsets.UTF_8;


                            Charset charset = defaultCharset;
                            if (contentType != null) {
                                // Passing null returns null when no charset is declared. The type
                                // then gets "; charset=utf-8" added; for example,
                                // "application/json" becomes "application/json; charset=utf-8". A
                                // failed parse leaves contentType null.
                                charset = contentType.charset(null);
                                if (charset == null) {
                                    charset = defaultCharset;
                                    String typeWithCharset = contentType + "; charset=utf-8";
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaType.parse(typeWithCharset);
                                    } catch (IllegalArgumentException unused) {
                                    }

                                    contentType = mediaType;
                                }
                            }

                            // reqBytes is set here, because this body is the one read into the
                            // buffer above.
                            byte[] bodyBytes = reqBytes;
                            int length = bodyBytes.length;
                            long size = bodyBytes.length;
                            long offset = 0;
                            long byteCount = length;
                            // bounds check of the body bytes
                            if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
                                throw new ArrayIndexOutOfBoundsException();
                            }
                            // The rebuilt body is a byte array of the original body bytes, so its
                            // length is fixed before sending.
                            reqBuilder.method(method, RequestBody.create(bodyBytes, contentType));
                        }
                    }

                    // Without a handler, nRequest keeps the body it was built with.
                    nRequest = reqBuilder.build();
                }

                Response response = chain.proceed(nRequest);
                String header = response.header("Set-Cookie");
                if (StringUtils.isNullOrEmpty(header)) {
                    header = "";
                }else{
                    Logger.logError("cookie received");
                    // Case-insensitive match of the token name at a word boundary, capturing up to
                    // the next semicolon. For example, "NAME=abc; Path=/" yields "abc".
                    Pattern pattern = Pattern.compile("(?i)\\b" + App.Companion.getString(R.string.aitoken) + "=([^;]*)");

                    Matcher matcher = pattern.matcher(header);
                    if (matcher.find()) {
                        header = matcher.group(1);
                        if (header == null) {
                            header = "";
                        }
                    } else {
                        header = "";
                    }
                }
                // The token is saved only when non-blank, so responses without the cookie keep the
                // stored token.
                if(StringUtils.isNotBlank(header)){
                    Logger.logDebug("get-token");
                    PreferencesStore.putString2("app_token_str_flag", header);
                }

                ResponseBody responseBody = response.newBuilder().build().body();
                BufferedSource source = responseBody.source();
                // Loads the whole body into the source's buffer; the clone lets it be read as text
                // without using up that buffer.
                source.request(Long.MAX_VALUE);
// 缓冲 可重复使用
                Buffer buffer = source.buffer().clone();

                MediaType contentType = responseBody.contentType();
                Charset charset = StandardCharsets.UTF_8;
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
// 返回报文
                String res = buffer.readString(charset);
                String message = "请求url:" + response.request().url() + (StringUtils.isNotBlank(reqParams) ? "\n参数:" + reqParams : "") + "\n" + res + "\nend>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>end";
                Logger.logInfo(message);
                ResponseBody body = response.body();
                // Later code gets a new body made from the logged text, with the original content
                // type.
                if (body != null) {
                    Response.Builder builder2 = response.newBuilder();
                    builder2.body(ResponseBody.create(res, body.contentType()));
                    response = builder2.build();
                }
                if (handler != null) {
                    try {
                        JSONObject json = new JSONObject(res);
                        // Non-JSON text, or JSON without "msg", throws a JSONException. It is
                        // caught below and the response is returned as it is.
                        if (json.has("code")) {
                            int code = json.getInt("code");
                            String msg = json.getString("msg");
                            Response.Builder builder3 = response.newBuilder();
                            // A zero code leaves the response unchanged. Any other code forces
                            // HTTP 200 and swaps the body for BaseResult(code, msg), which drops
                            // any other fields. Code 1008 also clears the saved login and posts
                            // the wx.login.finish event.
                            if (code != 0) {
                                builder3.code(200);
                                if (code == 1008) {
                                    AppPrefs.clearLoginInfo();
                                    //发送登录事件
                                    EventBroadcaster.postEvent(new Event("wx.login.finish"));
                                }
                                builder3.body(ResponseBody.create(JsonUtil.toJson(new BaseResult<>(code, msg)), response.body().contentType()));
                            }
                            response = builder3.build();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Only an ApiException escapes the interceptor; other exceptions are
                        // printed and ignored.
                        if (e instanceof ApiException) {
                            throw (ApiException) e;
                        }
                    }
                }

                return response;
            }
            // wraps the body to report download progress
            default: {
                Response response = chain.proceed(request);
                Response.Builder builder = response.newBuilder();
                u37f callback = (u37f) payload;
                // The request goes through unchanged; only the response body is wrapped, and the
                // payload becomes its progress listener.
                builder.body(new ProgressResponseBody(response.body(), callback));
                return builder.build();
            }
        }
    }
}
