// Stand-in for by.mvvmwrapper.DataBinderMapperImpl (MVVM base classes, not served by Maven
// Central): the library's data binder mapper, named by the app's LayoutBindingMapper among its
// dependencies; the library has no layouts of its own.
package by.mvvmwrapper;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
