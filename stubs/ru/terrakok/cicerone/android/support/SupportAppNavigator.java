// Stand-in for ru.terrakok.cicerone.android.support.SupportAppNavigator (Cicerone navigation
// library, 5.x API, not served by Maven Central): applies commands to an activity, starting
// activity screens and putting fragment screens into a container view, with a back stack of
// screen keys.
package ru.terrakok.cicerone.android.support;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedList;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Turns each command into an activity start or finish, or a fragment transaction in the container
 * view, and keeps localStackCopy as a list of back-stack keys that is rebuilt from the
 * FragmentManager at the start of every applyCommands call.
 */
public class SupportAppNavigator implements Navigator {

    protected final FragmentActivity activity;
    protected final FragmentManager fragmentManager;
    protected final int containerId;

    /** Keys of the fragment screens on the back stack, oldest first. */
    protected LinkedList<String> localStackCopy;

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        copyStackFromManager();
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    private void copyStackFromManager() {
        localStackCopy = new LinkedList<>();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
    }

    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            activityForward((Forward) command);
        } else if (command instanceof Replace) {
            activityReplace((Replace) command);
        } else if (command instanceof BackTo) {
            backTo((BackTo) command);
        } else if (command instanceof Back) {
            fragmentBack();
        }
    }

    protected void activityForward(Forward command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        Intent intent = screen.getActivityIntent(activity);
        if (intent != null) {
            checkAndStartActivity(screen, intent, createStartActivityOptions(command, intent));
        } else {
            fragmentForward(command);
        }
    }

    protected void fragmentForward(Forward command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        // This stub commits the fragment transaction as built, with no hook to change it;
        // Cicerone's SupportAppNavigator first calls its overridable setupFragmentTransaction with
        // the command, the current and next fragments and the transaction.
        fragmentManager.beginTransaction()
                .replace(containerId, createFragment(screen))
                .addToBackStack(screen.getScreenKey())
                .commit();
        localStackCopy.add(screen.getScreenKey());
    }

    /** Closes the top fragment screen, or the activity when there is none. */
    protected void fragmentBack() {
        if (localStackCopy.isEmpty()) {
            activityBack();
        } else {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
        }
    }

    protected void activityBack() {
        activity.finish();
    }

    protected void activityReplace(Replace command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        Intent intent = screen.getActivityIntent(activity);
        if (intent != null) {
            checkAndStartActivity(screen, intent, createStartActivityOptions(command, intent));
            activity.finish();
        } else {
            fragmentReplace(command);
        }
    }

    protected void fragmentReplace(Replace command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        Fragment fragment = createFragment(screen);
        if (localStackCopy.isEmpty()) {
            fragmentManager.beginTransaction().replace(containerId, fragment).commit();
        } else {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment)
                    .addToBackStack(screen.getScreenKey())
                    .commit();
            localStackCopy.add(screen.getScreenKey());
        }
    }

    /** Pops the fragment screens above the given one; a null screen, or one not on the stack, leaves only the root. */
    protected void backTo(BackTo command) {
        Screen screen = command.getScreen();
        int index = screen == null ? -1 : localStackCopy.indexOf(screen.getScreenKey());
        if (index < 0) {
            if (!localStackCopy.isEmpty()) {
                fragmentManager.popBackStack(localStackCopy.getFirst(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                localStackCopy.clear();
            }
        } else {
            while (localStackCopy.size() > index + 1) {
                localStackCopy.removeLast();
            }
            fragmentManager.popBackStack(screen.getScreenKey(), 0);
        }
    }

    /** Options for starting the activity of a command; none by default. */
    protected Bundle createStartActivityOptions(Command command, Intent activityIntent) {
        return null;
    }

    private void checkAndStartActivity(SupportAppScreen screen, Intent intent, Bundle options) {
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            ContextCompat.startActivity(activity, intent, options);
        } else {
            unexistingActivity(screen, intent);
        }
    }

    /** Called when no activity can handle the intent of a screen; nothing by default. */
    protected void unexistingActivity(SupportAppScreen screen, Intent activityIntent) {
    }

    private Fragment createFragment(SupportAppScreen screen) {
        Fragment fragment = screen.getFragment();
        if (fragment == null) {
            throw new RuntimeException("Can't create a screen: " + screen.getScreenKey());
        }
        return fragment;
    }
}
