package app.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Adapts service methods that return the project's Observable (reactive.ImageSource and its other
 * names): RxJava 3's adapter makes the Observable, the project's class wraps it. Other return types
 * (Call) are left to Retrofit's defaults.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {
    private final RxJava3CallAdapterFactory rx = RxJava3CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != reactive.ImageSource.class) {
            return null;
        }
        Type item = returnType instanceof ParameterizedType ? getParameterUpperBound(0, (ParameterizedType) returnType) : Object.class;
        ParameterizedType observable = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{item};
            }

            @Override
            public Type getRawType() {
                return Observable.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        CallAdapter<Object, Object> delegate = (CallAdapter<Object, Object>) rx.get(observable, annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(retrofit2.Call<Object> call) {
                return new reactive.Observable<>((ObservableSource<Object>) delegate.adapt(call));
            }
        };
    }
}
