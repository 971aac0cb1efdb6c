/*
 * Hands each prepared player to the static LoginActivity.loopVideo; since no activity instance is
 * needed, it keeps no state.
 */
package me.obrizo.activities;

import android.media.MediaPlayer;

final class LoginActivityPreparedListener implements MediaPlayer.OnPreparedListener {
    private final void invoke(MediaPlayer player) {
        LoginActivity.loopVideo(player);
    }

    public LoginActivityPreparedListener() {
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.invoke(player);
    }
}
