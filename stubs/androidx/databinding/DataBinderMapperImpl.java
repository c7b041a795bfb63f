// Stands in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding
// compiler generates in the build: a merged mapper over the app's mapper
// com.dratefen.toolbox.DataBinderMapperImpl and the mappers that its collectDependencies names,
// less the three me.tatarka.bindingcollectionadapter2 ones (the app uses its own
// BindingRecyclerViewAdapter). The mappers are loaded by class name, as the runtime's merged mapper
// loads feature modules' mappers, and one not in the build is passed over.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] MAPPERS = {
            "com.dratefen.toolbox.DataBinderMapperImpl",
            "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
            "com.ms.mvvmpower.DataBinderMapperImpl",
    };

    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    DataBinderMapperImpl() {
        for (String name : MAPPERS) {
            try {
                mMappers.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException notInTheBuild) {
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
