// Stands in for the mapper that the data binding compiler generates in the app for the library
// me.tatarka.bindingcollectionadapter2:bindingcollectionadapter. That library has no binding layouts and no binding variables, so the
// generated mapper maps none: every lookup answers "not mine".
package me.tatarka.bindingcollectionadapter2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
