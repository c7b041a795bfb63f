/*
 * Declares the Retrofit endpoints of the backend. Each method maps to a path relative to the base
 * URL set on the Retrofit instance. Arguments go either as query parameters or as a converted
 * request body. Each method returns a reactive ImageSource that emits the server's BaseResult
 * wrapper around a typed payload. RequestHelper.request subscribes to these streams, and
 * TokenInterceptor rewrites error results into BaseResult bodies before conversion.
 */
package app.network;

import com.dratefen.toolbox.mvvm.model.base.BaseResult;

import java.util.List;

import app.request.LoginRequest;
import app.request.CodeLoginRequest;

import app.model.AdConfig;
import app.model.HistoryRecord;
import app.model.TranslationEntry;
import app.model.ScanResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.request.TranslateRequest;
import app.request.AdConfigRequest;
import app.data.model.VersionInfo;
import app.data.model.UserInfo;
import app.data.model.VipProduct;
import app.request.UserVipRequest;
import app.request.TextTranslateRequest;
import app.request.ScanRequest;
import request.HttpConnection;
import app.request.FeedbackRequest;
import app.request.ApiRequest;

import reactive.ImageSource;

public interface ApiService {
    /**
     * All three values are sent as query parameters of the GET request: channel as text, and flag
     * and code as numbers.
     */
    @GET("common/config")
    ImageSource<BaseResult<String>> getConfig(@Query("channel") String channel,
                         @Query("flag") int flag,
                         @Query("code") long code);

    @POST("common/feedback")
    ImageSource<BaseResult<Boolean>> submitFeedback(@Body FeedbackRequest request);

    @POST("user/login")
    ImageSource<BaseResult<UserInfo>> login(@Body LoginRequest loginRequest);

    @POST("wx/login")
    ImageSource<BaseResult<UserInfo>> loginWechat(@Body CodeLoginRequest loginRequest);

    /**
     * Posts a request body to the account cancellation path and expects a boolean result.
     */
    @POST("wx/cancelAccount")
    ImageSource<BaseResult<Boolean>> cancelAccount(@Body ApiRequest loginRequest);

    @GET("wx/getUserInfo")
    ImageSource<BaseResult<UserInfo>> getWechatUserInfo(@Query("uid") String uid);

    @GET("common/getAppVersion")
    ImageSource<BaseResult<String>> getAppVersion();

    /**
     * Creates a payment order from a UserVipRequest; the payload comes back as a plain string.
     */
    @POST("app/wxPay/create")
    ImageSource<BaseResult<String>> createVipOrder(@Body UserVipRequest request);

    /**
     * Posts text to the translation path and receives one TranslationEntry.
     */
    @POST("tencentApi/textTranslate")
    ImageSource<BaseResult<TranslationEntry>> fetch(@Body TextTranslateRequest request);

    /**
     * Posts a ScanRequest to the image translation path and receives a ScanResult.
     */
    @POST("tencentApi/imageTranslate")
    ImageSource<BaseResult<ScanResult>> scan(@Body ScanRequest request);

    @GET("toolbox/vipLevel")
    ImageSource<BaseResult<List<VipProduct>>> getVipLevels();

    @POST("tencentApi/trRecord")
    ImageSource<BaseResult<Boolean>> translate(@Body TranslateRequest request);

    /**
     * Fetches a page of records, where pageIndex and pageSize are passed unchanged as query
     * parameters.
     */
    @GET("scoreboard/list")
    ImageSource<BaseResult<List<HistoryRecord>>> fetchScoreboards(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @POST("scoreboard/save")
    ImageSource<BaseResult<Long>> saveScoreboard(@Body HistoryRecord record);

    /**
     * Posts the given body to the scoreboard/del path and gets back a boolean.
     */
    @POST("scoreboard/del")
    ImageSource<BaseResult<Boolean>> fetchScoreboard(@Body HttpConnection deleteScoreRequest);

    @GET("common/getAppInfo")
    ImageSource<BaseResult<List<AdConfig>>> getAppInfo();

    @GET("common/getChannelConfig")
    ImageSource<BaseResult<String>> fetchChannelKey(@Query("channel") String ch);

    /**
     * This POST sends no body: the lang and name arguments go out as the query parameters type and
     * value.
     */
    @POST("common/saveSetting")
    ImageSource<BaseResult<Boolean>> getConfigList(@Query("type") int lang,@Query("value") int name);

    @POST("common/saveAppVersion")
    ImageSource<BaseResult<Boolean>> submitAuthRecord(@Body VersionInfo params);

    @POST("common/saveChannelConfig")
    ImageSource<BaseResult<Boolean>> submitRecord(@Body AdConfigRequest params);

}
