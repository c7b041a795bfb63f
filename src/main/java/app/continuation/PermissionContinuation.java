package app.continuation;

import android.app.Activity;

import java.util.Iterator;
import java.util.List;

import app.flow.PermissionFlow;
import app.image2.GifImageMapper;
import app.permission.Permission;
import app.request.RequestCallback;

/** Case 1: after one group was answered, asks the next group still not granted, or ends the flow. */
public final class PermissionContinuation implements Runnable {
    public final PermissionFlow flow;
    public final Iterator<List<Permission>> iterator;
    public final Activity activity;
    public final RequestCallback callback;
    public final GifImageMapper mapper;
    public final int kind;

    public PermissionContinuation(PermissionFlow flow, Iterator<List<Permission>> iterator, Activity activity,
            RequestCallback callback, GifImageMapper mapper, int kind) {
        this.flow = flow;
        this.iterator = iterator;
        this.activity = activity;
        this.callback = callback;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (iterator.hasNext()) {
            List<Permission> group = iterator.next();
            boolean pending = false;
            for (Permission permission : group) {
                pending |= !permission.isGranted(activity, true);
            }
            if (pending) {
                PermissionFlow.requestGroup(activity, group, callback, mapper,
                        new PermissionContinuation(flow, iterator, activity, callback, mapper, kind));
                return;
            }
        }
        flow.start();
    }
}
