// Stand-in for ru.terrakok.cicerone.android.support.SupportAppScreen (Cicerone navigation library,
// 5.x API, not served by Maven Central): a screen that is an activity (by its intent) or a
// fragment; a subclass gives one of the two.
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {

    public Fragment getFragment() {
        return null;
    }

    public Intent getActivityIntent(Context context) {
        return null;
    }
}
