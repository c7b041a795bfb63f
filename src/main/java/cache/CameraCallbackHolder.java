package cache;

import java.lang.reflect.Method;

/**
 * The project's copy of Kotlin's {@code ModuleNameRetriever.Cache}: the three reflected methods
 * that read a class's module name (all null where the platform has no modules).
 */
public final class CameraCallbackHolder {
    public final Method getModuleMethod;
    public final Method getDescriptorMethod;
    public final Method nameMethod;

    public CameraCallbackHolder(Method getModuleMethod, Method getDescriptorMethod, Method nameMethod) {
        this.getModuleMethod = getModuleMethod;
        this.getDescriptorMethod = getDescriptorMethod;
        this.nameMethod = nameMethod;
    }
}
