package me.obrizo.activities;

import android.media.MediaPlayer;

/**
 * Forwards the player to a static LoginActivity method, so it holds no activity reference and one
 * instance can serve any number of players.
 */
final class LoginActivityPreparedListener implements MediaPlayer.OnPreparedListener {
    private final void invoke(android.media.MediaPlayer player) {
        LoginActivity.loopVideo(player);
    }

    public LoginActivityPreparedListener() {
    }

    @Override
    public final void onPrepared(android.media.MediaPlayer player) {
        this.invoke(player);
    }
}
