/*
 * Abstract Fragment whose final lifecycle callbacks let the framework run its own handling first
 * and then forward to the FragmentDelegate that DelegateFragment holds. The casts require each
 * instance to be a DelegateFragment; any other subclass would throw ClassCastException. For
 * activity and permission results, only the request code reaches the delegate.
 */
package app.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import host.DelegateHost;

public abstract class BaseFragment2 extends Fragment implements DelegateHost {
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((DelegateFragment) this).delegate.onActivityResult(requestCode);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((DelegateFragment) this).getDelegate().onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((DelegateFragment) this).delegate.onRequestPermissionsResult(requestCode);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((DelegateFragment) this).getDelegate().onResume();
    }

    @Override
    public final void removeSelf() {
    	FragmentManager fm = getFragmentManager();
		// A fragment with no manager is not attached, so there is nothing to remove.
		if (fm == null) {
			return;
		}
        // commitAllowingStateLoss lets the removal go ahead even after the host has saved its
        // state.
        fm.beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
