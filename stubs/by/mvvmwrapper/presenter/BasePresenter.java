// Stand-in for by.mvvmwrapper.presenter.BasePresenter (MVVM base classes, not served by Maven
// Central): a view model holding its view data, told of its screen's lifecycle by
// BaseMvvmActivity and BaseMvvmFragment.
package by.mvvmwrapper.presenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import by.mvvmwrapper.viewdata.AbstractViewData;
import by.mvvmwrapper.viewmodel.BaseViewModel;

public abstract class BasePresenter<TViewData extends AbstractViewData> extends BaseViewModel {

    protected final TViewData viewData;

    public BasePresenter(TViewData viewData) {
        this.viewData = viewData;
    }

    /** The screen was created (again, after a configuration change). */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The screen's layout was bound. */
    public void onBind(ViewDataBinding binding) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /** A screen started for a result has closed with this result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The screen's views are gone; the view model may stay. */
    public void onUnbind() {
    }
}
