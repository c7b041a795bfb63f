/*
 * Backs the personal-center screen: observable fields hold the user's name, avatar, VIP state and
 * button labels, one-shot events signal the view, and each BindingCommand wraps an action object
 * that is handed this view model. The constructor starts an asynchronous user-info fetch and then
 * at once fills the fields from the locally stored login user through refreshUserInfo. So the
 * screen shows stored data before the fetch's MineResponseHandler (tag 2) runs. clearCache follows
 * the same task-and-handler path with tag 1 and a 2-second timeout. refreshUserInfo is public and
 * reads only the stored user, so calling it again re-syncs the fields with that user.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.ms.mvvmpower.base.BaseModel;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.image.tools.ClearCacheMapper;
import app.image.tools.ClearCacheCommand;
import app.image.tools.UserAgreementCommand;
import app.image.tools.ShareAppCommand;
import app.image.tools.OpenMemberCommand;
import app.image.tools.FeedbackCommand;
import app.image.tools.VipGuardCommand;
import app.image.tools.AppConfigCommand;
import app.image.tools.LoginGuardCommand;
import app.image.tools.OpenAccountCommand;
import app.image.tools.OpenModelListCommand;
import app.image.tools.VipCommand;
import app.image.tools.ExitCommand;
import app.image.tools.OpenFavoriteCommand;
import app.image.tools.MineResponseHandler;
import app.image.tools.PrivacyPolicyCommand;
import app.image.tools.SettingCommand;
import app.image.tools.AgreementSdkCommand;
import app.image.tools.CheckUpdateCommand;
import app.image.tools.OpenHelpCommand;
import command.BindingCommand;
import app.image.AppPrefs;
import app.image.AppUtils;
import app.data.model.UserInfo;
import app.net.api.UserRepository;
import source.ImageSource;
import task.GifDecodeTask;
import app.util.ColorSpaceHolder;
import app.util.ContextHolder;

/**
 * 个人中心 ViewModel (我的)
 */
@StabilityInferred(parameters = 0)
public final class MineViewModel extends BaseViewModel<UserRepository> {
    // 用户昵称
    public final ObservableField<String> userName = new ObservableField<>(ContextHolder.getString2(R.string.login_or_register));
    // VIP 按钮文字
    public final ObservableField<String> vipButtonText = new ObservableField<>(ContextHolder.getString2(R.string.open_vip));
    // 登录按钮文字 (登录/退出登录)
    public final ObservableField<String> loginButtonText = new ObservableField<>(ContextHolder.getString2(R.string.login));
    // 头像 URL
    public final ObservableField<String> avatarUrl = new ObservableField<>("");
    // VIP 到期时间文字
    public final ObservableField<java.lang.String> vipDate = new ObservableField<>("");
    /**
     * Starts true, and nothing in this class changes it, unlike the login-driven fields that
     * refreshUserInfo resets.
     */
    public final ObservableField<java.lang.Boolean> showVipBanner = new ObservableField<>(true);
    // 默认占位头像
    public final ObservableField<Integer> defaultAvatar = new ObservableField<>(R.mipmap.icon_def);
    
    // --- 状态控制 ---
    // 是否为 VIP
    public final ObservableField<Boolean> isVip = new ObservableField<>(false);
    // 是否已登录
    public final ObservableField<Boolean> isLoggedIn = new ObservableField<>(false);
    // 是否为特定账号
    public final ObservableField<Boolean> isSpecialAccount = new ObservableField<>(Objects.equals(AppPrefs.getLoginUser().getId(), 10004L));
    public final ObservableField<Boolean> isLoading = new ObservableField<>(false);
    // 是否为华为渠道
    public final ObservableField<Boolean> isHuaweiChannel;

    // --- 事件 ---
    public final SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();
    /**
     * One-shot event carrying a VersionInfo payload; of the other events here, only toastEvent
     * carries a payload (a String).
     */
    public final SingleLiveEvent<app.data.model.VersionInfo> registerEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> clearCacheEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    // 版本名称文字
    public final ObservableField<String> versionName = new ObservableField<>("");
    // --- Commands ---
    public final BindingCommand<Void> loginCommand = new BindingCommand<>(new AppConfigCommand(this));
    /**
     * These commands, like every field initializer, run before the constructor body, so each
     * action object receives this while isHuaweiChannel is still null and loadVipInfo has not
     * started; an action must not read the view model during its own construction.
     */
    public final BindingCommand<Void> vipCommand = new BindingCommand<>(new OpenHelpCommand(this));
    public final BindingCommand<Void> aboutCommand = new BindingCommand<>(new ClearCacheCommand(this));
    @org.jetbrains.annotations.NotNull
    public final SingleLiveEvent<java.lang.Void> refreshEvent = new SingleLiveEvent<>();
    public final BindingCommand<Void> clearCacheCommand = new BindingCommand<>(new ShareAppCommand(this));
    public final BindingCommand<Void> medicineManageClickVm = new BindingCommand<>(new FeedbackCommand(this));
    public final BindingCommand<Void> logoutClick = new BindingCommand<>(new LoginGuardCommand(this));
    public final BindingCommand<Void> shareCommand = new BindingCommand<>(new AgreementSdkCommand(this));
    public final BindingCommand<Void> printClick = new BindingCommand<>(new VipCommand(this));
    public final BindingCommand<Void> scanCommand = new BindingCommand<>(new PrivacyPolicyCommand(this));
    public final BindingCommand<Void> pdfCommand = new BindingCommand<>(new OpenModelListCommand(this));
    public final BindingCommand<Void> imageCommand = new BindingCommand<>(new VipGuardCommand(this));
    public final BindingCommand<Void> medicineManageClick = new BindingCommand<>(new SettingCommand(this));
    public final BindingCommand<Void> NFCOrganClick = new BindingCommand<>(new OpenAccountCommand(this));
    public final SingleLiveEvent<Void> vipEvent = new SingleLiveEvent<>();
    public final BindingCommand<Void> contactClick = new BindingCommand<>(new OpenMemberCommand(this));
    public final SingleLiveEvent<Void> payEvent = new SingleLiveEvent<>();
    public final BindingCommand<Void> rateClick = new BindingCommand<>(new OpenFavoriteCommand(this));
    public final BindingCommand<Void> updateCommand = new BindingCommand<>(new CheckUpdateCommand(this));
    public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public final BindingCommand<Void> agreementCommand = new BindingCommand<>(new UserAgreementCommand(this));
    public final SingleLiveEvent<Void> exitEvent = new SingleLiveEvent<>();
    public final BindingCommand<Void> privacyCommand = new BindingCommand<>(new ExitCommand(this));
    /**
     * Order matters: super must run first so the model that loadVipInfo null-checks is in place;
     * isHuaweiChannel is final and gets its only assignment here rather than inline.
     */
    public MineViewModel() {
        super(new UserRepository());
        // Objects.equals tolerates a null channel string, giving false instead of throwing.
        isHuaweiChannel = new ObservableField<>(Objects.equals(App.Companion.getString(R.string.channel), "hw"));
        // 加载 VIP 信息并刷新用户信息
        loadVipInfo();
        // Runs right after the fetch is started and without waiting for it, so the fields first
        // reflect the stored login user; whatever handler 2 does with the fetch result happens
        // afterward.
        refreshUserInfo();
        // 显示版本
        versionName.set(AppUtils.getAppVersionName());
    }

    // 执行清理缓存
    public void clearCache() {
        // The dialog opened here is not dismissed in this method.
        showDialog(ContextHolder.getString2(R.string.clearing));
        // Runs ClearCacheMapper in a task, caps the wait at 2 seconds and reports to
        // MineResponseHandler tagged 1; the tag tells this path apart from the user-info fetch,
        // which uses the same handler class with 2.
        new GifDecodeTask(ImageSource.of(""), ClearCacheMapper.INSTANCE, 0)
                .timeout(2L, TimeUnit.SECONDS)
                .observeOn(ColorSpaceHolder.createDefaultColorSpace())
                .subscribe(new MineResponseHandler(this, 1));
    }

    /**
     * 加载 VIP 信息
     */
    public void loadVipInfo(){
        BaseModel model = this.model;
        // Throws NullPointerException if the base class left model null, even though the fetch
        // below is a static call that does not go through model.
        Objects.requireNonNull(model);
        // The outcome reaches MineResponseHandler tagged 2, observed on whatever
        // ColorSpaceHolder.createDefaultColorSpace() returns.
        UserRepository.fetchUserInfo().observeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new MineResponseHandler(this,2));
    }

    // 刷新用户信息
    public void refreshUserInfo() {
        // getLoginUser is dereferenced without a null check, here and in the isSpecialAccount
        // initializer, so it must return an object even when nobody is logged in; a null id marks
        // the logged-out state.
        UserInfo user = AppPrefs.getLoginUser();
        // The logged-out branch resets the user-driven fields mostly to their initializer values,
        // except vipDate, which gets the not-activated text here instead of the empty string it
        // starts with.
        if (user.getId() == null) {
            userName.set(ContextHolder.getString2(R.string.login_or_register));
            avatarUrl.set("");
            isVip.set(false);
            isLoggedIn.set(false);
            vipDate.set(ContextHolder.getString2(R.string.not_activated_vip));
            loginButtonText.set(ContextHolder.getString2(R.string.login));
            vipButtonText.set(App.Companion.getString(R.string.open_vip));
            isSpecialAccount.set(false);
        } else {
            // Recomputed on every refresh, so a switch to another logged-in account updates it.
            isSpecialAccount.set(Objects.equals(user.getId(), 10004L));
            loginButtonText.set(ContextHolder.getString2(R.string.text_exit_login));
            vipDate.set(user.showVipDate());
            isLoggedIn.set(true);
            userName.set(user.showName());
            avatarUrl.set(user.getIcon());
            // Example: a logged-in VIP user gets the renew label, while a logged-in non-VIP user
            // gets the same open label as a logged-out one.
            vipButtonText.set(user.isVip()? App.Companion.getString(R.string.renew_vip): App.Companion.getString(R.string.open_vip));
            isVip.set(user.isVip());
        }
    }
}
