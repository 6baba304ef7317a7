/*
 * Plays the audio file at the static seeAudioPath and shows its file name, folder name, a seek
 * bar, and elapsed and total times. initView creates the player and its listener, and initData
 * then starts playback, so the player must exist before initData runs. The play icon toggles
 * between pause and resume. Leaving the screen pauses playback, and destroying it stops the
 * player.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.lphyydq.xs.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeeAudioBinding;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public class SeeAudioActivity extends BaseAc<ActivitySeeAudioBinding> {

    private AudioPlayerImpl mAudioPlayer;
    /**
     * Set by the caller before this screen starts.
     */
    public static String seeAudioPath;

    @Override
    public int onCreate() {
        return R.layout.activity_see_audio;
    }

    @Override
    public void initData() {
        mDataBinding.tvSeeAudioName.setText(FileUtils.getFileName(seeAudioPath));
        mDataBinding.tvSeeAudioInfo.setText(FileUtils.getDirName(seeAudioPath));
        mAudioPlayer.play(seeAudioPath);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivSeeAudioPlay.setImageResource(R.drawable.aazant);
                } else {
                    mDataBinding.ivSeeAudioPlay.setImageResource(R.drawable.aabf);
                }
            }

            @Override
            public void onUpdatePlayTime(int curSec, int allSec) {
                mDataBinding.seekBar.setMax(allSec);
                mDataBinding.tvSeeAudioTotalTime.setText(TimeUtil.getMmss(allSec));
                mDataBinding.seekBar.setProgress(curSec);
                mDataBinding.tvSeeAudioCurrentTime.setText(TimeUtil.getMmss(curSec));
            }
        });
        mDataBinding.ivSeeAudioBack.setOnClickListener(this);
        mDataBinding.ivSeeAudioPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSeeAudioBack:
                finish();
                break;
            case R.id.ivSeeAudioPlay:
                // After onPause has paused playback, tapping this icon is the only way to resume
                // it.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has created the player.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }
}
