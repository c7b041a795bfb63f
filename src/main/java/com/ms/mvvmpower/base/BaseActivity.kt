/*
 * Provides a generic activity base that inflates a data-binding layout, creates the ViewModel from
 * the subclass's second type argument, and turns the ViewModel's LiveData events into UI actions
 * such as the loading dialog, snackbars, a confirm dialog, navigation, finishing and back presses.
 * onCreate runs a fixed sequence: language, parameters, window and status-bar styling, theme,
 * binding and ViewModel, observers, initData, initViewObservable, RxBus, then optional EventBus
 * subscription. For EventBus it finds @Subscribe methods itself by reflection, caching them per
 * class and borrowing a FindState from a shared pool. onDestroy undoes these registrations, and
 * showLoading, the dialog-text observer and dismissLoading all share the loadingDialog field.
 */
package com.ms.mvvmpower.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.dratefen.toolbox.mvvm.ui.LoginUI
import com.ms.mvvmpower.R
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import app.utils.CommonUtils
import app.dialog.LoadingDialog
import app.imageload.EventBusException
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.ThreadMode
import path.PathBuilderFactory
import app.util2.EventBus
import app.util2.FindState
import app.util2.MultiHolder
import app.util2.Subscribe
import app.util2.SubscriberMethod
import app.util2.SubscriberMethodFinder
import app.util.EventBroadcaster
import app.util.StatusBarUtils

/**
 * V is the generated binding for getLayoutId(), and VM is the ViewModel type that is read back by
 * reflection in initViewDataBinding.
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : RxAppCompatActivity(),
    IBaseView {
    /**
     * Assigned in initViewDataBinding. Reading it earlier, for example inside initParam, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: V

    /**
     * Also assigned in initViewDataBinding. The observer registration, registerRxBus and initData
     * all run after initContentView because they need it.
     */
    lateinit var viewModel: VM

    /**
     * BR id returned by getVariableId(), under which the ViewModel is handed to the layout.
     */
    private var variableId = 0

    /**
     * Tracks one loading dialog at a time. showLoading replaces it only when it is null or no
     * longer showing.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 此处使用'final'防止'Activity'的子类重写.
     */
    public final override fun onCreate(savedInstanceState: Bundle?) {
        // Subclasses cannot override this method; they customise through initParam, initData,
        // initViewObservable, isNightMode and usesEventBus, which are called in that fixed order.
        super.onCreate(savedInstanceState)
        // The language is applied before any layout is inflated, so the inflated strings use it.
        LangManager.setLanguage(this, LangManager.getLanguage())
        // 页面接受的参数方法
        initParam()
        val decorView: View = window.getDecorView()
        // 内容延伸到系统栏区域
        decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // statusBarColor and navigationBarColor only take effect while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.BLACK
        // 界面样式
        val applicationTheme = BaseApplication.themeResId
        // A value of 0 means no theme is configured. The theme is set before initContentView so
        // that the inflated layout picks it up.
        if (applicationTheme != 0) setTheme(applicationTheme)
        // 自定义日夜间状态栏
        if (isNightMode) {
            StatusBarUtils.setMiuiStatusBarDark(this, false)
            StatusBarUtils.setMeizuStatusBarDark(this, false)
            // This assignment replaces the flags set above, so LAYOUT_STABLE is dropped and only
            // LAYOUT_FULLSCREEN remains.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            StatusBarUtils.setMiuiStatusBarDark(this, true)
            StatusBarUtils.setMeizuStatusBarDark(this, true)
            // LIGHT_STATUS_BAR switches the status-bar icons to dark for the day look, matching
            // the vendor calls above.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // This must come before the observer registration, because that step reads viewModel.
        initContentView(savedInstanceState)
        registorUIChangeLiveDataCallBack()
        // 初始化Data
        initData()
        // 初始化ViewObservable
        initViewObservable()
        //注册RxBus
        viewModel.registerRxBus()
        // 注册EventBus
        if (usesEventBus() && !EventBroadcaster.isRegistered(this)) {
            // Subscribes this activity by hand. It finds @Subscribe methods through a per-class
            // cache or a reflective walk, then calls subscribe for each one.
            val eventBus = EventBus.getDefault()
            val subscriberClass: Class<*> = javaClass
            // A cache hit skips reflection entirely. Only non-empty results are stored in the
            // cache.
            val methodCache = SubscriberMethodFinder.METHOD_CACHE
            val cachedMethods = methodCache[subscriberClass]
            val subscriberMethods: List<SubscriberMethod> = if (cachedMethods != null) {
                cachedMethods
            } else {
                // 从对象池中取出FindState，池中没有时新建
                var pooledState: FindState? = null
                // The pool's first four slots are scanned under its lock. The first non-null state
                // is taken and its slot is nulled, so no other thread can borrow the same
                // instance.
                synchronized(SubscriberMethodFinder.FIND_STATE_POOL) {
                    for (i in 0 until 4) {
                        val candidate = SubscriberMethodFinder.FIND_STATE_POOL[i]
                        if (candidate != null) {
                            SubscriberMethodFinder.FIND_STATE_POOL[i] = null
                            pooledState = candidate
                            break
                        }
                    }
                }
                // A fresh FindState is created when all scanned slots are empty.
                val state = pooledState ?: FindState()
                state.clazz = subscriberClass
                state.skipSuperClasses = false
                // 通过反射逐级查找带@Subscribe注解的公开方法
                while (true) {
                    // The walk ends once clazz is set to null, either after the fallback below or
                    // on reaching a framework class.
                    val clazz = state.clazz ?: break
                    val methods: Array<Method> = try {
                        clazz.declaredMethods
                    } catch (e: Throwable) {
                        // If declaredMethods throws, the code falls back to the public methods,
                        // which already include inherited ones. That is why the superclass walk is
                        // turned off here.
                        val publicMethods = state.clazz!!.methods
                        state.skipSuperClasses = true
                        publicMethods
                    }
                    for (method in methods) {
                        val modifiers = method.modifiers
                        // 跳过抽象、静态、桥接和合成方法
                        if ((modifiers and Modifier.PUBLIC) != 0 && (modifiers and 0x1448) == 0) {
                            val parameterTypes = method.parameterTypes
                            // Only methods with exactly one parameter qualify, and that
                            // parameter's type is the event type.
                            if (parameterTypes.size == 1) {
                                val subscribe = method.getAnnotation(Subscribe::class.java)
                                if (subscribe != null) {
                                    val eventType = parameterTypes[0]
                                    val anyMethodByEventType = state.anyMethodByEventType
                                    // put returns the previous entry. The map holds a Method for
                                    // the first handler of an event type, and it is swapped for
                                    // the state itself once a second handler appears.
                                    val existing = anyMethodByEventType.put(eventType, method)
                                    val canAdd: Boolean
                                    if (existing == null) {
                                        canAdd = true
                                    } else {
                                        if (existing is Method) {
                                            // On the first duplicate, the earlier method is
                                            // re-checked through checkAdd. If that check fails, an
                                            // IllegalStateException aborts the whole registration.
                                            if (!state.checkAdd(eventType, existing)) {
                                                throw IllegalStateException()
                                            }
                                            // Storing the state marks this event type, so later
                                            // duplicates skip the re-check and only run checkAdd
                                            // on themselves.
                                            anyMethodByEventType.put(eventType, state)
                                        }
                                        canAdd = state.checkAdd(eventType, method)
                                    }
                                    if (canAdd) {
                                        val threadMode: ThreadMode = subscribe.threadMode
                                        // The thread mode, priority and sticky flag are copied
                                        // from the annotation into the SubscriberMethod.
                                        state.subscriberMethods.add(
                                            SubscriberMethod(method, eventType, threadMode,
                                                subscribe.priority, subscribe.sticky))
                                    }
                                }
                            }
                        }
                    }
                    if (state.skipSuperClasses) {
                        state.clazz = null
                    } else {
                        // Moves up one level. For example, it goes from a concrete screen to
                        // BaseActivity and then on to RxAppCompatActivity.
                        state.clazz = state.clazz!!.superclass
                        val name = state.clazz!!.name
                        // The prefixes include the dot, so androidx classes are still scanned and
                        // only java., javax. and android. classes end the walk.
                        if (name.startsWith("java.") || name.startsWith("javax.")
                            || name.startsWith("android.")) {
                            state.clazz = null
                        }
                    }
                }
                // The methods are copied before the reset below, which clears the list the copy
                // came from.
                val foundMethods = ArrayList(state.subscriberMethods)
                // Every field is reset so that the next borrower of this pooled state starts
                // empty.
                state.subscriberMethods.clear()
                state.anyMethodByEventType.clear()
                state.subscriberClassByMethodKey.clear()
                state.methodKeyBuilder.setLength(0)
                state.clazz = null
                state.skipSuperClasses = false
                // 放回对象池
                synchronized(SubscriberMethodFinder.FIND_STATE_POOL) {
                    for (i in 0 until 4) {
                        if (SubscriberMethodFinder.FIND_STATE_POOL[i] == null) {
                            SubscriberMethodFinder.FIND_STATE_POOL[i] = state
                            break
                        }
                    }
                }
                // The state has already been returned at this point, and nothing is cached, so a
                // class without handlers is rescanned and fails again on every create.
                if (foundMethods.isEmpty()) {
                    throw EventBusException("Subscriber $subscriberClass" +
                        " and its super classes have no public methods with the @Subscribe annotation", 7)
                }
                methodCache[subscriberClass] = foundMethods
                foundMethods
            }
            // All of this subscriber's methods are added while holding the bus lock.
            synchronized(eventBus) {
                for (subscriberMethod in subscriberMethods) {
                    eventBus.subscribe(this, subscriberMethod)
                }
            }
        }
    }

    public override fun onDestroy() {
        // The dialog is dismissed while the activity window still exists, before the framework
        // tears it down.
        dismissLoading()
        super.onDestroy()
        // Pairs with registerRxBus in onCreate.
        viewModel.removeRxBus()
        binding.unbind()
        // Unregisters only what onCreate registered, guarded by the same usesEventBus check.
        if (usesEventBus() && EventBroadcaster.isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 页面跳转
     */
    fun <T> startActivity(clz: Class<T>, bundle: Bundle?) {
        // A null bundle starts the activity with no extras.
        val intent = Intent(this, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 初始化根布局
     */
    private fun initContentView(savedInstanceState: Bundle?) {
        // 私有的初始化Databinding和ViewModel方法
        initViewDataBinding(savedInstanceState)
    }

    /**
     * 页面接受参数的方法
     */
    protected open fun initParam() {}

    /**
     * 关于ViewModel的各种初始化，写在这个方法里面，在'initViewDataBinding'之后进行调用
     */
    protected open fun initData() {}

    /**
     * 初始化DataBinding和ViewModel方法
     */
    private fun initViewDataBinding(savedInstanceState: Bundle?) {
        // Inflates the layout and sets it as the content view. The result is then cast unchecked
        // to V.
        binding= DataBindingUtil.setContentView(this, getLayoutId()) as V
        // 竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        variableId = getVariableId()
        var modelClass: Class<*>?
        val type = javaClass.genericSuperclass
        // Only the direct superclass is inspected. For class X : BaseActivity<XBinding,
        // XViewModel>, index 1 yields XViewModel. A non-generic intermediate superclass makes the
        // code fall back to BaseViewModel.
        modelClass = if (type is ParameterizedType) {
            type.actualTypeArguments[1] as Class<*> //获取第二个泛型类型
        } else {
            //泛型是BaseViewModel
            BaseViewModel::class.java
        }
        // ViewModelProvider keyed on this activity returns the same instance across configuration
        // changes.
        viewModel =
            createViewModel(this, modelClass as Class<BaseViewModel<*>>?) as VM
        // Exposes the ViewModel to the layout under the BR id, and the next lines register the
        // activity as lifecycle owner of both.
        binding!!.setVariable(variableId, viewModel)
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding!!.lifecycleOwner = this
        //让ViewModel拥有View的生命周期感应
        lifecycle.addObserver(viewModel!!)
        // The ViewModel holds the activity only weakly, so it does not keep a destroyed activity
        // reachable.
        val mWeakReference: WeakReference<BaseActivity<*, *>> = WeakReference(this)
        viewModel!!.mWeakReference = mWeakReference
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 是否使用夜间模式
     */
    protected open val isNightMode: Boolean
        get() = BaseApplication.isNightMode

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    protected abstract fun getVariableId(): Int

    /**
     * 初始化ViewObservable
     */
    protected open fun initViewObservable() {}

    /**
     * 创建ViewModel,传入默认的Class<VM>类型
     *
     * @param cls      Class<VM>
     * @return 泛型对应的VM对象
     */
    private fun createViewModel(
        activity: FragmentActivity,
        cls: Class<BaseViewModel<*>>?,
    ): BaseViewModel<*> {
        // This uses the default factory, so the ViewModel class must be constructible by that
        // factory.
        return ViewModelProvider(activity).get(cls as Class<BaseViewModel<*>>)
    }

    /**
     * 是否使用 EventBus,默认仅 LoginUI 使用
     */
    protected open fun usesEventBus(): Boolean {
        // Only LoginUI subscribes by default. Other screens must override this to receive EventBus
        // events.
        return this is LoginUI
    }

    companion object {
        const val NO_VALUE = 0//无值
        /**
         * 展示加载视图
         *
         */
        @JvmStatic
        fun showLoading(baseActivity: BaseActivity<*, *>, loadingMessage: String?) {
            // A null message means no dialog is shown.
            if (baseActivity == null || loadingMessage == null) return //消息为空时不显示加载框
            // While a dialog is showing, a new message is ignored. Changing the text of a visible
            // dialog goes through dialogTextEvent instead.
            if (baseActivity!!.loadingDialog == null || !baseActivity!!.loadingDialog!!.isShowing) {
                baseActivity!!.loadingDialog = LoadingDialog(baseActivity, loadingMessage)
                CommonUtils.bindToLifecycle(baseActivity!!.loadingDialog!!, baseActivity)
                //点击外部或按返回键不可取消
                baseActivity!!.loadingDialog!!.setCancelable(false)
                // With both cancel paths disabled, only dismissLoading or dismissDialogEvent
                // closes the dialog.
                baseActivity!!.loadingDialog!!.setCanceledOnTouchOutside(false)
                baseActivity!!.loadingDialog!!.show()
            }
        }
    }

    /**
     * Every observer uses this activity as its owner, so it stops receiving events when the
     * activity is destroyed.
     */
    private fun registorUIChangeLiveDataCallBack() {
        // 是否显示Loading
        viewModel.uiChangeLiveData.showDialogEvent.observe(this, Observer { loadingMessage ->
            showLoading(this, loadingMessage)
        })
        // 消息提示框
        viewModel.uiChangeLiveData.toastEvent.observe(this, Observer {
            if (it != null) {
                val myView = window.decorView
                // The decor view serves as the snackbar anchor, because the layout's own root type
                // is not known here.
                Snackbar.make(myView, it, Snackbar.LENGTH_SHORT).show()
            }
        })
        // 更新loading弹窗
        viewModel.uiChangeLiveData.dialogTextEvent.observe(this, Observer {
            // The text is updated only on a dialog that is currently showing. Otherwise the event
            // is dropped.
            val textView = loadingDialog?.takeIf { it.isShowing }
                ?.findViewById<TextView>(R.id.tipTextView)
            textView?.text = it
        })
        viewModel.uiChangeLiveData.pathEvent.observe(this, Observer {
            PathBuilderFactory.handleEvent(it)
        })
        // 通用提示弹框
        viewModel.uiChangeLiveData.confirmDialogEvent.observe(this, Observer {
            if(it!=null){
                val title = getString(R.string.text_tips)
                val customHtml = getString(R.string.ps_confirm)
                // Builds a one-off confirm dialog with the event text as its message, the tips
                // string as its title and the confirm string on the confirm button.
                val multiHolder = MultiHolder(this)
                val ac = multiHolder.dialog
                ac.viewModel.message.set(it)
                multiHolder.setConfirmButton(customHtml, null)
                multiHolder.setCancelButton(null, null)
                ac.viewModel.title.set(title)
                ac.show()
            }
        })
        // 关闭弹框
        viewModel.uiChangeLiveData.dismissDialogEvent.observe(this, Observer {
            dismissLoading()
        })
        // 页面跳转
        viewModel.uiChangeLiveData.startActivityEvent.observe(this, Observer {
            if (it != null) {
                // The event map must contain a Class under CLASS, or this cast throws. BUNDLE is
                // optional, and a missing or non-Bundle value becomes null.
                val clz = it[BaseViewModel.ParameterField.CLASS] as Class<*>
                val bundle = it[BaseViewModel.ParameterField.BUNDLE] as? Bundle
                startActivity(clz, bundle)
            }
        })
        // 关闭页面
        viewModel.uiChangeLiveData.finishEvent.observe(this, Observer {
            finish()
        })
        // 返回
        viewModel.uiChangeLiveData.backPressedEvent.observe(this, Observer {
            onBackPressed()
        })
    }

    fun dismissLoading() {
        // The dialog is dismissed only if it is showing. The field keeps the instance, and
        // showLoading replaces it later.
        loadingDialog?.takeIf { it.isShowing }?.let { loadingDialog?.dismiss() }
    }
}
