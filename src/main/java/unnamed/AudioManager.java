/*
 * Plays sound effects and looping background music, each gated by flags read from
 * Settings.instance. The singleton remembers the track last started in currentMusic, so playMusic
 * can pause it when a different track is asked for, or resume it when the same track was stopped.
 */
package unnamed;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public final class AudioManager
{
    public static final AudioManager INSTANCE = new AudioManager();

    /**
     * Last track passed to playLooped; null until the first playMusic call made while music is
     * enabled.
     */
    public Music currentMusic;

    private AudioManager()
    {
    }

    /**
     * Plays a sound if it is enabled in the settings.
     */
    public static void playSound(Sound sound, float pitch)
    {
        if(!Settings.instance.soundEnabled)
        {
            return;
        }
        // Full volume and centre pan; pitch scales the playback rate.
        sound.play(1, pitch, 0);
    }

    private void playLooped(Music music)
    {
        currentMusic = music;
        if(!Settings.instance.musicEnabled)
        {
            return;
        }
        music.setLooping(true);
        music.setVolume(0.3f);
        music.play();
    }

    /**
     * Plays a music if it is enabled in the settings.
     */
    public final void playMusic(Music music)
    {
        if (!Settings.instance.musicEnabled)
            return;
        music.setVolume(0.3f);
        // When the track changes, the old one is paused, not stopped, and the new one becomes
        // currentMusic. The check below then sees it as current and, since it is already playing,
        // does nothing more.
        if (currentMusic != null && currentMusic != music)
        {
            currentMusic.pause();
            playLooped(music);
        }
        // The same track is resumed only if it isn't playing. A first call, with currentMusic
        // still null, takes the else branch and starts the track looped.
        if (currentMusic != null && currentMusic == music)
        {
            if (!currentMusic.isPlaying() && currentMusic == music)
            {
                currentMusic.play();
            }
        }
        else
        {
            playLooped(music);
        }
    }
}
