/*
 * Provides two static helpers, a capped crash log writer and a positive-value check, plus a
 * FileDownloader base whose callbacks turn each response into a success call or a user-visible
 * message. onNext unwraps a BaseResult, passing data on success to the subclass's onSuccess and
 * converting failures into an ApiException for onError. onError maps the throwable's type to a
 * message, and for API code 1008 also clears the stored login, broadcasts an event and opens the
 * login screen. Messages reach the user through showMessage, which subclasses may override.
 */
package app.error;

import android.content.Context;
import android.content.Intent;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.model.base.BaseResult;
import com.dratefen.toolbox.mvvm.ui.LoginUI;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;

import app.image.AppPrefs;
import app.image.AppUtils;

import app.download.FileDownloader;

import retrofit2.HttpException;

import app.util.ToastHelper;

import app.network.ApiException;

import app.event.Event;
import app.util.EventBroadcaster;
import app.util.Logger;

import app.utils.CommonUtils;

import app.connection.HttpConnection;

/**
 * 错误处理类
 */
public abstract class ErrorHandler implements FileDownloader {
    /**
     * writeLog writes nothing while logFileName or logPrefix is blank, so both must be set first.
     */
    public static String logDir = "", logFileName = "", logPrefix = "";

    /**
     * The full stack trace, including causes, becomes one string and is handed on as a one-element
     * list; both methods are static synchronized, so the nested call reenters the same class lock.
     */
    public static synchronized void logException(Throwable thr) {
        ArrayList<String> msgs = new ArrayList<>();
        StringWriter sWriter;
        sWriter = new StringWriter();
        thr.printStackTrace(new PrintWriter(sWriter));
        msgs.add(sWriter.toString());
        ErrorHandler.writeLog(msgs);
    }

    /**
     * Each call appends exactly one line: prefix "P" with messages ["a", "b"] gives "P, a, b" and
     * a newline.
     */
    public static synchronized void writeLog(ArrayList<String> msgs) {
        if (CommonUtils.isBlank(ErrorHandler.logFileName) || CommonUtils.isBlank(ErrorHandler.logPrefix)) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(ErrorHandler.logPrefix);
        Iterator iterator = msgs.iterator();

        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            stringBuffer.append(", " + str);
        }

        stringBuffer.append("\n");

        try {
            File saveFile;
            FileWriter fw;
            File dir = new File(ErrorHandler.logDir);
            // The directory must exist before createNewFile, which would otherwise throw.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            saveFile = new File(ErrorHandler.logDir, ErrorHandler.logFileName);
            if (!saveFile.exists()) {
                saveFile.createNewFile();
            }
            long fileSize = saveFile.length();
            // The limit is 51200; a 51,000-byte file plus a 300-character line exceeds it, so the
            // file is overwritten and holds only the new line. Characters are counted, not encoded
            // bytes.
            long appendSize = (long) stringBuffer.length();
            // Append while the log stays within 50 KB, otherwise start the file over
            if (fileSize + appendSize <= 50 * 1024) {
                fw = new FileWriter(saveFile, true);
            } else {
                fw = new FileWriter(saveFile, false);
            }
            try {
                fw.write(stringBuffer.toString());
                fw.flush();
            } finally {
                fw.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Zero is rejected too: value 0 and name "count" give "count > 0 required but it was 0".
     */
    public static void checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    @Override
    public void onStart() {

    }

    /**
     * Checks run in order and the first matching type sets the message; unmatched throwables keep
     * the default text.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String msg = "未知错误";
        if (e instanceof HttpException) {
            // HTTP failures get their text from the status code via AppUtils.
            msg = AppUtils.getHttpErrorMessage(((HttpException) e).code());
        } else if (e instanceof UnknownHostException) {
            msg = "网络不可用，请检查网络是否连接！";
        } else if (e instanceof SocketTimeoutException) {
            msg = "请求网络超时，请稍后再试！";
        } else if (e instanceof JsonParseException || e instanceof ParseException || e instanceof JSONException) {
            msg = "数据解析错误，请稍后再试！";
        } else if (e instanceof ConnectException) {
            msg = "连接服务器失败，请稍后再试！";
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.code == 1008) {
                AppPrefs.clearLoginInfo();
                EventBroadcaster.postEvent(new Event("wx.login.finish"));

                Context context = App.Companion.getContext();
                // NEW_TASK is required when starting an activity from a non-Activity context;
                // CLEAR_TOP removes activities above an existing LoginUI.
                Intent intent = new Intent(context, LoginUI.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            // Every ApiException, including code 1008, shows the server-supplied message.
            msg = apiException.message;
        }
        try {
            // A failure while displaying is logged and swallowed, so onError never throws from
            // here.
            showMessage(msg);
        } catch (Exception e1) {
            Logger.logError("[ErrorHandle]:" + Arrays.toString(e1.getStackTrace()));
        }
    }

    @Override
    public void onNext(Object value) {
        // The cast happens before the try, so a value that is not a BaseResult throws
        // ClassCastException to the caller instead of going to onError.
        BaseResult result = (BaseResult) value;
        try {
            if (result.isSuccess()) {
                onSuccess(result.getData());
            } else {
                onError(new ApiException(result.getCode(), result.getMsg()));
            }
        } catch (Exception e) {
            onError(e);
            Logger.logError("[ErrorHandle]:" + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public void onSubscribe(HttpConnection connection) {
    }

    /**
     * Receives only the data of results whose isSuccess is true.
     */
    public abstract void onSuccess(Object result);

    public void showMessage(String err) {
        ToastHelper.showText(err);
        Logger.logError("[ErrorHandle.onError]:" + err);
    }
}
