// Stand-in for the base fragment of by.mvvmwrapper (MVVM base classes, not served by Maven
// Central): gets its view model from the subclass, inflates its layout through data binding for
// each new view, and tells the view model of the fragment's lifecycle.
package by.mvvmwrapper.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import by.mvvmwrapper.presenter.BasePresenter;

public abstract class BaseMvvmFragment<TViewModel extends BasePresenter<?>, TBinding extends ViewDataBinding>
        extends Fragment {

    protected TBinding binding;

    protected TViewModel viewModel;

    /** The layout the fragment shows. */
    protected abstract int layoutId();

    /** The fragment's view model. */
    protected abstract TViewModel initViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = initViewModel();
        viewModel.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        viewModel.onBind(binding);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        viewModel.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        viewModel.onUnbind();
        super.onDestroyView();
    }
}
