/*
 * Extends the Cicerone support navigator with the app's own commands: starting activities for a
 * result or as a new task, returning a page result, and showing or dismissing BaseDialogFragment
 * dialogs. applyCommand routes each of these command types to a private handler and passes any
 * other command to the parent. When an activity intent does not resolve, an
 * UnexistingActivityError is logged to Crashlytics instead of launching. The dialog handlers read
 * the fragment manager through findDialogs and call executePendingTransactions after each change,
 * so the next lookup sees that change.
 */
package com.ellenix.biblemania.navigation.factories

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.crashlytics.android.Crashlytics
import com.ellenix.biblemania.errors.navigation.UnexistingActivityError
import com.ellenix.biblemania.navigation.commands.ShowPageCommand
import com.ellenix.biblemania.navigation.commands.ShowScreenAtPositionCommand
import com.ellenix.biblemania.navigation.commands.ShowScreenCommand
import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen
import com.ellenix.biblemania.navigation.commands.dialog.DismissDialogsCommand
import com.ellenix.biblemania.navigation.commands.dialog.ShowDialogCommand
import com.ellenix.biblemania.navigation.commands.dialog.ShowDialogWithOptionsCommand
import com.ellenix.biblemania.ui.base.BaseDialogFragment
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace

class AppNavigator(
    private val activity: FragmentActivity,
    private val requestCode: Int
) : SupportAppNavigator(activity, requestCode) {

    /**
     * Request code 0 turns the override of fragmentReplace below into a no-op.
     */
    constructor(activity: FragmentActivity) : this(activity, 0)

    override fun applyCommand(command: Command) {
        // Branches are tested from top to bottom, so a command that matches more than one type
        // takes the first branch.
        when (command) {
            is ShowScreenAtPositionCommand -> navigateToActivity(command)
            is ShowPageCommand -> navigateBack(command)
            is ShowScreenCommand -> navigate(command)
            is ShowDialogWithOptionsCommand -> showDialog(command)
            is DismissDialogsCommand -> dismissDialogs(command.all)
            is ShowDialogCommand -> dismissDialog(command)
            else -> super.applyCommand(command)
        }
    }

    override fun fragmentReplace(navigationContext: Replace) {
        if (requestCode != 0) {
            super.fragmentReplace(navigationContext)
            // Applies the replace at once rather than on the fragment manager's next pass.
            activity.supportFragmentManager?.executePendingTransactions()
        }
    }

    override fun unexistingActivity(screen: SupportAppScreen?, intent: Intent?) {
        val source = activity.componentName.className
        val destination = screen?.screenKey ?: ""
        val cause = intent?.component?.className ?: ""

        Crashlytics.logException(UnexistingActivityError(source, destination, cause))
    }

    /**
     * Every BaseDialogFragment now in the manager, in the manager's order. dismissDialogs treats
     * the last one as the topmost dialog.
     */
    private fun findDialogs() = activity.supportFragmentManager.let { manager ->
        return@let manager.fragments.filter { it is BaseDialogFragment }.map { it as BaseDialogFragment }
    }

    /**
     * Commands whose screen is not a SupportAppScreen are ignored silently.
     */
    private fun navigateToActivity(command: ShowScreenAtPositionCommand) {
        val screen = command.screen as? SupportAppScreen
        if (screen == null) return

        val intent = screen.getActivityIntent(activity)
        if (intent != null) {
            // command.position serves as the request code, so the result comes back to the
            // activity's onActivityResult with that value.
            startActivityForResult(screen, intent, createStartActivityOptions(command, intent), command.position)
        } else {
            unexistingActivity(screen, intent)
        }
    }

    private fun navigateBack(command: ShowPageCommand) {
        // The page value becomes the activity's result code before going back.
        activity.setResult(command.page)
        activityBack()
    }

    private fun navigate(command: ShowScreenCommand) {
        val screen = command.screen as? SupportAppScreen
        if (screen == null) return

        // These flags start the target as the root of a new task and clear the current one, so the
        // old back stack is not kept.
        val intent = screen.getActivityIntent(activity)?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }

        // A null intent, or one that no installed activity can handle, is logged instead of
        // started.
        if (intent == null || intent.resolveActivity(activity.packageManager) == null) {
            unexistingActivity(screen, intent)
            return
        }

        ContextCompat.startActivity(activity, intent, createStartActivityOptions(command, intent))
    }

    private fun startActivityForResult(screen: SupportAppScreen, intent: Intent, bundle: Bundle?, code: Int) {
        if (intent.resolveActivity(activity.packageManager) != null) {
            ActivityCompat.startActivityForResult(activity, intent, code, bundle)
        } else {
            unexistingActivity(screen, intent)
        }
    }

    private fun showDialog(command: ShowDialogWithOptionsCommand) {
        // The casts throw if the screen is not a DialogScreen or its fragment is not a
        // BaseDialogFragment. The fragment is built even when it ends up not shown.
        val screen = command.screen as DialogScreen
        val fragment = screen.getFragment() as BaseDialogFragment

        if (canShowDialog(screen)) {
            // If any dialog is already open, a fullscreen request is dropped, and a cancelable
            // request closes the topmost dialog instead of showing itself.
            if (command.fullscreen && findDialogs().isNotEmpty()) return
            if (command.cancelable && findDialogs().isNotEmpty()) {
                dismissDialogs(false)
                return
            }

            fragment.show(activity.supportFragmentManager, screen.screenKey)
            activity.supportFragmentManager?.executePendingTransactions()
        }
    }

    private fun dismissDialog(command: ShowDialogCommand) {
        val screen = command.screen as DialogScreen
        val fragment = screen.getFragment() as BaseDialogFragment

        // The topmost dialog is closed first and its transaction flushed, so canShowDialog no
        // longer sees it and the new dialog can reuse the same tag.
        dismissDialogs(false)

        if (canShowDialog(screen)) {
            fragment.show(activity.supportFragmentManager, screen.screenKey)
            activity.supportFragmentManager?.executePendingTransactions()
        }
    }

    private fun dismissDialogs(all: Boolean) {
        // dismissAllowingStateLoss lets this run even after the activity has saved its state.
        if (all) findDialogs().forEach(BaseDialogFragment::dismissAllowingStateLoss)
        else findDialogs().lastOrNull()?.dismissAllowingStateLoss()

        activity.supportFragmentManager?.executePendingTransactions()
    }

    // A dialog is shown only once per tag, and never over a finishing activity.
    private fun canShowDialog(screen: DialogScreen): Boolean
            = !activity.isFinishing && findDialogs().find { it.tag == screen.screenKey } == null && screen.matchesActivity(activity)

}
