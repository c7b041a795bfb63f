/*
 * Receives the outcome of the media flows started by HomeFragmentAction and opens targetClass from
 * the fragment; the branch number decides how the value is read. Branches 0 and 1 take the first
 * item of a list and put one of its paths in a Bundle, and branch 2 puts a given string path. The
 * default branch copies the whole list into the shared static ItemCache.items and starts the
 * screen with no extras, so that cache is how the selection travels.
 */
package app.markfragment;

import android.os.Bundle;

import com.dratefen.toolbox.mvvm.ui.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import app.functional.UnitValue;
import app.media.FragmentHelper;
import app.net.api.ItemCache;
import app.util.StringUtil;

import functional.callback.Callback1;

public final class HomeResultHandler implements Callback1 {
   public final int branch;
   public final HomeFragment fragment;
   public final Class<?> targetClass;

   public HomeResultHandler(HomeFragment fragment, Class<?> targetClass, int i) {
      this.branch = i;
      this.fragment = fragment;
      this.targetClass = targetClass;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final Object invoke(Object value) {
      switch (this.branch) {
         case 0: {
            List<FragmentHelper> result = (List<FragmentHelper>) value;
            Bundle bundle = new Bundle();
            // Only the first item is used; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            FragmentHelper localMedia = result.get(0);
            String compressPath = localMedia.getCompressPath();
            // Null paths become empty strings so each endsWith check receives a non-null value.
            if (compressPath == null) {
               compressPath = "";
            }
            String path = localMedia.getPath();
            if (path == null) {
               path = "";
            }
            String realPath = localMedia.getRealPath();
            if (realPath == null) {
               realPath = "";
            }
            // Take the first candidate path that points to a gif
            String gifPath = "";
            // The order of checks decides which path wins: with compressPath "a.jpg" and path
            // "b.gif", gifPath becomes "b.gif". If none match, the empty string is stored under
            // gif_path.
            if (StringUtil.endsWith(compressPath, "gif", false)) {
               gifPath = compressPath;
            } else if (StringUtil.endsWith(path, "gif", false)) {
               gifPath = path;
            } else if (StringUtil.endsWith(realPath, "gif", false)) {
               gifPath = realPath;
            }
            bundle.putString("gif_path", gifPath);
            this.fragment.startActivity(this.targetClass, bundle);
            return UnitValue.INSTANCE;
         }
         case 1: {
            List<FragmentHelper> result = (List<FragmentHelper>) value;
            Bundle bundle = new Bundle();
            FragmentHelper localMedia = result.get(0);
            String compressPath = localMedia.getCompressPath();
            if (compressPath == null) {
               compressPath = "";
            }
            String path = localMedia.getPath();
            if (path == null) {
               path = "";
            }
            String realPath = localMedia.getRealPath();
            if (realPath == null) {
               realPath = "";
            }
            // Take the first candidate path that points to an mp4
            String videoPath = "";
            // Uses the same order as the gif branch; if no path ends in mp4, an empty string is
            // stored under videoPath.
            if (StringUtil.endsWith(compressPath, "mp4", false)) {
               videoPath = compressPath;
            } else if (StringUtil.endsWith(path, "mp4", false)) {
               videoPath = path;
            } else if (StringUtil.endsWith(realPath, "mp4", false)) {
               videoPath = realPath;
            }
            bundle.putString("videoPath", videoPath);
            this.fragment.startActivity(this.targetClass, bundle);
            return UnitValue.INSTANCE;
         }
         case 2: {
            // This branch is given a single path String rather than a list.
            String path = (String) value;
            Bundle bundle = new Bundle();
            bundle.putString("image_path", path);
            this.fragment.startActivity(this.targetClass, bundle);
            return UnitValue.INSTANCE;
         }
         default: {
            List<FragmentHelper> list = (List<FragmentHelper>) value;
            ArrayList items = ItemCache.items;
            // Clearing first makes the cache hold only this selection, not items left from an
            // earlier one.
            items.clear();
            items.addAll(list);
            this.fragment.startActivity(this.targetClass);
            return UnitValue.INSTANCE;
         }
      }
   }
}
