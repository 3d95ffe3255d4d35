/*
 * Holds at most one MediaPlayer. playSound always releases the previous player first. stopSong
 * leaves the field null, which isPlaying and pauseSong treat as idle.
 */
package com.renratra.animalsounds.uttils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one sound resource at a time over android.media.MediaPlayer.
 */
public class MyMediaPlayer {
    private MediaPlayer mediaPlayer;

    /**
     * Stops whatever plays, then plays the resource and runs onComplete when it ends.
     */
    public void playSound(Context context, int soundResId, Runnable onComplete) {
        stopSong();
        mediaPlayer = MediaPlayer.create(context, soundResId);
        // MediaPlayer.create returns null when the resource cannot be prepared; then nothing plays
        // and onComplete is never run.
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(mp -> onComplete.run());
        mediaPlayer.start();
    }

    public void stopSong() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // release frees the native player, and nulling the field stops later calls from using
            // it.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void pauseSong() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }
}
