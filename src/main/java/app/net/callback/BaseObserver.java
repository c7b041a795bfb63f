package app.net.callback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ParseException;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.ui.LoginUI;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;

import app.permission.Permission;

import coroutines.ContinuationCallback;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

import reactive.Observer;

import platform.SdkVersionHolder;

import http.HttpException;

import function.NullableFunction;

import ranges.ClosedFloatingPointRange;
import ranges.ClosedRange;
import ranges.IntProgression;
import ranges.IntRange;

import app.util.ToastHelper;
import app.util.EventBroadcaster;
import app.util.Logger;

import cache.CameraCallbackHolder;

import functional.callback.Callback2;

import app.event.Event;
import app.image.AppPrefs;
import app.image.AppUtils;
import app.utils.CommonUtils;
import app.lambda.ContinuationImpl;
import app.lambda.SuspendLambda;
import app.network.ApiException;

import coroutine.bridge.ResumeWrapper;
import coroutine.bridge.UndispatchedResume;
import coroutine.bridge.UnitResumeContinuation;
import coroutine.bridge.UnitResumeSuspend;

import throwables.ThrowableCompat;

import disposables.Disposable;

import crypto.CryptoUtils;

import prefs.VersionParser;

import theme.ThemeAttrResolver;

/**
 * 包括网络处理和异常捕获处理
 */
public abstract class BaseObserver implements Observer {

    public static CameraCallbackHolder cachedHolder;
    // 三个反射方法均为空的占位实例
    public static final CameraCallbackHolder EMPTY_HOLDER = new CameraCallbackHolder((Method) null, (Method) null, (Method) null);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        try {
            // Failures in onData are routed to onError, so the user sees a message instead of the
            // stream breaking.
            onData(o);
        } catch (Exception e) {
            onError(e);
            Logger.logError("[ErrorHandle]:" + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * 抽象数据处理
     */
    public abstract void onData(Object data) throws IOException;

    /**
     * 错误事件
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String errorMsg;
        //统一处理错误信息
        if (e instanceof HttpException) {             //   HTTP错误
            HttpException httpException = (HttpException) e;
            errorMsg = AppUtils.getHttpErrorMessage(httpException.code);
        } else if (e instanceof UnknownHostException) {   //   连接错误，其他原因
            errorMsg = "网络不可用，请检查网络是否连接！";
        } else if (e instanceof SocketTimeoutException) { //  请求超时
            errorMsg = "请求网络超时，请稍后再试！";
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof JSONException) {           //    解析错误
            errorMsg = "数据解析错误，请稍后再试！";
        } else if (e instanceof ConnectException) {           //    连接失败
            errorMsg = "连接服务器失败，请稍后再试！";
        } else if (e instanceof ApiException) { //自定义异常
            ApiException ae = (ApiException) e;
            // Code 1008 also clears the stored login, broadcasts the event and opens the login
            // screen. Its message is still shown as a toast below.
            if(ae.code == 1008){
                //使登录信息失效
                AppPrefs.clearLoginInfo();
                //发送需要重新登录的消息
                EventBroadcaster.postEvent(new Event("wx.login.finish"));
                //跳转到登录界面
                Context context = App.Companion.getContext();
                Intent intent=new Intent(context,LoginUI.class);
                // The context comes from the application, not an Activity, so NEW_TASK is needed
                // to start an activity from it. CLEAR_TOP removes activities above an existing
                // login screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            errorMsg=ae.message;
        } else {
            errorMsg = "未知错误";
        }

        try {
            // A failure while showing the message is only logged, so onError does not throw from
            // here.
            showErrorMessage(errorMsg);
        } catch (Exception x) {
            Logger.logError("[ErrorHandle]:" + Arrays.toString(x.getStackTrace()));
        }
    }

    @Override
    public void onComplete() {

    }


    public void showErrorMessage(String msg) {
        ToastHelper.showText(msg);
        Logger.logError("[ErrorHandle.onError]:".concat(msg));
    }


    //解析参数并重新拼装消除没用的key和value
    public static String normalizePayParams(String paramstr){

        if(TextUtils.isEmpty(paramstr))
            return "";

        String[] params = paramstr.split("&");
        // A string made only of '&' splits into zero elements because trailing empty strings are
        // discarded.
        if(params.length==0){
            return "";
        }
        String biz_type = null;
        String biz_no = null;
        String trade_no = null;
        String app_userid = null;
        for(String param:params){
            // Only the first non-empty match for each key is kept. A key with an empty value
            // leaves the slot open for a later parameter.
            if(TextUtils.isEmpty(biz_type)){
                if(param.contains("biz_type")){
                    biz_type = extractValue(param);
                }
            }

            if(TextUtils.isEmpty(biz_no)){
                if(param.contains("biz_no")){
                    biz_no = extractValue(param);
                }
            }

            if(TextUtils.isEmpty(trade_no)){
                // "trade_no" is also a substring of "out_trade_no", so that key is skipped here.
                // Otherwise it could fill trade_no first.
                if(param.contains("trade_no") && !param.startsWith("out_trade_no")){
                    trade_no = extractValue(param);
                }
            }

            if(TextUtils.isEmpty(app_userid)){
                if(param.contains("app_userid")){
                    app_userid = extractValue(param);
                }
            }
        }
        // Output order is fixed, and pairs are joined with ';'. For example,
        // biz_type="a"&out_trade_no=1&trade_no=2 gives biz_type=a;trade_no=2.
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(biz_type)){
            builder.append("biz_type=" + biz_type + ";");
        }

        if(!TextUtils.isEmpty(biz_no)){
            builder.append("biz_no=" + biz_no + ";");
        }

        if(!TextUtils.isEmpty(trade_no)){
            builder.append("trade_no=" + trade_no + ";");
        }

        if(!TextUtils.isEmpty(app_userid)){
            builder.append("app_userid=" + app_userid + ";");
        }

        String params_parsed = builder.toString();
        // Drops the trailing separator. If no key matched, the result is "".
        if(params_parsed.endsWith(";")){
            params_parsed = params_parsed.substring(0,params_parsed.length() - 1);
        }
        return params_parsed;
    }

    public static String extractValue(String param){
        String val=null;
        String[] keyValue = param.split("=");
        // Only the text between the first and second '=' is taken, so a=b=c yields b. "key="
        // yields null because the empty tail is dropped. Every double quote in the value is
        // removed.
        if(keyValue.length > 1){
            val = keyValue[1];
            if(val.contains("\"")){
                val = val.replaceAll("\"","");
            }
        }
        return val;
    }

    public static void saveSecureSetting(Context context, String name, String value){
        // Save and load lock the same class monitor, so they never interleave across threads. Any
        // failure is swallowed and nothing is stored.
        synchronized (BaseObserver.class){
            if(CommonUtils.isBlank("vkeyid_settings")
                    || CommonUtils.isBlank(name)
                    || context == null)
                return;
            try {
                String key = CryptoUtils.getKey();
                String target = CryptoUtils.encrypt(key,value);
                HashMap<String,String> data = new HashMap<>();
                data.put(name, target);
                VersionParser.putMap(context, "vkeyid_settings", data);
            }catch (Throwable t){
            }
        }
    }

    public static String loadSecureSetting(Context context, String name){
        // Returns null for a missing or blank entry and for any decryption failure.
        synchronized (BaseObserver.class){
            if(context == null || CommonUtils.isBlank("vkeyid_settings")
                    || CommonUtils.isBlank(name))
                return null;

            try{
                SharedPreferences setttings = context.getSharedPreferences("vkeyid_settings",Context.MODE_PRIVATE);
                String target = setttings.getString(name,"");
                if(CommonUtils.isBlank(target))
                    return null;
                String key = CryptoUtils.getKey();
                return CryptoUtils.decrypt(key,target);
            }catch (Throwable t){
            }
            return null;
        }
    }

    /**
     * Safe version of {@link Activity#isFinishing()}.
     * @param act Activity to check
     * @return true if given Activity is null, destroyed or finishing
     */
    public static boolean isActivityGone(Activity act){
        return act == null || act.isDestroyed() || act.isFinishing();
    }

    public static boolean containsName(ArrayList set, String name) {
        if (set.isEmpty()) {
            return false;
        }

        // Unchecked cast: an element that is not a Permission throws ClassCastException here.
        for (Permission permission:(ArrayList<Permission>) set) {
            if (reverseEquals(permission.getPermissionName(), name)) {
                return true;
            }
        }

        return false;
    }

    public static boolean containsItem(ArrayList set, Permission item) {
        if (set.isEmpty()) {
            return false;
        }

        for (Permission permission:(ArrayList<Permission>) set) {
            String perm = permission.getPermissionName();
            if (reverseEquals(item.getPermissionName(), perm)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 快速判断两个字符串是否相等
     */
    public static boolean fastEquals(String s1, String s2) {
        if (s1 == null || s2 == null) {
            return false;
        }
        // Unequal hashes prove the strings differ. Equal hashes can still collide, so the
        // characters are compared afterwards.
        if (s1.hashCode() != s2.hashCode()) {
            return false;
        }
        int len = s1.length();
        if (len != s2.length()) {
            return false;
        }
        for (int i = 0; i < len; i++) {
            if (s1.charAt(i) != s2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 快速判断两个字符串是否相等（从后往前比较）
     */
    public static boolean reverseEquals(String s1, String s2) {
        if (s1 == null || s2 == null) {
            return false;
        }
        if (s1.hashCode() != s2.hashCode()) {
            return false;
        }
        int len = s1.length();
        if (len != s2.length()) {
            return false;
        }
        // Comparing from the end finds a difference sooner when strings share a long common
        // prefix.
        for (int i = len - 1; i >= 0; --i) {
            if (s1.charAt(i) != s2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 尝试查找上下文对应的Activity
     */
    public static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found. Returns null at the first
        // non-wrapper context or null base.
        while (!(context instanceof Activity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == null) {
                return null;
            }
        }
        return (Activity) context;
    }


    /**
     * 判断当前是否浅色主题
     */
    public static final boolean isLightTheme(Context context) {
        // 尝试取主题的 textColorPrimary 来判断
        int color = ThemeAttrResolver.resolveColor$default(ThemeAttrResolver.INSTANCE, context, null, android.R.attr.textColorPrimary, null, 10);
        if (color != 0) {
            // Perceived luminance uses the weights 0.299, 0.587 and 0.114. Pure black text gives
            // darkness 1.0 and pure white gives 0.0, so a theme counts as light when its primary
            // text is dark (darkness at least 0.5). A resolved color of 0 falls through and is
            // treated as not light.
            double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;

            return darkness >= 0.5;
        }
        return false;
    }



    /**
     * 尝试判断 intent 是否可解析 ( 有可能没有对应的目标组件 )
     */
    public static boolean canResolveIntent(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        // Verify that the intent will resolve to an activity
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return false;
        }

        java.util.List<ResolveInfo> list;
        // On API 33 and above, the flags argument uses a different overload. Below that, only
        // activities that accept the default category count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            list = pm.queryIntentActivities(intent, androidx.core.text.util.u528_2.ԫ());
        } else {
            list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        }
        return !list.isEmpty();
    }


    /**
     * 把可变参数转为ArrayList
     */
    public static ArrayList arrayListOf(Object... elements) {
        // Presized to the argument count so adding never triggers a resize.
        int capacity = elements.length;
        ArrayList tmp = new ArrayList(capacity);
        if (elements.length != 0) {
            for (Object element : elements) {
                tmp.add(element);
            }
        }

        return tmp;
    }

    /**
     * 把 exception 作为被抑制的异常附加到 e 上，低版本通过反射调用
     */
    public static final void addSuppressed(Throwable e, Throwable exception) {
        try {
            // A throwable cannot suppress itself; addSuppressed would throw
            // IllegalArgumentException.
            if (e != exception) {
                Integer version = SdkVersionHolder.sdkVersion;
                // An unknown version is treated as new enough. Below API 19, addSuppressed is
                // reached through the reflected method, and nothing happens if that method is
                // null.
                if (version == null || version.intValue() >= 19) {
                    e.addSuppressed(exception);
                } else {
                    Method method = ThrowableCompat.addSuppressedMethod;
                    if (method != null) {
                        method.invoke(e, exception);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without declaring it. The throw keyword only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public static final void checkParallelism(int parallelism) {
        // Parallelism must be at least 1.
        if (parallelism < 1) {
            String message = androidx.activity.u37f.Ԯ("Expected positive parallelism level, but got ", parallelism);
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static boolean applyToNull(NullableFunction function) {
        return function.apply(null);
    }

    public static final double coerceInDouble(double value, double minimum, double maximum) {
        // min equal to max returns that bound. NaN fails both comparisons and is returned
        // unchanged. For example, coerceInInt(15, 0, 10) returns 10.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static final float coerceInFloat(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static final int coerceInInt(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static final long coerceInLong(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException(androidx.activity.u37f.މ("Cannot coerce value to an empty range: maximum ",
                    maximum, " is less than minimum ").append(minimum).append('.').toString());
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static final Comparable coerceInRange(Comparable value, ClosedRange range) {
        ClosedFloatingPointRange floatingRange = (ClosedFloatingPointRange) range;
        if (floatingRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        // Clamps only when the value is strictly outside the range, checked with the range's own
        // comparison in both directions. For 0.0..1.0, -0.5 becomes 0.0, and values that compare
        // neither way stay as they are.
        if (floatingRange.lessThanOrEquals(value, floatingRange.getStart())
                && !floatingRange.lessThanOrEquals(floatingRange.getStart(), value)) {
            value = floatingRange.getStart();
        } else if (floatingRange.lessThanOrEquals(floatingRange.getEndInclusive(), value)
                && !floatingRange.lessThanOrEquals(value, floatingRange.getEndInclusive())) {
            value = floatingRange.getEndInclusive();
        }
        return value;
    }

    public static final ContinuationCallback createCoroutine(Object receiver, ContinuationCallback completion, Callback2 block) {
        ContinuationCallback continuation;
        // A SuspendLambda builds its own continuation. Other blocks are wrapped, and the wrapper
        // depends on whether the completion's context is empty.
        if (block instanceof SuspendLambda) {
            continuation = ((SuspendLambda) block).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            continuation = context == EmptyCoroutineContext.INSTANCE ? new UnitResumeContinuation(receiver, completion, block)
                    : new UnitResumeSuspend(completion, context, block, receiver);
        }
        return continuation;
    }

    public static final ContinuationCallback intercepted(ContinuationCallback continuation) {
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        // Only a ContinuationImpl can be intercepted. Otherwise, or when interception yields null,
        // the input is returned.
        if (impl != null) {
            ContinuationCallback<Object> interceptedContinuation = impl.intercepted();
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return continuation;
    }

    public static final IntProgression reversed(IntRange range) {
        // Swaps the ends and negates the step. For example, 1..5 step 1 becomes 5 down to 1 step
        // -1.
        int step = -range.step;
        return new IntProgression(range.last, range.first, step);
    }

    public static final IntProgression step(IntRange range, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // The new step takes the sign of the original progression, so the direction is kept.
        int newStep = range.step <= 0 ? -step : step;
        return new IntProgression(range.first, range.last, newStep);
    }

    public static final IntRange until(int from, int to) {
        // to - 1 would overflow at Integer.MIN_VALUE, so an empty range is returned instead.
        // until(0, 3) gives 0..2.
        if (to <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(from, to - 1);
    }

    public static final Object startUnintercepted(Object receiver, ContinuationCallback completion, Callback2 block) {
        CoroutineContext context = completion.getContext();
        SuspendLambda continuation = context == EmptyCoroutineContext.INSTANCE ? new ResumeWrapper(completion)
                : new UndispatchedResume(context, completion);
        // The block runs immediately on the calling thread, and its return value is passed back
        // unchanged.
        return block.invoke(receiver, continuation);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable leaves unchanged whatever its checked
        // type.
        throw (T) thrown;
    }

}
