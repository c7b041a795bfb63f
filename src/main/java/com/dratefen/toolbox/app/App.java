/*
 * Application class that prepares shared process state at startup. attachBaseContext installs
 * MultiDex right after the base context is attached. onCreate then records the theme and
 * night-mode flag on BaseApplication and registers AppActivityTracker for activity lifecycle
 * events. It also publishes this object through App.instance and ContextHolder.appContext,
 * pre-initializes UMConfigure with a key and channel read from resources, configures Logger, and
 * installs the default SmartRefreshLayout header and footer creators.
 */
package com.dratefen.toolbox.app;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.multidex.MultiDex;

import com.dratefen.toolbox.R;
import com.ms.mvvmpower.base.BaseApplication;
import com.ms.refresh.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;

import app.util.Logger;
import app.util.ContextHolder;

import app.core.AppCompanion;
import ueac.AppActivityTracker;

import uede.AdCustomController;

@StabilityInferred(parameters = 0)
public final class App extends BaseApplication {
    
    public static final int $stable = 8;
    public static boolean appFlag;
    public static final AppCompanion Companion = new AppCompanion();


    public static final AdCustomController store = new AdCustomController();
    public static App instance;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Placed after super so the base context exists, and before onCreate so classes kept in
        // secondary dex files can load.
        MultiDex.install(this);
    }

    



    @Override
    public final void onCreate() {
        super.onCreate();

        //设置自定义主题状态
        int themeResId = R.style.Theme_ToolBox_Light;
        int resultTheme;
        // isNightMode follows the chosen style: the Night style sets it true, and any other value
        // falls back to the Light style with false.
        if (themeResId == R.style.Theme_ToolBox_Night){
            BaseApplication.isNightMode = true;
            resultTheme = R.style.Theme_ToolBox_Night;
        }else{
            BaseApplication.isNightMode = false;
            resultTheme = R.style.Theme_ToolBox_Light;
        }
        BaseApplication.themeResId = resultTheme;
        registerActivityLifecycleCallbacks(AppActivityTracker.INSTANCE);


        instance = this;


        ContextHolder.appContext = this;


        // 预初始化友盟
        Context applicationContext = getApplicationContext();
        String channel = applicationContext.getString(R.string.channel);
        UMConfigure.preInit(applicationContext, applicationContext.getString(R.string.um_appkey), channel);

        //初始化日志配置
        Logger.debugEnabled = false;
        Logger.tag = "ai_toolbox";

        // 下拉刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new androidx.compose.ui.graphics.colorspace.u37f(14));
        // 上拉加载底部
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new androidx.compose.ui.graphics.colorspace.u37f(15));


    }
}
