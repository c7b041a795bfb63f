/*
 * Resolves a layout resource id and an inflated view's tag to the generated binding class for one
 * of three layouts. The single-view getDataBinder first turns the resource id into a small local
 * code through layoutIdMap. It then requires the view's tag to equal that layout's expected tag
 * string before building the binding. Tag-to-layout and binding-id-to-name lookups are delegated
 * to the shared static tables in LayoutIdMap and BindingIdMap.
 */
package com.ms.mvvmpower;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ms.mvvmpower.databinding.ColorpickerviewDialogColorpickerBindingImpl;
import com.ms.mvvmpower.databinding.CropImageActivityBindingImpl;
import com.ms.mvvmpower.databinding.LayoutDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.binding2.BindingIdMap;
import app.binding2.LayoutIdMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COLORPICKERVIEWDIALOGCOLORPICKER = 1;

  private static final int LAYOUT_CROPIMAGEACTIVITY = 2;

  private static final int LAYOUT_LAYOUTDIALOG = 3;

  /**
   * Local codes start at 1 so that the 0 SparseIntArray.get returns for an unmapped resource id
   * can mean "not handled here".
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(R.layout.colorpickerview_dialog_colorpicker, LAYOUT_COLORPICKERVIEWDIALOGCOLORPICKER);
    layoutIdMap.put(R.layout.crop_image_activity, LAYOUT_CROPIMAGEACTIVITY);
    layoutIdMap.put(R.layout.layout_dialog, LAYOUT_LAYOUTDIALOG);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Zero means the resource id is none of the three layouts, so the method skips to returning
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what proves the view came from the expected layout, so a missing tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COLORPICKERVIEWDIALOGCOLORPICKER: {
          // Only this exact tag string is accepted; a view inflated for this resource id but
          // carrying any other tag throws IllegalArgumentException rather than getting a binding.
          if("layout/colorpickerview_dialog_colorpicker_0".equals(tag)) {
            return new ColorpickerviewDialogColorpickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for colorpickerview_dialog_colorpicker is invalid. Received: " + tag);
        }
        case  LAYOUT_CROPIMAGEACTIVITY: {
          if("layout/crop_image_activity_0".equals(tag)) {
            return new CropImageActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for crop_image_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOG: {
          if("layout/layout_dialog_0".equals(tag)) {
            return new LayoutDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids absent from layoutIdMap.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Unknown tags and a null tag both yield 0, so callers see one "no layout" value for either
    // case.
    final Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingIdMap.idNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four library mappers added below, which lets their own layouts
    // be resolved alongside these three.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }
}
