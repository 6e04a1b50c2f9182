package com.ellenix.biblemania.dailychallenge;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ellenix.biblemania.backend.di.network.NetworkModule;
import com.ellenix.biblemania.navigation.DailyChallengeIntent;
import com.ellenix.biblemania.quiz.classic.QuestionClassicFragment;
import com.ellenix.biblemania.start.Screens;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A guest opens the daily challenge: the server's challenge questions, one at a time. */
@RunWith(RobolectricTestRunner.class)
public class DailyChallengeTest {
    private GameServer server;

    @Before
    public void logIn() throws Exception {
        server = new GameServer(0).start();
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl());
        Screens.logInAsGuest();
    }

    @After
    public void stopServer() {
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY);
        server.stop();
    }

    /** The challenge opens on its first question from the server, in the classic question view. */
    @Test
    public void theChallengeShowsItsFirstQuestion() throws Exception {
        Activity game = Screens.launch(new DailyChallengeIntent().getActivityIntent(RuntimeEnvironment.getApplication()));
        View root = game.getWindow().getDecorView();
        Screens.await("the first question", () -> Screens.visibleTexts(root).contains("Who was swallowed by a great fish?"));
        assertTrue(((FragmentActivity) game).getSupportFragmentManager().getFragments().get(0) instanceof QuestionClassicFragment);
    }
}
