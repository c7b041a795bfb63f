package app.flow;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.gif.GifDecoder;
import app.image2.GifImageMapper;
import app.orientation.OrientationLock;
import app.permission.Permission;
import app.request.FragmentRequester;
import app.request.RequestCallback;

/** One permission request: asks group after group, then tells the callback what was granted. */
public final class PermissionFlow {
    public final Activity activity;
    public final Object callback;
    public final Object mapper;
    public final GifDecoder requestType;
    public final FragmentRequester requester;
    public final List<Permission> permissions;

    public PermissionFlow(Activity activity, Object callback, Object mapper, GifDecoder requestType,
            FragmentRequester requester, List<Permission> permissions) {
        this.activity = activity;
        this.callback = callback;
        this.mapper = mapper;
        this.requestType = requestType;
        this.requester = requester;
        this.permissions = permissions;
    }

    /** Asks for one group; next runs once the system has answered. */
    public static void requestGroup(Activity activity, List<Permission> group, RequestCallback callback,
            GifImageMapper mapper, Runnable next) {
        FragmentRequester.of(activity).request(group, next);
    }

    /** Ends the request: splits the permissions into granted and denied and tells the callback. */
    public void start() {
        OrientationLock.release(activity);
        ArrayList<Permission> granted = new ArrayList<>();
        ArrayList<Permission> denied = new ArrayList<>();
        for (Permission permission : permissions) {
            if (permission.isGranted(activity, false)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        GifDecoder.dispatch(granted, denied, (RequestCallback) callback);
    }
}
