package com.ellenix.biblemania.start;

import com.ellenix.biblemania.backend.di.network.NetworkModule;

import gameserver.GameServer;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;

import org.junit.rules.ExternalResource;

/**
 * The game server stand-in for one test: started on a free port, with the app pointed at it,
 * before the test; stopped after. Its clock is now, moved on by {@link #daysLater} days.
 */
public final class GameServerRule extends ExternalResource {
    public long daysLater;
    private GameServer server;

    public GameServer get() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        server = new GameServer(0, new Clock() {
            @Override
            public ZoneId getZone() {
                return ZoneOffset.UTC;
            }

            @Override
            public Clock withZone(ZoneId zone) {
                return this;
            }

            @Override
            public Instant instant() {
                return Instant.now().plus(Duration.ofDays(daysLater));
            }
        }).start();
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY);
        server.stop();
    }
}
