package app.network;

import com.dratefen.toolbox.mvvm.model.base.BaseResult;

import java.util.List;

import app.request.LoginRequest;
import app.request.CodeLoginRequest;

import app.model.HistoryRecord;
import app.model.TranslationEntry;

import rest.Body;
import rest.Get;
import rest.Post;
import rest.Query;

import app.request.TranslateRequest;
import app.request.AdConfigRequest;
import app.data.model.VersionInfo;
import app.data.model.UserInfo;
import app.data.model.VipProduct;
import app.request.UserVipRequest;
import app.request.TextTranslateRequest;
import app.request.ImageTranslateRequest;
import app.model.ImageTranslateResult;
import app.request.DeleteScoreRequest;
import app.request.FeedbackRequest;
import app.request.CancelAccountRequest;

import reactive.ImageSource;

/**
 * Every endpoint returns an ImageSource of BaseResult. TokenInterceptor turns a non-zero server
 * code into HTTP 200 with a body of code and msg, so callers see such failures inside the result,
 * not as HTTP errors.
 */
public interface ApiService {
    /**
     * channel, flag and code go out as query parameters, and the config comes back as a plain
     * string.
     */
    @Get("common/config")
    ImageSource<BaseResult<String>> getConfig(@Query("channel") String channel,
                         @Query("flag") int flag,
                         @Query("code") long code);

    @Post("common/feedback")
    ImageSource<BaseResult<Boolean>> submitFeedback(@Body FeedbackRequest request);

    @Post("user/login")
    ImageSource<BaseResult<UserInfo>> loginUser(@Body LoginRequest loginRequest);

    /**
     * WeChat login sends a code request and gets back the same UserInfo type that user/login
     * returns.
     */
    @Post("wx/login")
    ImageSource<BaseResult<UserInfo>> loginWechat(@Body CodeLoginRequest loginRequest);

    @Post("wx/cancelAccount")
    ImageSource<BaseResult<Boolean>> cancelAccount(@Body CancelAccountRequest loginRequest);

    @Get("wx/getUserInfo")
    ImageSource<BaseResult<UserInfo>> getWechatUserInfo(@Query("uid") String uid);

    @Get("common/getAppVersion")
    ImageSource<BaseResult<String>> getAppVersion();

    @Post("app/wxPay/create")
    ImageSource<BaseResult<String>> createWechatPay(@Body UserVipRequest request);

    @Post("tencentApi/textTranslate")
    ImageSource<BaseResult<TranslationEntry>> translateText(@Body TextTranslateRequest request);

    @Post("tencentApi/imageTranslate")
    ImageSource<BaseResult<ImageTranslateResult>> translateImage(@Body ImageTranslateRequest request);

    @Get("toolbox/vipLevel")
    ImageSource<BaseResult<List<VipProduct>>> getVipLevels();

    @Post("tencentApi/trRecord")
    ImageSource<BaseResult<Boolean>> saveTranslateRecord(@Body TranslateRequest request);

    /**
     * pageIndex and pageSize are passed through unchanged as query parameters.
     */
    @Get("scoreboard/list")
    ImageSource<BaseResult<List<HistoryRecord>>> listScoreboard(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @Post("scoreboard/save")
    ImageSource<BaseResult<Long>> saveScore(@Body HistoryRecord record);

    @Post("scoreboard/del")
    ImageSource<BaseResult<Boolean>> deleteScore(@Body DeleteScoreRequest deleteScoreRequest);

    ImageSource getAppInfo();

    ImageSource<BaseResult<String>> fetchChannelKey(@Query("channel") String ch);

    ImageSource<BaseResult<Boolean>> saveSetting(@Query("type") int lang,@Query("value") int name);

    ImageSource<BaseResult<Boolean>> submitAuthRecord(@Body VersionInfo params);

    ImageSource<BaseResult<Boolean>> submitRecord(@Body AdConfigRequest params);

}
