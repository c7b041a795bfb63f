/*
 * Several unrelated roles share this class, and kind chooses which one an instance plays. Each
 * constructor stores that role's state object in target, and each method casts target to the type
 * it expects. onChange copies text from a bound view into a view-model field. setTimeout, get and
 * post drive the kind-15 HTTP client. The remaining methods act on a list, set, byte stream,
 * camera view, media holder or zoomable row. A method called on an instance built for another role
 * fails with ClassCastException, so each method must be paired with the constructor that made its
 * target.
 */
package app.binding;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;

import com.dratefen.toolbox.databinding.UiScanPicTextBindingImpl;
import com.dratefen.toolbox.databinding.UiScreenshotsBindingImpl;
import com.dratefen.toolbox.databinding.UiSettingBindingImpl;
import com.dratefen.toolbox.databinding.UiVipBindingImpl;
import com.dratefen.toolbox.databinding.UiWritingResultBindingImpl;
import com.dratefen.toolbox.mvvm.view.camera.CameraView;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;
import com.dratefen.toolbox.mvvm.vm.ScanPicTextViewModel;
import com.dratefen.toolbox.mvvm.vm.ScreenshotsVM;
import com.dratefen.toolbox.mvvm.vm.VipVM;
import com.dratefen.toolbox.mvvm.vm.WritingResultVM;
import com.ms.mvvmpower.R;
import com.ms.selector.PictureSelectorPreviewFragment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Route;

import app.util2.MultiHolder;
import app.player.PlayerValueListener;
import picker.MimeTypeUtils;
import com.luck.picture.lib.entity.LocalMedia;

import ui.EmptyModifierLambda;
import connection.HttpConnection;
import network.HttpService;
import network.HttpResponse;
import network.OkHttpResponse;
import network.ConnectionParams;
import time.Timeout;
import com.luck.picture.lib.utils.ToastUtils;
import logging.AppLogger;
import org.bouncycastle.util.Encodable;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import collections.Lists;
import zoom.RatioLazyRowContent;

public final class MultiplexListener implements InverseBindingListener, EmptyModifierLambda, HttpConnection, PlayerValueListener, HttpService {
    // Selects the role of this instance and with it the type held in target.
    public int kind;

    /**
     * Kind 14 holds a ConcurrentHashMap, 15 an OkHttpClient, 16 an ArrayList, 17 a Timeout, 18 a
     * LinkedHashSet and 19 a ByteArrayOutputStream. Other roles get their object from the
     * Object-and-kind constructor, and the int-and-int constructor leaves it null for any other
     * kind.
     */
    public Object target;

    /**
     * Defaults to kind 14, a concurrent map.
     */
    public MultiplexListener() {
        this(14, 0);
    }

    public MultiplexListener(int i, int i1) {
        this.kind = i;
        // Only kinds 14, 17, 18 and 19 get a fresh target here: 17 to 19 return from the switch,
        // and 14 skips it to reach the map assignment below.
        if (i != 14) {
            switch (i) {
                case 17:
                    this.target = new Timeout(TimeUnit.MINUTES);
                    return;
                case 18:
                    this.target = new LinkedHashSet();
                    return;
                case 19:
                    this.target = new ByteArrayOutputStream();
                    return;
                default:
                    return;
            }
        }
        this.target = new ConcurrentHashMap();
    }

    /**
     * Same as kind 17 from the int constructor, but with the caller's time unit instead of
     * minutes.
     */
    public MultiplexListener(TimeUnit timeUnit) {
        this.kind = 17;
        this.target = new Timeout(timeUnit);
    }

    /**
     * For roles whose state already exists, such as the bindings read by onChange, the holder read
     * by onValue, a camera view or a zoomable row; kind then picks the onChange branch.
     */
    public MultiplexListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Builds the kind-15 client with modern or compatible TLS only, a 15 s connect timeout and 30
     * s read and write timeouts, plus a network interceptor built from str that sees every call.
     */
    public MultiplexListener(String str) {
        this.kind = 15;
        ConnectionParams connectionParams = new ConnectionParams(str, 0);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectionSpecs(Lists.immutableList(Arrays.asList(new ConnectionSpec[]{ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS})));
        clientBuilder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
        clientBuilder.addNetworkInterceptor(connectionParams);
        this.target = new OkHttpClient(clientBuilder);
    }

    /**
     * Kind 19: a growable byte sink fed by writeBytes, writeInt and writeEncoded and read back by
     * toBytes.
     */
    public static MultiplexListener createBuffer() {
        return new MultiplexListener(19, 0);
    }

    @Override
    public final void setTimeout(long j, long j2) {
        // A zero or negative value for either timeout leaves the current client in place.
        if (j <= 0 || j2 <= 0) {
            return;
        }
        OkHttpClient okHttpClient = (OkHttpClient) this.target;
        // Avoids a rebuild when nothing differs; e.g. setTimeout(15000, 30000) on a freshly built
        // client returns here because the constructor set exactly those values.
        if (okHttpClient.connectTimeoutMillis() == j && okHttpClient.readTimeoutMillis() == j2) {
            return;
        }
        AppLogger.i("OkHttpServiceImpl", "setTimeout changed.");
        OkHttpClient okHttpClient2 = (OkHttpClient) this.target;
        // OkHttpClient cannot be changed in place, so a new client is derived from the old one
        // with connect set to j and both read and write set to j2, and target is replaced.
        OkHttpClient.Builder clientBuilder = okHttpClient2.newBuilder();
        clientBuilder.connectTimeout(j, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(j2, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(j2, TimeUnit.MILLISECONDS);
        this.target = new OkHttpClient(clientBuilder);
    }

    @Override
    public final HttpResponse get(String str) throws java.io.IOException {
        AppLogger.d("OkHttpServiceImpl", "get.");
        String url = "https://cgi.connect.qq.com/qqconnectopen/openapi/policy_conf";
        // Null or empty str requests the base address unchanged. If str has no '?', a '?' is
        // appended to the base; if its '?' is at any index other than 59, '&' is appended. The
        // helper's result of url and str then becomes the address.
        if (!TextUtils.isEmpty(str)) {
            int indexOf = str.indexOf("?");
            if (indexOf == -1) {
                url = "https://cgi.connect.qq.com/qqconnectopen/openapi/policy_conf?";
            } else if (indexOf != 59) {
                url = "https://cgi.connect.qq.com/qqconnectopen/openapi/policy_conf".concat("&");
            }
            url = androidx.activity.u37f.ގ(url, str);
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("GET", null);
        Request build = requestBuilder.build();
        // execute() is synchronous: it blocks the calling thread until the response arrives and
        // throws IOException on network failure.
        Call newCall = ((OkHttpClient) this.target).newCall(build);
        // The second argument is the length of str, or 0 when str is null.
        return new OkHttpResponse(newCall.execute(), str == null ? 0 : str.length());
    }

    @Override
    public final HttpResponse post(String str, Map map) throws java.io.IOException {
        FormBody build;
        AppLogger.d("OkHttpServiceImpl", "post data");
        FormBody.Builder formBuilder = new FormBody.Builder();
        // map must be a HashMap or null, since any other Map type throws ClassCastException at the
        // cast. Entries with null values are left out, so an empty or all-null map posts an empty
        // form.
        if (map != null) {
            HashMap hashMap = (HashMap) map;
            if (hashMap.size() > 0) {
                for (String name : (Set<String>) hashMap.keySet()) {
                    String value = (String) hashMap.get(name);
                    if (value != null) {
                        formBuilder.add(name, value);
                    }
                }
            }
        }
        build = formBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(str);
        requestBuilder.method("POST", build);
        Call newCall = ((OkHttpClient) this.target).newCall(requestBuilder.build());
        // The size handed on is the encoded byte length of the form body.
        return new OkHttpResponse(newCall.execute(), (int) build.size());
    }

    @Override
    public final int onPreviewFrame(int i, byte[] bArr) {
        // Forwards the frame with the arguments reordered; target must be the CameraView given
        // through the Object constructor.
        return CameraView.handlePreviewFrame((CameraView) this.target, bArr, i);
    }

    /**
     * addItem, size2, addAll2 and toArray2 all act on the same kind-16 ArrayList.
     */
    public final void addItem(Object obj) {
        ((ArrayList) this.target).add(obj);
    }

    public final int size2() {
        return ((ArrayList) this.target).size();
    }

    public final byte[] toBytes() {
        return ((ByteArrayOutputStream) this.target).toByteArray();
    }

    /**
     * Locks this instance while removing from the kind-18 LinkedHashSet, which has no locking of
     * its own; code adding to the set must hold the same lock for this to protect it.
     */
    public final synchronized void removeItem(Route token) {
        ((Set) this.target).remove(token);
    }

    @Override
    public final void onChange() {
        // Inverse-binding callback: each branch reads the current text of one bound view and
        // writes it into the matching view-model field, so user edits flow back to the model. A
        // null view model or null field makes the branch do nothing.
        switch (this.kind) {
            case 0:
                String textString = TextViewBindingAdapter.getTextString(((UiScanPicTextBindingImpl) this.target).editText);
                ScanPicTextViewModel scanPicTextViewModel = ((UiScanPicTextBindingImpl) this.target).viewModel;
                // The '& true' leaves the null test unchanged.
                if ((scanPicTextViewModel != null) & true) {
                    ObservableField observableField = scanPicTextViewModel.resultText;
                    if ((observableField != null) & true) {
                        observableField.set(textString);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                String textString2 = TextViewBindingAdapter.getTextString(((UiScreenshotsBindingImpl) this.target).mboundView1);
                ScreenshotsVM screenshotsVM = ((UiScreenshotsBindingImpl) this.target).viewModel;
                if ((screenshotsVM != null) & true) {
                    ObservableField observableField2 = screenshotsVM.emptyTextField;
                    if ((observableField2 != null) & true) {
                        observableField2.set(textString2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                String textString3 = TextViewBindingAdapter.getTextString(((UiSettingBindingImpl) this.target).mboundView2);
                MineViewModel mineViewModel = ((UiSettingBindingImpl) this.target).viewModel;
                if ((mineViewModel != null) & true) {
                    ObservableField observableField3 = mineViewModel.versionName;
                    if ((observableField3 != null) & true) {
                        observableField3.set(textString3);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                String textString4 = TextViewBindingAdapter.getTextString(((UiVipBindingImpl) this.target).actionText);
                VipVM vipVM = ((UiVipBindingImpl) this.target).viewModel;
                if ((vipVM != null) & true) {
                    ObservableField observableField4 = vipVM.userNameField;
                    if ((observableField4 != null) & true) {
                        observableField4.set(textString4);
                        return;
                    }
                    return;
                }
                return;
            // Reached for every kind other than 0 to 3, so target must then be a writing-result
            // binding.
            default:
                String textString5 = TextViewBindingAdapter.getTextString(((UiWritingResultBindingImpl) this.target).mboundView3);
                WritingResultVM writingResultVM = ((UiWritingResultBindingImpl) this.target).mViewModel;
                if ((writingResultVM != null) & true) {
                    ObservableField observableField5 = writingResultVM.resultText;
                    if ((observableField5 != null) & true) {
                        observableField5.set(textString5);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * This callback and the next two do nothing; only onValue reacts.
     */
    @Override
    public final void onFinish() {
    }

    @Override
    public final void onProgress(float f) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onValue(Object obj) {
        // target holds the preview fragment and the media item. The loading indicator is dismissed
        // in both outcomes, and a null or empty str counts as a failed save.
        String str = (String) obj;
        ((PictureSelectorPreviewFragment) ((MultiHolder) this.target).fragment).dismissLoading();
        String string;
        Context context;
        if (TextUtils.isEmpty(str)) {
            Fragment fragment;
            int resId;
            // Audio is tested before video, and media that is neither gets the image error text.
            if (MimeTypeUtils.isAudio(((LocalMedia) ((MultiHolder) this.target).media).getMimeType())) {
                fragment = (PictureSelectorPreviewFragment) ((MultiHolder) this.target).fragment;
                resId = R.string.ps_save_audio_error;
            } else if (MimeTypeUtils.isVideo(((LocalMedia) ((MultiHolder) this.target).media).getMimeType())) {
                fragment = (PictureSelectorPreviewFragment) ((MultiHolder) this.target).fragment;
                resId = R.string.ps_save_video_error;
            } else {
                fragment = (PictureSelectorPreviewFragment) ((MultiHolder) this.target).fragment;
                resId = R.string.ps_save_image_error;
            }
            string = fragment.getString(resId);
            context = ((PictureSelectorPreviewFragment) ((MultiHolder) this.target).fragment).getContext();
        } else {
            // The saved path is handed to the media scanner connection, and the object is not
            // kept.
            new PictureMediaScannerConnection(((PictureSelectorPreviewFragment) ((MultiHolder) this.target).fragment).getActivity(), str);
            context = ((PictureSelectorPreviewFragment) ((MultiHolder) this.target).fragment).getContext();
            // The success text is the localized message followed by the saved path on a new line.
            string = ((PictureSelectorPreviewFragment) ((MultiHolder) this.target).fragment).getString(R.string.ps_save_success)
                    + "\n" + str;
        }
        ToastUtils.showToast(context, string);
    }

    /**
     * Accepts an array, Collection, other Iterable or Iterator; null is ignored, and any other
     * type throws UnsupportedOperationException. Collection is tested before Iterable because
     * every Collection is also Iterable and can be added in one bulk call.
     */
    public final void addAll2(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length > 0) {
                ((ArrayList) this.target).ensureCapacity(((ArrayList) this.target).size() + objArr.length);
                Collections.addAll((ArrayList) this.target, objArr);
            }
        } else if (obj instanceof Collection) {
            ((ArrayList) this.target).addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            Iterator it = ((Iterable) obj).iterator();
            while (it.hasNext()) {
                ((ArrayList) this.target).add(it.next());
            }
        } else {
            if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
            }
            // The iterator is used up here and yields nothing afterwards.
            Iterator it2 = (Iterator) obj;
            while (it2.hasNext()) {
                ((ArrayList) this.target).add(it2.next());
            }
        }
    }

    public final Object[] toArray2(Object[] objArr) {
        // Follows ArrayList.toArray: a big enough array is filled and returned; a smaller one only
        // gives the component type of a new array.
        return ((ArrayList) this.target).toArray(objArr);
    }

    public final void writeBytes(byte[] bArr) {
        // ByteArrayOutputStream.write(byte[]) is declared to throw IOException, so any exception
        // is rethrown unchecked with the same message.
        try {
            ((ByteArrayOutputStream) this.target).write(bArr);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Writes i big-endian, high byte first; e.g. 0x01020304 gives bytes 01 02 03 04 and -1 gives
     * four FF bytes. Each write keeps only the low 8 bits of its argument.
     */
    public final void writeInt(int i) {
        ((ByteArrayOutputStream) this.target).write((byte) (i >>> 24));
        ((ByteArrayOutputStream) this.target).write((byte) (i >>> 16));
        ((ByteArrayOutputStream) this.target).write((byte) (i >>> 8));
        ((ByteArrayOutputStream) this.target).write((byte) i);
    }

    public final void writeEncoded(Encodable encoded) {
        // A failure in getEncoded or in the write surfaces as a RuntimeException carrying the
        // cause.
        try {
            ((ByteArrayOutputStream) this.target).write(encoded.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Kind 16 list with the given initial capacity; a negative capacity makes ArrayList throw
     * IllegalArgumentException.
     */
    public MultiplexListener(int i) {
        this.kind = 16;
        this.target = new ArrayList(i);
    }

    public final void applyMatrix(float f, float f2, float f3, float f4, float f5) {
        // Skipped when the view is already at or above minScale and f would not shrink it. E.g.
        // with scale 1.2 and minScale 1.0, f = 1.1 is ignored but f = 0.9 is applied; below
        // minScale any f is applied.
        if (((RatioLazyRowContent) this.target).getScale() >= ((RatioLazyRowContent) this.target).minScale && f >= 1.0f) {
            return;
        }
        ((RatioLazyRowContent) this.target).matrix.postScale(f, f, f2, f3);
        ((RatioLazyRowContent) this.target).matrix.postTranslate(f4, f5);
        ((RatioLazyRowContent) this.target).invalidate();
    }
}
