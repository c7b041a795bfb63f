/*
 * Gathers static entry points for picking and previewing images, asking for runtime permissions,
 * WeChat sign-in and opening the save-success screen. Storage and camera requests go through
 * requestPermissions. It runs the action at once when everything is already available. Otherwise
 * it shows a rationale banner, deduplicates and expands the permission list, and groups what is
 * still missing. In debuggable builds it first checks the activity, each permission class's
 * CREATOR, the target SDK and the manifest parsed through a reflective asset cookie. The first
 * non-empty group is requested after the screen orientation is fixed, and the rest are handed to a
 * PermissionContinuation.
 */
package app.image;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.ui.SaveSuccessUI;
import com.ms.mvvmpower.base.BaseActivity;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.base.LangManager;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import app.common.AndroidUtils;
import app.common.Intrinsics;
import com.luck.picture.lib.config.SelectorProviders;
import app.bind.SelectionConfig;
import com.luck.picture.lib.utils.DoubleUtils;
import app.continuation.PermissionContinuation;
import app.debug.DebugFlags;
import app.dialog.BaseDialog;
import app.media.FragmentHelper;
import app.gif.GifDecoder;
import app.image2.GifImageMapper;
import layouts.LayoutHelper;
import app.manifest.ManifestInfo;
import app.net.callback.BaseObserver;
import app.orientation.OrientationLock;
import app.flow.PermissionFlow;
import app.permission.Permission;
import app.permission.PermissionRegistry;
import app.permission.PermissionRequestType;
import app.request.FragmentRequester;
import app.request.RequestCallback;
import app.selector.MediaSelector;
import app.style.SelectBottomStyle;
import app.style.SelectMainStyle;
import app.theme.StyleBuilder;
import app.utils.CommonUtils;
import app.util.ToastHelper;
import app.wrapper.ActivityWrapper;
import functional.callback.Action;
import functional.callback.Callback1;
import kotlin.jvm.functions.Function1;

/** MediaActions — media selection, preview, permission requests and WeChat login */
public final class MediaActions {
    public static final int $stable = 0;

    /**
     * Receiver for the INSTANCE.requestPermissions and INSTANCE.requestStoragePermission calls
     * below; those methods are static, so the instance carries no state.
     */
    public static final MediaActions INSTANCE = new MediaActions();

    /** createSelector — Create image selector */
    public static MediaSelector createSelector(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The builder's options object is the config tuned below, so every setting lands on the
        // returned selector with no further calls.
        var builder = new MediaSelector(new ActivityWrapper(activity), 1);
        
        var config = (SelectionConfig) builder.options;
        config.showCamera = false;
        
        // Determine language
        String lang = LangManager.getLanguage();
        // Only an exact "zh" gives 0; any other value, null included, gives 2, the same mapping
        // previewMedia uses.
        var language = "zh".equals(lang) ? 0 : 2;
        
        var selectorStyle = new StyleBuilder(2);
        var style = new SelectMainStyle();
        var bottomStyle = new SelectBottomStyle();
        // Bottom controls stay visible on a white (#ffffff) bar.
        bottomStyle.hideBottomControls = false;
        bottomStyle.bottomNarBgColor = Color.parseColor("#ffffff");
        
        style.checkNumBg = com.ms.mvvmpower.R.drawable.ps_checkbox_selector;
        style.checkStyle = true;
        // The send label comes from the library's ps_send_num string, resolved against this
        // activity.
        style.selectSend = activity.getString(com.ms.mvvmpower.R.string.ps_send_num);
        style.checkStyleNum = true;
        style.previewBottomSendBtnTextColor = Color.parseColor("#ffffff");
        style.adapterItemSelectedBg = R.drawable.image_select_bg_selector;
        style.previewBottomSendBtnBg = com.ms.mvvmpower.R.drawable.ps_select_complete_bg;
        style.selectTitleColor = Color.parseColor("#ffffff");
        
        selectorStyle.mainStyle = style;
        selectorStyle.bottomStyle = bottomStyle;
        config.language = language;
        // Language and the assembled main and bottom styles go onto the same config object that
        // options returned.
        config.style = selectorStyle;
        // Image loading engine
        config.imageEngine = AndroidUtils.lock;
        return builder;
    }

    /** previewAfterPermission — Request storage permission first, then run the selection action */
    public static final void previewAfterPermission(int selectionCount, int displayMode, FragmentActivity activity, 
        ArrayList<String> itemData, Function1 onActionRequired) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Nothing happens until the storage request runs SetItemsAction; it receives displayMode
        // before selectionCount, the reverse of this method's parameter order.
        INSTANCE.requestStoragePermission(activity, new SetItemsAction(displayMode, selectionCount, activity, itemData, onActionRequired));
    }

    /** previewMedia — Launch media viewer */
    public static void previewMedia(BaseActivity activity, List<String> medias, int startIndex) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(medias, "medias");
        
        // Determine language
        String lang = LangManager.getLanguage();
        int languageCode = "zh".equals(lang) ? 0 : 2;
        
        // Each path becomes a FragmentHelper with path and real path set to the same string; order
        // and duplicates are kept, so startIndex indexes into medias.
        var previewMediaList = new ArrayList<FragmentHelper>();
        for (String path : medias) {
            var fragmentHelper = new FragmentHelper();
            fragmentHelper.setRealPath(path);
            fragmentHelper.setPath(path);
            previewMediaList.add(fragmentHelper);
        }
        
        var activityWrapper = new ActivityWrapper(activity);
        var config = new com.luck.picture.lib.config.SelectorConfig();
        // The config is queued with SelectorProviders first, and the same object reference is then
        // configured by the lines below.
        SelectorProviders.getInstance().addSelectorConfigQueue(config);
        config.isPreviewZoomEffect = false;
        config.imageEngine = AndroidUtils.lock;
        config.language = languageCode;
        
        // A call that DoubleUtils treats as a fast double click returns without any checks or
        // launch, so an empty medias list is only rejected when this passes.
        if (!DoubleUtils.isFastDoubleClick()) {
            Activity validActivity = activityWrapper.getActivity();
            if (validActivity == null) {
                throw new NullPointerException("Activity cannot be null");
            }
            if (config.imageEngine == null && config.chooseMode != 3) {
                throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
            }
            // Example: medias of size 0 throws here, after the config has already been queued
            // above.
            if (((List)previewMediaList).size() == 0) {
                throw new NullPointerException("preview data is null");
            }
            
            var intent = new Intent(validActivity, PictureSelectorTransparentActivity.class);
            // selectedResult is cleared and refilled, so entries from an earlier preview never
            // carry over.
            var selectedData = config.selectedResult;
            selectedData.clear();
            selectedData.addAll(previewMediaList);
            // These extras put the transparent activity into external preview mode with deletion
            // hidden, opening at startIndex; startIndex is not range-checked here.
            intent.putExtra("com.luck.picture.lib.external_preview", true);
            intent.putExtra("com.luck.picture.lib.mode_type_source", 2);
            intent.putExtra("com.luck.picture.lib.current_preview_position", startIndex);
            intent.putExtra("com.luck.picture.lib.external_preview_display_delete", false);
            
            // A fragment held by the wrapper launches the intent if present, else the activity
            // does; the transition below always goes through the activity.
            SoftReference fragmentRef = activityWrapper.fragmentRef;
            Fragment targetFragment = fragmentRef != null ? (Fragment) fragmentRef.get() : null;
            if (targetFragment != null) {
                targetFragment.startActivity(intent);
            } else {
                validActivity.startActivity(intent);
            }
            
            // isPreviewZoomEffect is set to false at the top, so the transition takes its enter
            // animation from the style and fades in on exit.
            if (config.isPreviewZoomEffect) {
                validActivity.overridePendingTransition(com.ms.mvvmpower.R.anim.ps_anim_fade_in, com.ms.mvvmpower.R.anim.ps_anim_fade_in);
            } else {
                int animIn = config.selectorStyle.getWindowAnimationStyle().activityEnterAnimation;
                int animOut = com.ms.mvvmpower.R.anim.ps_anim_fade_in;
                validActivity.overridePendingTransition(animIn, animOut);
            }
        }
    }

    /** loginWeChat — Launch WeChat login */
    public static boolean loginWeChat(BaseActivity activity) {
        // The app id comes from resources and is registered before any other call on the API
        // object.
        String appId = App.Companion.getString(R.string.wx_appId);
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, appId, true);
        wxApi.registerApp(appId);
        try {
            // With WeChat not installed the user gets a toast and false, and no request is sent.
            if (!wxApi.isWXAppInstalled()) {
                ToastHelper.showResource(R.string.weixin_not_install);
                return false;
            }
            // Asks for the snsapi_userinfo scope with a fixed state string; true only means
            // sendReq was called, since the login result is not known here.
            var authReq = new SendAuth.Req();
            authReq.scope = "snsapi_userinfo";
            authReq.state = "toolbox_wechat_login";
            wxApi.sendReq(authReq);
            return true;
        } catch (Exception e) {
            ToastHelper.showResource(R.string.weixin_not_install);
            return false;
        }
    }

    /** openSaveSuccess — Open save success page */
    public static final void openSaveSuccess(BaseViewModel viewModel, boolean isAlbum, String imageType, String imagePath) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        // The three values travel under plain string keys, so these names must match what the
        // receiving screen reads.
        var bundle = new Bundle();
        bundle.putBoolean("isAlbum", isAlbum);
        bundle.putString("imagePath", imagePath);
        bundle.putString("imageType", imageType);
        viewModel.startActivity(SaveSuccessUI.class, bundle);
    }

    // Applies the default arguments selected by the mask bits
    public static void openSaveSuccessWithDefaults(BaseViewModel viewModel, boolean isAlbum, String imagePath, int mask) {
        // Bit 2 forces isAlbum false, bit 4 makes imageType "image" (otherwise null), and bit 8
        // replaces imagePath with an empty string; mask 6 gives isAlbum false and imageType
        // "image" and keeps imagePath.
        openSaveSuccess(viewModel, (mask & 2) != 0 ? false : isAlbum, (mask & 4) != 0 ? "image" : null, (mask & 8) != 0 ? "" : imagePath);
    }

    public static void openSaveSuccess$default(BaseViewModel viewModel, boolean isAlbum, String imagePath, int mask) {
        // Forwards all arguments unchanged to openSaveSuccessWithDefaults.
        openSaveSuccessWithDefaults(viewModel, isAlbum, imagePath, mask);
    }

    /** requestCameraPermission — Request camera permission */
    public static final void requestCameraPermission(FragmentActivity activity, Action callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Requests the single camera permission with the apply_camera rationale text.
        INSTANCE.requestPermissions(activity, callback, R.string.apply_camera, new Permission[]{PermissionRegistry.cameraPermission()});
    }

    /** requestPermissions — Runs the action at once if all is granted, else shows the rationale and requests the rest */
    public static void requestPermissions(FragmentActivity context, Action action, int rationale, Permission[] permissions) {
        // Fast path: when CommonUtils.areAllAvailable accepts every listed permission, the action
        // runs at once and no dialog is shown.
        if (CommonUtils.areAllAvailable(context, BaseObserver.arrayListOf(permissions))) {
            action.invoke();
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        var baseDialog = new BaseDialog(context);
        LayoutHelper.setContentView$default(baseDialog, R.layout.dialog_permission, null, 62);
        baseDialog.cancelable(false);
        ((TextView)baseDialog.findViewById(R.id.tvContent)).setText(rationale);
        Window dialogWindow = baseDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.TransDialogAnim);
            // Gravity 48 is Gravity.TOP and the layout is MATCH_PARENT by WRAP_CONTENT, so the
            // rationale appears as a full-width banner at the top over a transparent background.
            dialogWindow.setGravity(48);
            dialogWindow.setLayout(-1, -2);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        baseDialog.show();
        
        // Drops duplicate permissions
        var permissionList = new ArrayList<Permission>();
        List<Permission> requestedPermissions = BaseObserver.arrayListOf(permissions);
        if (!requestedPermissions.isEmpty()) {
            var indexCounter = 0;
            while (indexCounter < requestedPermissions.size()) {
                Permission permission = requestedPermissions.get(indexCounter);
                permissionList.remove(permission);
                permissionList.add(permission);
                indexCounter++;
            }
        }

        // This one ActionBinding, holding the still-visible dialog and the action, is the callback
        // for both the immediate dispatch and PermissionFlow below.
        var requestCallback = new ActionBinding(baseDialog, context, action);
        var requestType = new GifDecoder();
        var methodRequest = new GifImageMapper();
        var allPermissions = new ArrayList<Permission>(permissionList);
        Activity activity = BaseObserver.findActivity(context);
        // The debuggable state is read once from ApplicationInfo.FLAG_DEBUGGABLE (value 2) and
        // cached in DebugFlags for later calls.
        if (DebugFlags.debuggable == null) {
            DebugFlags.debuggable = (context.getApplicationInfo().flags & 2) != 0;
        }
        // Validates the request and the permission classes only in debuggable builds
        if (DebugFlags.debuggable) {
            // The activity is checked first because every later check calls methods on it.
            if (activity == null) {
                throw new IllegalArgumentException("The instance of the context must be an activity object");
            }
            if (activity.isFinishing()) {
                throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
            }
            if (activity.isDestroyed()) {
                throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
            }
            // An asset cookie for the app's own APK is needed to parse its manifest. With target
            // SDK 28 or higher on API 28 or 29 it is looked up reflectively; otherwise, or when
            // that yields null, addAssetPath supplies it.
            String sourceDir = context.getApplicationInfo().sourceDir;
            AssetManager assets = context.getAssets();
            Integer cookie = null;
            try {
                if (context.getApplicationInfo().targetSdkVersion >= 28) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28 && sdkInt < 30) {
                        // Reaches the hidden method through Class.getDeclaredMethod itself
                        Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
                        getDeclaredMethod.setAccessible(true);
                        Method findCookieForPath = (Method) getDeclaredMethod.invoke(AssetManager.class, "findCookieForPath",
                                new Class[]{String.class});
                        if (findCookieForPath != null) {
                            findCookieForPath.setAccessible(true);
                            cookie = (Integer) findCookieForPath.invoke(context.getAssets(), sourceDir);
                        }
                    }
                }
                if (cookie == null) {
                    cookie = (Integer) assets.getClass().getDeclaredMethod("addAssetPath", String.class)
                            .invoke(assets, sourceDir);
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Reflection failures are only printed; the cookie stays null, becomes 0 below,
                // and manifest parsing is skipped.
                e.printStackTrace();
            }
            int cookieValue = cookie != null ? cookie : 0;
            ManifestInfo manifestInfo = null;
            // With cookie 0 manifestInfo stays null and the per-permission manifest checks are
            // skipped; a parse error or a package mismatch reported by reverseEquals has the same
            // effect.
            if (cookieValue != 0) {
                try {
                    manifestInfo = AndroidUtils.parseManifest(cookieValue, context);
                    if (!BaseObserver.reverseEquals(context.getPackageName(), manifestInfo.packageName)) {
                        manifestInfo = null;
                    }
                } catch (IOException | XmlPullParserException e) {
                    e.printStackTrace();
                    manifestInfo = null;
                }
            }
            // This check sits only in the debuggable branch, so only debuggable builds reject an
            // empty request.
            if (allPermissions.isEmpty()) {
                throw new IllegalArgumentException("The requested permission cannot be empty");
            }
            for (Permission permission : allPermissions) {
                Class<?> permissionClass = permission.getClass();
                String className = permissionClass.getName();
                Field creatorField;
                try {
                    // getDeclaredField looks only at the permission's own class, so a CREATOR
                    // inherited from a superclass is not found and the request is rejected.
                    creatorField = permission.getClass().getDeclaredField("CREATOR");
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                    creatorField = null;
                }
                if (creatorField == null) {
                    throw new IllegalArgumentException("This permission class does not define the CREATOR field");
                }
                Object creator;
                try {
                    // get(null) reads a static field; a non-static or inaccessible CREATOR ends up
                    // in this catch.
                    creator = creatorField.get(null);
                } catch (Exception e) {
                    throw new IllegalArgumentException("The CREATOR field in the " + className + " has an access exception. Please modify CREATOR field with \"public static final\"");
                }
                if (!(creator instanceof Parcelable.Creator)) {
                    throw new IllegalArgumentException("The CREATOR field in this " + className + " is not of type " + Parcelable.Creator.class.getName());
                }
                Type genericType = creatorField.getGenericType();
                if (!(genericType instanceof ParameterizedType)) {
                    throw new IllegalArgumentException("The generic type defined for the CREATOR field in this " + className + " is empty");
                }
                Type[] typeArguments = ((ParameterizedType) genericType).getActualTypeArguments();
                if (typeArguments.length != 1) {
                    throw new IllegalArgumentException("The number of generics defined in the CREATOR field of this " + className + " can only be one");
                }
                Type typeArgument = typeArguments[0];
                // The single type argument must be a Class equal to the permission class or a
                // subclass of it; a CREATOR typed with a sibling permission class fails.
                if (!(typeArgument instanceof Class) || !permissionClass.isAssignableFrom((Class<?>) typeArgument)) {
                    throw new IllegalArgumentException("The generic type defined in the CREATOR field of this " + className + " is incorrect");
                }
                // newArray(0) is called only to check that the creator returns a non-null array.
                if (((Parcelable.Creator) creator).newArray(0) == null) {
                    throw new IllegalArgumentException("The newArray method of the CREATOR field in this " + className + " returns an empty value. This method cannot return an empty value");
                }
                // Each permission states the minimum targetSdkVersion it needs, and an app
                // targeting lower fails here in debuggable builds.
                int requiredTargetSdk = permission.getRequiredTargetSdk(activity);
                if (activity.getApplicationInfo().targetSdkVersion < requiredTargetSdk) {
                    throw new IllegalStateException("Request \"" + permission.getPermissionName()
                            + "\" permission, The targetSdkVersion SDK must be " + requiredTargetSdk
                            + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission");
                }
                // checkManifest gets the full list, the parsed manifest, its declared permissions
                // and whether this permission's name is among them; finishCheck runs for each
                // permission even without a manifest.
                if (manifestInfo != null) {
                    ArrayList declaredPermissions = manifestInfo.permissions;
                    permission.checkManifest(activity, allPermissions, manifestInfo, declaredPermissions,
                            Permission.isDeclaredIn(permission.getPermissionName(), declaredPermissions));
                }
                permission.finishCheck(activity, allPermissions);
            }
        }
        // In non-debuggable builds this is the only check on the activity before it is used.
        if (!BaseObserver.isActivityGone(activity)) {
            // Adds the related permissions of those not available on this SDK level
            synchronized (CommonUtils.class) {
                // Related permissions go right after a permission that needs a newer SDK, and the
                // index moves past them so they are not expanded again: [P, Q], with P needing a
                // newer SDK and related [R, S], becomes [P, R, S, Q], and the loop resumes at Q.
                var indexCount = -1;
                while (++indexCount < allPermissions.size()) {
                    Permission value = allPermissions.get(indexCount);
                    if (Build.VERSION.SDK_INT >= value.getMinSdk()) continue;
                    List<Permission> related = value.getRelated();
                    if (related == null || related.isEmpty()) continue;
                    for (Permission next : related) {
                        if (BaseObserver.containsItem(allPermissions, next)) continue;
                        indexCount = indexCount + 1;
                        allPermissions.add(indexCount, next);
                    }
                }
            }
            // When everything is available after expansion, GifDecoder.dispatch passes the full
            // list and an empty second list to the callback without any prompt.
            if (CommonUtils.areAllAvailable(context, allPermissions)) {
                GifDecoder.dispatch(allPermissions, new ArrayList<>(), requestCallback);
            } else {
                FragmentRequester fragmentRequester;
                // A FragmentActivity uses its support fragment manager with flag 1, and any other
                // activity uses the platform fragment manager with 0.
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    fragmentRequester = new FragmentRequester(fragmentActivity.getSupportFragmentManager(), 1, fragmentActivity);
                } else {
                    fragmentRequester = new FragmentRequester(activity.getFragmentManager(), 0, activity);
                }
                var permissionFlow = new PermissionFlow(activity, requestCallback, methodRequest, requestType, fragmentRequester, allPermissions);
                if (!allPermissions.isEmpty()) {
                    // potentiallyGrantedPermissions records every permission already visited or
                    // placed in a group, so none is grouped twice.
                    var permissionGroups = new ArrayList<List<Permission>>(allPermissions.size());
                    var potentiallyGrantedPermissions = new ArrayList<Permission>(allPermissions.size());
                    for (int i = 0; i < allPermissions.size(); i++) {
                        Permission permission = allPermissions.get(i);
                        if (BaseObserver.containsItem(potentiallyGrantedPermissions, permission)) continue;
                        potentiallyGrantedPermissions.add(permission);
                        // Only permissions supported on this SDK and not yet granted get a group;
                        // START_ACTIVITY_FOR_RESULT permissions and those without a group key each
                        // form a group of one.
                        if (permission.getMinSdk() <= Build.VERSION.SDK_INT && !permission.isGranted(activity, true)) {
                            List<Permission> group;
                            if (permission.getRequestType() == PermissionRequestType.START_ACTIVITY_FOR_RESULT) {
                                group = BaseObserver.arrayListOf(new Permission[]{permission});
                            } else {
                                String groupKey = permission.getGroupKey();
                                if (TextUtils.isEmpty(groupKey)) {
                                    group = BaseObserver.arrayListOf(new Permission[]{permission});
                                } else {
                                    // Collects the not yet granted permissions sharing this group key
                                    group = null;
                                    // Scanning from i includes the current permission: [A(k), B,
                                    // C(k)], all ungranted, gives groups [A, C] and [B], and C is
                                    // skipped when the outer loop reaches it.
                                    for (int j = i; j < allPermissions.size(); j++) {
                                        Permission member = allPermissions.get(j);
                                        if (BaseObserver.fastEquals(member.getGroupKey(), groupKey)
                                                && member.getMinSdk() <= Build.VERSION.SDK_INT && !member.isGranted(activity, true)) {
                                            if (group == null) {
                                                group = new ArrayList<>();
                                            }
                                            group.add(member);
                                            if (!BaseObserver.containsItem(potentiallyGrantedPermissions, member)) {
                                                potentiallyGrantedPermissions.add(member);
                                            }
                                        }
                                    }
                                    // A group whose members all pass areAllAvailable is dropped
                                    // rather than requested.
                                    if (group == null || group.isEmpty() || CommonUtils.areAllAvailable(activity, group)) {
                                        continue;
                                    }
                                    if (group.isEmpty()) {
                                        continue;
                                    }
                                }
                            }
                            permissionGroups.add(group);
                        }
                    }
                    
                    if (!permissionGroups.isEmpty()) {
                        // The iterator stops at the first non-empty group and, left just past it,
                        // goes to the PermissionContinuation along with the flow.
                        Iterator<List<Permission>> iterator = permissionGroups.iterator();
                        List<Permission> group = null;
                        while (iterator.hasNext() && (group == null || group.isEmpty())) {
                            group = iterator.next();
                        }
                        if (group != null && !group.isEmpty()) {
                            Activity flowActivity = permissionFlow.activity;
                            RequestCallback flowCallback = (RequestCallback) permissionFlow.callback;
                            GifImageMapper flowMapper = (GifImageMapper) permissionFlow.mapper;
                            
                            // Fixes the current screen orientation before requesting
                            synchronized (OrientationLock.class) {
                                // The orientation is fixed only when none was requested (-1,
                                // SCREEN_ORIENTATION_UNSPECIFIED); the chosen value is stored in
                                // OrientationLock.orientationMap under the activity's hashCode.
                                if (flowActivity.getRequestedOrientation() == -1) {
                                    try {
                                        int currentOrientation = flowActivity.getResources().getConfiguration().orientation;
                                        // Configuration portrait (1) becomes
                                        // SCREEN_ORIENTATION_PORTRAIT (1) or REVERSE_PORTRAIT (9),
                                        // and landscape (2) becomes LANDSCAPE (0) or
                                        // REVERSE_LANDSCAPE (8), as OrientationLock.shouldReverse
                                        // decides; any other value leaves the orientation unset.
                                        if (currentOrientation == 1) {
                                            int newOrientation = OrientationLock.shouldReverse(flowActivity) ? 9 : 1;
                                            flowActivity.setRequestedOrientation(newOrientation);
                                            OrientationLock.orientationMap.put(Integer.valueOf(flowActivity.hashCode()), Integer.valueOf(newOrientation));
                                        } else if (currentOrientation == 2) {
                                            int newOrientation = OrientationLock.shouldReverse(flowActivity) ? 8 : 0;
                                            flowActivity.setRequestedOrientation(newOrientation);
                                            OrientationLock.orientationMap.put(Integer.valueOf(flowActivity.hashCode()), Integer.valueOf(newOrientation));
                                        }
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            
                            PermissionFlow.requestGroup(flowActivity, group, flowCallback, flowMapper,
                                    new PermissionContinuation(permissionFlow, iterator, flowActivity, flowCallback, flowMapper, 1));
                            // Returning here skips PermissionFlow.start, which runs only when no
                            // non-empty group was found.
                            return;
                        }
                    }
                    
                    // Reached when grouping left nothing to request, for example when each
                    // permission is already granted or needs a newer SDK than this one.
                    permissionFlow.start();
                }
            }
        }
    }

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is requested; below that, write and read external
     * storage are requested together, both with the apply_storage rationale.
     */
    public static final void requestStoragePermission(FragmentActivity activity, Action action) {
        Permission[] permissions;
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new Permission[]{PermissionRegistry.readMediaImagesPermission()};
        } else {
            permissions = new Permission[]{PermissionRegistry.writeExternalStoragePermission(), PermissionRegistry.readExternalStoragePermission()};
        }
        INSTANCE.requestPermissions(activity, action, R.string.apply_storage, permissions);
    }

    /** requestStorageAccess — Request storage permission */
    public static final void requestStorageAccess(FragmentActivity activity, Callback1 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // PickerSetupTask, holding the callback, is the action passed to the storage request.
        INSTANCE.requestStoragePermission(activity, new PickerSetupTask(1, activity, callback));
    }
}
