// Stand-in for the base activity of by.mvvmwrapper (MVVM base classes, not served by Maven
// Central): gets its view model from the subclass, sets its layout as content through data
// binding, and tells the view model of the activity's lifecycle.
package by.mvvmwrapper.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import by.mvvmwrapper.presenter.BasePresenter;

public abstract class BaseMvvmActivity<TViewModel extends BasePresenter<?>, TBinding extends ViewDataBinding>
        extends AppCompatActivity {

    protected TBinding binding;

    protected TViewModel viewModel;

    /** The layout the activity shows. */
    protected abstract int getLayoutId();

    /** The activity's view model. */
    protected abstract TViewModel initViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = initViewModel();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        onCreateViewModel(savedInstanceState);
        viewModel.onBind(binding);
    }

    /** Tells the view model that the activity was created; the view model and binding exist. */
    protected void onCreateViewModel(Bundle savedInstanceState) {
        viewModel.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    protected void onStop() {
        viewModel.onStop();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        viewModel.onUnbind();
        super.onDestroy();
    }
}
