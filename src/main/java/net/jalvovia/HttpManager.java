package net.jalvovia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.BuildInfo;

public final class HttpManager {

    public final NetConfig  mConfig;
    public final Context mContext;
    public static HttpManager instance = null;
    public static final HttpThreadFactory threadFactory = new HttpThreadFactory();
    public final ThreadPoolExecutor mExecutor ;
	
    public int requestCount = 0;
    public long connectTime = 0;
    public long socketTime = 0;
    public long dataSize = 0;
    
    public final NetConfig getConfig() {
        return mConfig;
    }
    
    public HttpManager (Context context){
    	 mContext = context;
    	 mConfig = NetConfig.getInstance();
    	 // Up to 10 threads start before tasks queue; an 11th starts only once the 20-slot queue
    	 // is full. Past that, CallerRunsPolicy runs the task on the thread calling enqueue, which
    	 // then blocks until it finishes.
    	 mExecutor = new ThreadPoolExecutor(
         		10, // core thread pool size
                 11, // maximum thread pool size
                 3, // time to wait before resizing pool
                 TimeUnit.SECONDS,
                 new ArrayBlockingQueue(20), threadFactory,
                 new ThreadPoolExecutor.CallerRunsPolicy()
         );
    	 try {
    		 // Lets even core threads exit after 3 idle seconds, so an idle manager holds no
    		 // threads.
    		 mExecutor.allowCoreThreadTimeOut(true) ;
    	 } catch(Exception e) {
    		// do nothing
    	 }
    	// The sync manager is created before cookies are enabled, as the platform requires before
    	// CookieManager is used.
    	CookieSyncManager.createInstance(mContext);
        CookieManager.getInstance().setAcceptCookie(true);
    }

    public final HttpFutureTask enqueue(HttpRequest request) {
        // the debuggable flag is read once from the application info and cached
        Boolean debuggable = BuildInfo.debuggable;
        boolean isDebug;
        if (debuggable != null) {
            isDebug = debuggable;
        } else {
            isDebug = false;
            try {
                // Cached only on success; if the lookup throws, this call logs nothing and the
                // next call tries again.
                isDebug = BuildInfo.debuggable = (mContext.getPackageManager()
                        .getApplicationInfo(mContext.getPackageName(), 0).flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (Exception e) {
                // do nothing
            }
        }
        if(isDebug){
            // Bytes per second, shifted right by 10 to get KB/s: 2,048,000 bytes over 1000 ms of
            // socket time gives 2000. Both divisions are guarded against zero.
            String msg = String.format("HttpManager"+hashCode() +": Active Task = %d, Completed Task = %d, All Task = %d," +
            		"Avarage Speed = %d KB/S, Connetct Time = %d ms, All data size = %d bytes, All enqueueConnect " +
            		"time = %d ms, All socket time = %d ms, All request times = %d times",
                    mExecutor.getActiveCount(),//The approximate number of threads that are actively executing tasks.
                    mExecutor.getCompletedTaskCount(),//The approximate total number of tasks that have completed execution. Because the states of tasks and threads may change dynamically during computation, the returned value is only an approximation, but one that does not ever decrease across successive calls.
                    mExecutor.getTaskCount(),//The approximate total number of tasks that have ever been scheduled for execution. Because the states of tasks and threads may change dynamically during computation, the returned value is only an approximation.
                    socketTime == 0 ? 0 : (dataSize * 1000 / socketTime) >> 10,
                    requestCount == 0 ? 0 : connectTime/ requestCount,
                    dataSize,
                    connectTime,
                    socketTime,
                    requestCount);
        }

        HttpTask httpTask = new HttpTask(this, request);
        HttpFutureTask futureTask = new HttpFutureTask(httpTask, httpTask);
        mExecutor.execute(futureTask);

        return futureTask;
    }

    public final void addDataSize(long dataSize) {
		this.dataSize += dataSize;
	}

	public final void addConnectTime(long connectTime) {
		this.connectTime += connectTime;
        // Each connect-time report counts as one request, so connectTime / requestCount is the
        // mean connect time.
        requestCount += 1;
	}

	public final void addSocketTime(long socketTime) {
		this.socketTime += socketTime;
	}

}
