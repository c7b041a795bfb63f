/*
 * Keeps fragments keyed by integer index in one container and shows one at a time. addFragment
 * registers a fragment and attaches it. showFragment hides the fragment at currentIndex and shows
 * the requested one in a single transaction.
 */
package app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ms.mvvmpower.base.BaseFragment;

import app.common.u52a;

import java.util.HashMap;

public final class FragmentSwitcher {

    public final HashMap fragments;
    public final int mainContainerIds;
    public final FragmentManager fragmentManager;
    /**
     * -1 means nothing has been shown yet, so the first showFragment call hides nothing.
     */
    public int currentIndex;

    public FragmentSwitcher(FragmentManager fm, int container) {
        this.fragmentManager = fm;
        this.mainContainerIds = container;
        this.fragments = new HashMap();
        this.currentIndex = -1;
        this.fragments.clear();
    }

    /**
     * Reusing an index replaces the map entry but leaves the earlier fragment attached to the
     * container. commitAllowingStateLoss lets this run after the host has saved its state, at the
     * cost that the change may be lost on restore.
     */
    public final void addFragment(BaseFragment fragment, int index) {
        u52a.ֈ(fragment, "fragment");
        this.fragments.put(Integer.valueOf(index), fragment);
        this.fragmentManager.beginTransaction().add(this.mainContainerIds, fragment).commitAllowingStateLoss();
    }

    public final void showFragment(int index) {
        FragmentTransaction ft = this.fragmentManager.beginTransaction();
        u52a.ՠ(ft, "mFragmentManager.beginTransaction()");
        if(this.currentIndex != -1) {
            Object current = this.fragments.get(Integer.valueOf(this.currentIndex));
            u52a.Ԯ(current);
            ft.hide((Fragment)current);
        }

        // The index should be one passed to addFragment earlier, because HashMap.get returns null
        // for any other key.
        this.currentIndex = index;
        Object target = this.fragments.get(Integer.valueOf(index));
        u52a.Ԯ(target);
        ft.show((Fragment)target);
        ft.commitAllowingStateLoss();
    }
}
