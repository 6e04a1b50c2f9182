package com.ellenix.biblemania.start;

import android.app.Activity;
import android.content.Intent;

import com.ellenix.biblemania.application.App;
import com.ellenix.biblemania.backend.di.network.NetworkModule;

import branchserver.BranchServer;
import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start under Robolectric (README, "Start the app"): the game server and Branch
 * stand-ins on free ports, the app's settings pointed at them, App created as the manifest names
 * it, then the launcher activity and each screen it opens, printed with the texts it shows.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final int MAX_SCREENS = 5;

    @Test
    public void start() throws Exception {
        GameServer server = new GameServer(0).start();
        BranchServer links = new BranchServer(0).start();
        try {
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl());
            System.setProperty(App.BRANCH_API_URL_PROPERTY, links.apiUrl());
            PlayStore.install();
            System.out.println("Game server: " + server.baseUrl());
            System.out.println("Branch stand-in: " + links.apiUrl());
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Intent intent = Screens.launcherIntent();
            for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
                Activity screen = Screens.launch(intent);
                System.out.println(screen.getClass().getSimpleName() + ": " + Screens.visibleTexts(screen));
                intent = Screens.nextStarted(screen);
            }
        } finally {
            System.clearProperty(NetworkModule.BASE_URL_PROPERTY);
            System.clearProperty(App.BRANCH_API_URL_PROPERTY);
            server.stop();
            links.stop();
        }
    }
}
