/*
 * Passes a value through a single callback, with select choosing one of two behaviours. With 0 the
 * argument is a list whose first element becomes a media path for the callback; with any other
 * value the argument is a Throwable that the callback maps to another throwable, which is returned
 * or replaced by null.
 */
package app.image;

import java.util.List;

import app.media.FragmentHelper;
import app.common.u52a;
import app.functional.u788_2;

public final class ResultMapper implements uec3.u52a {
    public final int select;
    public final kotlin.jvm.functions.Function1 callback;

    public ResultMapper(kotlin.jvm.functions.Function1 callback, int select) {
        this.select = select;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (select) {
            case 0:
                List list = (List) arg;
                // Only the first element is read, so an empty list makes get(0) throw.
                callback.invoke(AppUtils.getMediaPath((FragmentHelper) list.get(0)));
                return u788_2.INSTANCE;
            default:
                Throwable th = (Throwable) arg;

                // The mapped error is kept only if it still carries the original message
                Object result;
                try {
                    result = (Throwable) callback.invoke(th);
                    if (!u52a.Ԫ(th.getMessage(), ((Throwable) result).getMessage()) && !u52a.Ԫ(((Throwable) result).getMessage(), th.toString())) {
                        result = null;
                    }
                } catch (Throwable ex) {
                    // A throw from the callback does not escape; the helper's value takes the
                    // mapped error's place and is tested below.
                    result = com.bumptech.glide.u52c_2.Ԯ(ex);
                }

                // A Result.Failure yields null instead of a throwable.
                if (result instanceof kotlin.Result.Failure) {
                    return (Throwable) null;
                }

                return (Throwable) result;
        }
    }
}
