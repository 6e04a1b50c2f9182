package com.ellenix.biblemania.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.di.appcomponent.BindingComponent;
import com.ellenix.biblemania.ui.screens.auth.welcome.WelcomeViewData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each data-bound layout family inflated through DataBindingUtil: the binding class is the one
 * LayoutBindingMapper names, and a value set on the view data reaches the view.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingFamiliesTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        DataBindingUtil.setDefaultComponent(new BindingComponent.Builder().getBinding());
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, null, false);
    }

    @Test
    public void startScreensBindThroughContentViewAndTheirIncludes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ViewDataBinding splash = DataBindingUtil.setContentView(activity, R.layout.activity_splash);
        assertTrue(splash instanceof SingleViewBinding);

        FragmentMainBinding registration = inflate(R.layout.activity_registration);
        assertTrue(registration instanceof StartScreenBinding);
        WelcomeViewData viewData = new WelcomeViewData();
        registration.setViewModel(viewData);
        viewData.getLoading().set(true);
        viewData.getProgressVisible().set(true);
        registration.executePendingBindings();
        View authProgress = ((ViewGroup) registration.getRoot()).getChildAt(2);
        assertEquals(View.VISIBLE, registration.nextButton.getVisibility());
        assertEquals(View.VISIBLE, authProgress.getVisibility());

        viewData.getProgressVisible().set(false);
        registration.executePendingBindings();
        assertEquals(View.GONE, authProgress.getVisibility());
    }
}
