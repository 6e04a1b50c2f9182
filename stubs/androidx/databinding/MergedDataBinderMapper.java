// Stand-in for androidx.databinding.MergedDataBinderMapper (data binding runtime): asks several
// mappers in turn, each with the mappers it depends on. A mapper may be given by class name; it is
// loaded the first time a layout is not found, and skipped while that class is not in the build.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {

    private final Set<Class<? extends DataBinderMapper>> added = new HashSet<>();
    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final List<String> pendingClassNames = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    protected void addMapper(String mapperClassName) {
        pendingClassNames.add(mapperClassName);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        do {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
        } while (loadPendingMappers());
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        do {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
        } while (loadPendingMappers());
        return null;
    }

    /** Loads the mappers given by name; true when one was added. */
    private boolean loadPendingMappers() {
        boolean loaded = false;
        List<String> names = new ArrayList<>(pendingClassNames);
        pendingClassNames.clear();
        for (String name : names) {
            try {
                Class<?> type = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(type)) {
                    addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
                    loaded = true;
                }
            } catch (ClassNotFoundException e) {
                Log.w("DataBinding", "No data binder mapper " + name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create data binder mapper " + name, e);
            }
        }
        return loaded;
    }
}
