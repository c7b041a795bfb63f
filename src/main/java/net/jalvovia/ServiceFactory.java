package net.jalvovia;

import android.content.Context;

import java.lang.reflect.Proxy;

/** Builds a service object of a given interface type for an app's identity. */
public final class ServiceFactory {
    public final Context context;

    public ServiceFactory(Context context) {
        this.context = context;
    }

    /** The service interfaces asked for declare no methods; the object only carries the type. */
    public <T> T create(Class<T> type, ApplicationInfo info) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (proxy, method, args) -> method.getName().equals("toString") ? type.getName() + "@" + info.packageName
                        : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy)
                        : method.getName().equals("equals") ? (Object) (proxy == args[0]) : null));
    }
}
