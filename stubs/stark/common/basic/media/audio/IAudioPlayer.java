// Stand-in for the app framework stark.common.basic (not served by any registry): an audio player.
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    void setListener(IListener listener);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        void onUpdatePlayTime(int curSec, int allSec);
    }
}
