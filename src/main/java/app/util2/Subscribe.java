package app.util2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The project's copy of greenrobot EventBus's {@code @Subscribe}: marks a public one-argument method
 * that the bus calls for each posted event of the argument's type. It is the one annotation the
 * subscriber-method finder in BaseActivity and BaseFragment looks for.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.POSTING;

    boolean sticky() default false;

    int priority() default 0;
}
