/*
 * Ties a data-binding layout and a ViewModel to an RxFragment's lifecycle and turns the
 * ViewModel's UI events into loading dialogs, snackbars, confirm dialogs, navigation and activity
 * finishing. In onCreateView it can register the fragment with the default EventBus, building its
 * subscriber method list by reflection with a shared cache and a small pool of reusable FindState
 * objects, and then it inflates the layout from getLayoutId. onViewCreated resolves the ViewModel
 * class from the second generic argument, binds it under getVariableId, wires observers on
 * uiChangeLiveData and only then calls initData and initViewObservable. onDestroyView and
 * onDestroy release the binding, the ViewModel's bus, the loading dialog and the EventBus
 * registration.
 */
package com.ms.mvvmpower.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dialog2.CustomDialog
import app.util2.EventBus
import app.util2.FindState
import app.util2.MultiHolder
import app.util2.Subscribe
import app.util2.SubscriberMethod
import app.util2.SubscriberMethodFinder
import app.imageload.EventBusException
import app.utils.CommonUtils
import app.util.EventBroadcaster
import app.util.ToastHelper
import com.google.android.material.snackbar.Snackbar
import com.dratefen.toolbox.mvvm.ui.fragment.HomeFragment
import com.ms.mvvmpower.R
import com.trello.rxlifecycle4.components.support.RxFragment
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import app.dialog.LoadingDialog
import path.PathBuilderFactory

/**
 * Subclasses supply the layout id and the binding variable id. binding can be used only after
 * onCreateView and viewModel only after onViewCreated; reading either earlier throws
 * UninitializedPropertyAccessException.
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : RxFragment(),
    IBaseView {

    lateinit var binding: V
    lateinit var viewModel: VM
    /**
     * Holds DEFAULT_VARIABLE_ID until onViewCreated replaces it with getVariableId.
     */
    private var variableId = DEFAULT_VARIABLE_ID
    /**
     * At most one loading dialog is kept; a new one is created only when none is showing.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Set to true on the first onResume and never cleared here; only subclasses can write it,
     * through the protected setter.
     */
    var resumed: Boolean = false
        protected set

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(context, clazz))
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    fun startActivity(clazz: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * Marked final so subclasses can't override it; the setup lives in onCreateView and
     * onViewCreated instead.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // 子类可以override，决定是否注册EventBus
    open fun useEventBus(): Boolean {
        // By default only HomeFragment and its subclasses opt in; other fragments must override
        // this to receive events.
        return this is HomeFragment
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The isRegistered check keeps a fragment whose view is created again from subscribing a
        // second time.
        if (useEventBus() && !EventBroadcaster.isRegistered(this)) {
            // 注册EventBus：先查找（并缓存）订阅方法，再逐个订阅
            val eventBus = EventBus.getDefault()
            val subscriberClass = javaClass
            // Subscriber methods are cached per concrete class, so the reflective scan in the run
            // block happens once per class.
            val subscriberMethods: List<SubscriberMethod> =
                SubscriberMethodFinder.METHOD_CACHE[subscriberClass] ?: run {
                    // A pooled FindState is taken under the pool lock and its slot is nulled so no
                    // other thread can take the same object; when all four slots are empty a new
                    // FindState is made.
                    val findState = synchronized(SubscriberMethodFinder.FIND_STATE_POOL) {
                        var pooled: FindState? = null
                        for (index in 0 until 4) {
                            val state = SubscriberMethodFinder.FIND_STATE_POOL[index]
                            if (state != null) {
                                SubscriberMethodFinder.FIND_STATE_POOL[index] = null
                                pooled = state
                                break
                            }
                        }
                        pooled
                    } ?: FindState()
                    findState.clazz = subscriberClass
                    findState.skipSuperClasses = false
                    // Walks from the concrete class up the superclass chain until clazz is set to
                    // null.
                    while (true) {
                        val clazz = findState.clazz ?: break
                        // If reading the declared methods throws, the public methods are used
                        // instead; since those already include inherited public methods,
                        // skipSuperClasses ends the walk after this class.
                        val methods: Array<Method> = try {
                            clazz.declaredMethods
                        } catch (e: Throwable) {
                            clazz.methods.also { findState.skipSuperClasses = true }
                        }
                        for (method in methods) {
                            val modifiers = method.modifiers
                            // 只接受public且非abstract/static/bridge/synthetic(0x1448)的方法
                            if ((modifiers and Modifier.PUBLIC) != 0 && (modifiers and 0x1448) == 0) {
                                val parameterTypes = method.parameterTypes
                                // Only one-parameter methods qualify, and that parameter's type
                                // becomes the event type.
                                if (parameterTypes.size == 1) {
                                    val subscribe = method.getAnnotation(Subscribe::class.java)
                                    if (subscribe != null) {
                                        val eventType = parameterTypes[0]
                                        // The first method for an event type is stored directly.
                                        // When a second one appears, the stored Method is checked
                                        // by signature and replaced by the FindState itself as a
                                        // marker, so later methods for that type go straight to
                                        // checkAddWithMethodSignature, which decides whether they
                                        // are added.
                                        val existing = findState.anyMethodByEventType.put(eventType, method)
                                        val added = if (existing == null) {
                                            true
                                        } else {
                                            if (existing is Method) {
                                                if (!findState.checkAddWithMethodSignature(eventType, existing)) {
                                                    // Thrown when the method already stored for this
                                                    // event type fails its own signature check.
                                                    throw IllegalStateException()
                                                }
                                                findState.anyMethodByEventType.put(eventType, findState)
                                            }
                                            findState.checkAddWithMethodSignature(eventType, method)
                                        }
                                        if (added) {
                                            findState.subscriberMethods.add(
                                                SubscriberMethod(
                                                    method,
                                                    eventType,
                                                    subscribe.threadMode,
                                                    subscribe.priority,
                                                    subscribe.sticky
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        if (findState.skipSuperClasses) {
                            findState.clazz = null
                        } else {
                            val superclass = clazz.superclass
                            findState.clazz = superclass
                            val name = superclass.name
                            // The climb stops before platform classes, so their methods are never
                            // scanned.
                            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) {
                                findState.clazz = null
                            }
                        }
                    }
                    // The result is copied before the clear, because the FindState goes back to
                    // the pool and will be reused.
                    val methods = ArrayList(findState.subscriberMethods)
                    findState.subscriberMethods.clear()
                    findState.anyMethodByEventType.clear()
                    findState.subscriberClassByMethodKey.clear()
                    findState.methodKeyBuilder.setLength(0)
                    findState.clazz = null
                    findState.skipSuperClasses = false
                    // The state goes into the first free slot; when all four slots are taken it is
                    // simply dropped.
                    synchronized(SubscriberMethodFinder.FIND_STATE_POOL) {
                        for (index in 0 until 4) {
                            if (SubscriberMethodFinder.FIND_STATE_POOL[index] == null) {
                                SubscriberMethodFinder.FIND_STATE_POOL[index] = findState
                                break
                            }
                        }
                    }
                    // Opting in with no public @Subscribe method throws here, after the state has
                    // been returned to the pool and before anything is cached.
                    if (methods.isEmpty()) {
                        throw EventBusException(
                            "Subscriber $subscriberClass and its super classes have no public methods with the @Subscribe annotation",
                            7
                        )
                    }
                    SubscriberMethodFinder.METHOD_CACHE.put(subscriberClass, methods)
                    methods
                }
            // Every method is subscribed while holding the bus's lock.
            synchronized(eventBus) {
                for (subscriberMethod in subscriberMethods) {
                    eventBus.subscribe(this, subscriberMethod)
                }
            }
        }
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    final override fun onDestroy() {
        // The loading dialog is dismissed before super.onDestroy so it doesn't outlive the
        // fragment.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        super.onDestroy()
        // Unregisters only when the fragment opted in and is still registered.
        if (useEventBus() && EventBroadcaster.isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Relies on viewModel having been set in onViewCreated.
        viewModel.removeRxBus()
        binding.unbind()
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        variableId = getVariableId()
        // 从泛型参数中取ViewModel的类型，取不到时用BaseViewModel
        val genericSuperclass = javaClass.genericSuperclass
        @Suppress("UNCHECKED_CAST")
        val modelClass = if (genericSuperclass is ParameterizedType) {
            genericSuperclass.actualTypeArguments[1] as Class<VM>
        } else {
            BaseViewModel::class.java as Class<VM>
        }
        // ViewModelProvider(this) scopes the ViewModel to this fragment's ViewModelStore rather
        // than to the activity.
        viewModel = ViewModelProvider(this).get(modelClass)
        //关联ViewModel
        binding.setVariable(variableId, viewModel)

        // Lets LiveData used in binding expressions update the layout while the fragment is
        // active.
        binding.setLifecycleOwner(this)
        //让ViewModel拥有View的生命周期感应
        lifecycle.addObserver(viewModel!!)

        val viewWeakReference = WeakReference(this)

        // A null message is ignored. While a dialog is already showing, no second one is opened
        // and its text is left as it is; dialogTextEvent changes the text.
        viewModel!!.uiChangeLiveData.showDialogEvent.observe(
            viewLifecycleOwner,
            Observer { loadingMessage: String? ->
                if (loadingMessage == null) return@Observer

                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    return@Observer
                }

                val activity = requireActivity()

                loadingDialog = LoadingDialog(activity, loadingMessage).apply {
                    CommonUtils.bindToLifecycle(this, this@BaseFragment)
                    // The dialog can't be closed by back or an outside touch, so only
                    // dismissDialogEvent or onDestroy close it.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
                loadingDialog!!.show()
            })

        // This observer uses the fragment as owner rather than viewLifecycleOwner, so it can fire
        // while there is no view; that is why the null-view case falls back to a toast.
        viewModel!!.uiChangeLiveData.toastEvent.observe(
            this,
            Observer { message ->
                if (message != null) {
                    val rootView = this@BaseFragment.view
                    // 没有根布局时无法显示SnackBar，改用Toast
                    if (rootView == null) {
                        ToastHelper.showText(message)
                    } else {
                        Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show()
                    }
                }
            })


        viewModel.uiChangeLiveData.dialogTextEvent
            .observe(viewLifecycleOwner, Observer { message ->
                if (loadingDialog != null
                    && loadingDialog!!.isShowing() == true
                ) {
                    // The text is changed only while the dialog is showing and only if it has a
                    // view with this id.
                    val textView = loadingDialog!!.findViewById<TextView>(R.id.tipTextView)
                    if (null != textView) textView.text= message
                }
            })


        viewModel!!.uiChangeLiveData.pathEvent.observe(
            viewLifecycleOwner) { strJson ->
                PathBuilderFactory.handle(strJson)
            }

        // A fresh confirm dialog is built for each non-null event. Both buttons get null
        // listeners, and the cancel button also gets no text.
        viewModel!!.uiChangeLiveData.confirmDialogEvent.observe(this) { confirmText ->
            if (confirmText == null) {
                return@observe
            } else {
                val titleText = getString(R.string.text_tips)
                val contentText = getString(R.string.ps_confirm)
                val activity = requireActivity()
                val builder = MultiHolder(activity)
                val dialog = builder.dialog as CustomDialog
                dialog.viewModel.message.set(confirmText)
                builder.setConfirmButton(contentText, null)
                builder.setCancelButton(null, null)
                dialog.viewModel.title.set(titleText)
                dialog.show()
            }
        }
        viewModel!!.uiChangeLiveData.dismissDialogEvent.observe(
            viewLifecycleOwner,
            Observer { aVoid ->
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
            })
        viewModel!!.uiChangeLiveData.startActivityEvent.observe(
            viewLifecycleOwner,
            Observer { params ->
                if (params != null) {
                    // CLASS is required, and the cast throws if it is missing or not a Class.
                    // BUNDLE is optional through the safe cast.
                    val clz = params[BaseViewModel.ParameterField.CLASS] as Class<*>
                    val bundle = params[BaseViewModel.ParameterField.BUNDLE] as? Bundle
                    startActivity(clz, bundle)
                }
            })
        // Finishes the host activity, not just this fragment.
        viewModel!!.uiChangeLiveData.finishEvent.observe(viewLifecycleOwner, Observer { v -> requireActivity().finish() })
        // Hands the back press to the host activity.
        viewModel!!.uiChangeLiveData.backPressedEvent.observe(
            viewLifecycleOwner,
            Observer { v -> requireActivity().onBackPressed() })

        // Called last, so subclasses can use binding and viewModel with every observer already
        // attached.
        initData()
        initViewObservable()
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    abstract fun getVariableId(): Int

    /**
     * 初始化数据
     */
    open fun initData() {

    }

    /**
     * 初始化界面观察者的监听
     */
    open fun initViewObservable() {

    }

    companion object {
        /**
         * Starting value of variableId before getVariableId replaces it.
         */
        const val DEFAULT_VARIABLE_ID = 0
    }
}
