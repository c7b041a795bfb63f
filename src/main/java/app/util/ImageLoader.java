package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.u785_2;
import com.bumptech.glide.u786_2;

import u8a3.u787_2;

import app.imageload.u791_2;

import app.common.u52a;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * Chooses a Glide request manager scoped to the view's fragment, activity or application. It
     * then loads url into imageView with the given transformation.
     */
    public static final void loadImage(ImageView imageView, String url) {
        u52a.ֈ(url, "url");
        u52a.ֈ(imageView, "imageView");
        u8ae.u782_2 retriever = com.bumptech.glide.u528_2.ԩ(imageView.getContext());
        u786_2 requestManager;
        // When this check holds, the request is bound to the application context. Any fragment or
        // activity is ignored.
        if (!u8b6.u780_2.ԭ()) {
            if (imageView.getContext() == null) {
                throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
            }
            Activity activity = u8ae.u782_2.Ϳ(imageView.getContext());
            if (activity != null) {
                boolean isFragmentActivity = activity instanceof FragmentActivity;
                u8ae.u588_2 lifecycleHook = retriever.Ԯ;
                Fragment fragment = null;
                android.app.Fragment appFragment = null;
                if (isFragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    ArrayMap viewToSupportFragment = retriever.Ԭ;
                    // The map is cleared before filling and after the walk so no view-to-fragment
                    // entries remain held between calls.
                    viewToSupportFragment.clear();
                    u8ae.u782_2.ԩ(viewToSupportFragment, fragmentActivity.getSupportFragmentManager().getFragments());
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    // Walk up from the view until a hosting fragment is found
                    for (View current = imageView; !current.equals(content); current = (View) current.getParent()) {
                        fragment = (Fragment) viewToSupportFragment.get(current);
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    viewToSupportFragment.clear();
                    if (fragment != null) {
                        // A detached fragment cannot host a load, so this throws instead of
                        // falling back.
                        if (fragment.getContext() == null) {
                            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                        }
                        if (u8b6.u780_2.ԭ()) {
                            requestManager = retriever.Ԭ(fragment.getContext().getApplicationContext());
                        } else {
                            if (fragment.getActivity() != null) {
                                fragment.getActivity();
                                lifecycleHook.Ԩ();
                            }
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.ՠ(fragment.getContext(), childFragmentManager, fragment,
                                    fragment.isVisible());
                        }
                    } else {
                        // No hosting fragment was found, so the request follows the activity.
                        requestManager = retriever.ԭ(fragmentActivity);
                    }
                } else {
                    ArrayMap viewToAppFragment = retriever.ԭ;
                    viewToAppFragment.clear();
                    u8ae.u782_2.Ԩ(activity.getFragmentManager(), viewToAppFragment);
                    View content = activity.findViewById(android.R.id.content);
                    // Walk up from the view until a hosting fragment is found
                    for (View current = imageView; !current.equals(content); current = (View) current.getParent()) {
                        appFragment = (android.app.Fragment) viewToAppFragment.get(current);
                        if (appFragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    viewToAppFragment.clear();
                    if (appFragment == null) {
                        requestManager = retriever.ԫ(activity);
                    } else {
                        if (appFragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!u8b6.u780_2.ԭ()) {
                            if (appFragment.getActivity() != null) {
                                appFragment.getActivity();
                                lifecycleHook.Ԩ();
                            }
                            android.app.FragmentManager childFragmentManager = appFragment.getChildFragmentManager();
                            requestManager = retriever.Ԫ(appFragment.getActivity(), childFragmentManager, appFragment,
                                    appFragment.isVisible());
                        } else {
                            requestManager = retriever.Ԭ(appFragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // A context that is not inside an activity uses the application context.
                requestManager = retriever.Ԭ(imageView.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.Ԭ(imageView.getContext().getApplicationContext());
        }
        u785_2 builder = (u785_2) requestManager.ׯ(url).ԯ(u787_2.ALL);
        u791_2 transformation = new u791_2(5);
        builder.ސ_2((u8b1.u560_2) new u8b1.u560_2().ދ(transformation, true)).ޓ(imageView);
    }

    /**
     * Loads through the view's context with no fragment lookup or transformation.
     */
    public static final void loadImageDirect(ImageView iv, String url) {
        u52a.ֈ(url, "url");
        u52a.ֈ(iv, "iv");
        ((u785_2) com.bumptech.glide.u528_2.ԫ(iv.getContext()).ׯ(url).ԯ(u787_2.ALL)).ޓ(iv);
    }
}
