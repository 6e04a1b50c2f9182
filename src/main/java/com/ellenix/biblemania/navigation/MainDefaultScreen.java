/*
 * Opens a SettingsDialog with no input, passing MainActivity to the DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.dialog.settings.SettingsDialog;

public final class MainDefaultScreen extends DialogScreen {

    public MainDefaultScreen() {
        super(MainActivity.class);
    }

    @Override
    public SettingsDialog getFragment() {
        // No fields exist, so the result rests entirely on the companion's newInstance.
        return SettingsDialog.Companion.newInstance();
    }

}
