/*
 * Picks one FragmentDelegate per fragment at construction and exposes it. Type 1 gives
 * AlternateFragmentDelegate; 0, which the no-argument constructor passes, and every other value
 * give DefaultFragmentDelegate.
 */
package app.fragment;

import delegate.AlternateFragmentDelegate;
import delegate.DefaultFragmentDelegate;
import delegate.FragmentDelegate;

public final class DelegateFragment extends BaseFragment2 {
    public final FragmentDelegate delegate;

    public DelegateFragment() {
        this(0);
    }

    public DelegateFragment(int type) {
        // type 1 selects the alternate delegate
        if (type != 1) {
            this.delegate = new DefaultFragmentDelegate(this);
        } else {
            this.delegate = new AlternateFragmentDelegate(this);
        }
    }

    @Override
	public final FragmentDelegate getDelegate() {
        return delegate;
    }
}
