/*
 * Gives the lazily created ApiService and runs API calls through one reactive pipeline. The
 * caller's block, which builds the request stream, is started by flatMapping an empty-string item
 * through ObservableSupplier. Results are switched onto the scheduler returned by
 * ColorSpaceHolder.createDefaultColorSpace() and handed to a RequestObserver, which calls the
 * success or error callback and handles the view model.
 */
package app.network;

import com.ms.mvvmpower.base.BaseViewModel;

import app.action.ApiInitializer;
import app.functional.Lazy;
import app.functional.LazyThreadSafetyMode;
import app.util.ColorSpaceHolder;

import reactive.ImageSource;

import defaults.AsyncImageDefaults;

import functional.callback.Action;
import functional.callback.Callback1;

public abstract class RequestHelper {
    public static final Lazy serviceLazy = com.bumptech.glide.u52a.ޢ(LazyThreadSafetyMode.SYNCHRONIZED, new ApiInitializer(10));

    public static final ApiService getApiService() {
        // The lazy value is cast to ApiService, so the ApiInitializer must produce an object of
        // that type.
        Object value = serviceLazy.getValue();
        return (ApiService) value;
    }

    public static void request(Action block,
                               kotlin.jvm.functions.Function1 next,
                               Callback1 error,
                               BaseViewModel baseViewModel,
                               int flag) {
        // bits of flag mark arguments left at their defaults
        if ((flag & 4) != 0) {
            // Bit 4 replaces the caller's error callback with AsyncImageDefaults(2). For example,
            // flag 0x14 uses this default error callback, keeps the view model, and sets
            // showVipOnError.
            error = new AsyncImageDefaults(2);
        }
        // Bit 8 drops the view model, so no dialog is dismissed and no page is opened on error.
        BaseViewModel baseViewModel2 = (flag & 8) != 0 ? null : baseViewModel;

        boolean showVipOnError = (flag & 0x10) != 0;

        // The block is not called here; the flatMap step calls it through ObservableSupplier.
        ImageSource flatMap = ImageSource.just("").flatMap(new ObservableSupplier(block, 0));

        ImageSource observeOn = flatMap.observeOn(ColorSpaceHolder.createDefaultColorSpace());
        observeOn.subscribe(new RequestObserver(next, error, baseViewModel2, showVipOnError));
    }
}
