/*
 * Opens an EditProfileDialog built from ProfileDialogData, with MainActivity passed to the
 * DialogScreen superclass.
 */
package com.ellenix.biblemania.navigation;

import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.profile.EditProfileDialog;
import com.ellenix.biblemania.profile.ProfileDialogData;

public final class SettingsDataScreen extends DialogScreen {

    private final ProfileDialogData data;

    public SettingsDataScreen(ProfileDialogData data) {
        super(MainActivity.class);
        this.data = data;
    }

    @Override
    public EditProfileDialog getFragment() {
        // The nested Factory's fromData receives the stored data on each request.
        return EditProfileDialog.Factory.fromData(data);
    }

}
