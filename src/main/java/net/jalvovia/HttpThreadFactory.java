/*
 * Makes threads in one of two modes, chosen by the constructor. The no-argument form names worker
 * threads with a running number starting at 1 and lowers their priority. The other form names
 * threads with a prefix and a number from a static counter.
 */
package net.jalvovia;

import com.tencent.bugly.proguard.ak;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class HttpThreadFactory implements ThreadFactory {

    // 0: HTTP worker threads (mArg is the thread counter), otherwise Bugly threads
    public final int mType;
    /**
     * An AtomicInteger counter in mode 0, otherwise the constructor's argument; newThread reads it
     * only in mode 0.
     */
    public final Object mArg;

    public HttpThreadFactory() {
        mType = 0;
        mArg = new AtomicInteger(1);
    }

    public HttpThreadFactory(ak bugly) {
        mType = 1;
        mArg = bugly;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (mType) {
            case 0: {
                Thread thread = new Thread(runnable, "com.alipay.mobile.common.transport.http.HttpManager.HttpWorker #" + ((AtomicInteger) mArg).getAndIncrement());
                // NORM_PRIORITY - 1 is 4, slightly below default threads.
                thread.setPriority(Thread.NORM_PRIORITY - 1);
                return thread;
            }
            default: {
                Thread thread = new Thread(runnable);
                thread.setName("BuglyThread-" + ak.d().getAndIncrement());
                return thread;
            }
        }
    }

}
