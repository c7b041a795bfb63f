package app.request;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.permission.Permission;

/**
 * Asks the system for a group of permissions through a headless fragment added to the activity,
 * and runs the next step when the answer comes back.
 */
public final class FragmentRequester {
    public final Object fragmentManager;
    public final int kind;
    public final Activity activity;

    public FragmentRequester(Object fragmentManager, int kind, Activity activity) {
        this.fragmentManager = fragmentManager;
        this.kind = kind;
        this.activity = activity;
    }

    public void request(List<Permission> group, Runnable next) {
        String[] names = new String[group.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = group.get(i).getPermissionName();
        }
        if (kind == 1 && fragmentManager instanceof FragmentManager) {
            RequestFragment fragment = new RequestFragment();
            fragment.names = names;
            fragment.next = next;
            ((FragmentManager) fragmentManager).beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
        } else {
            PlatformRequestFragment fragment = new PlatformRequestFragment();
            fragment.names = names;
            fragment.next = next;
            ((android.app.FragmentManager) fragmentManager).beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
        }
    }

    public static FragmentRequester of(Activity activity) {
        if (activity instanceof FragmentActivity) {
            return new FragmentRequester(((FragmentActivity) activity).getSupportFragmentManager(), 1, activity);
        }
        return new FragmentRequester(activity.getFragmentManager(), 0, activity);
    }

    public static final class RequestFragment extends Fragment {
        String[] names;
        Runnable next;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (names == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(names, 1025);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (next != null) {
                Runnable step = next;
                next = null;
                step.run();
            }
        }
    }

    /** The same request for an activity without the support library's fragments. */
    public static final class PlatformRequestFragment extends android.app.Fragment {
        String[] names;
        Runnable next;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (names == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(names, 1025);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (next != null) {
                Runnable step = next;
                next = null;
                step.run();
            }
        }
    }
}
