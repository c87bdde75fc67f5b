/*
 * Plays the video given by the "url" extra in a VideoView with standard media controls. A progress
 * bar shows until the player is prepared, then playback starts on its own. The activity closes
 * when the video ends, on a playback error, or on a tap during playback.
 */
package cn.jalvetra.hnz.friendcircl;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import cn.jalvetra.hnz.R;

public class VideoViewActivity extends Activity {
    private VideoView video ;
    /**
     * Holds this activity so the anonymous listeners below can reach it.
     */
    private VideoViewActivity activity;
    private String url;
    private ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        activity = this;
        // Uri.parse throws NullPointerException when the "url" extra is missing.
        url = getIntent().getStringExtra("url");
        init();

    }

    private void init(){
        progressBar = (ProgressBar)findViewById(R.id.probar);
        video = (VideoView)findViewById(R.id.video);
        // 设置视频地址
        video.setVideoURI(Uri.parse(url));
        // 自动显示控制条(播放几遍，前进，后退，暂停等)
        video.setMediaController(new MediaController(activity));

        // 准备完成后隐藏进度条并开始播放
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                progressBar.setVisibility(View.GONE);
                video.start();
            }
        });
        // 播放完毕监听
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                activity.finish();
            }
        });
        // 播放时的错误监听（播放错误时）与设置一个监听的方法完成提示用户的功能
        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                Toast.makeText(activity,"播放中出现错误",Toast.LENGTH_LONG).show();
                activity.finish();
                // Returning false marks the error as unhandled, and MediaPlayer then also calls
                // the completion listener, which runs finish again.
                return false;
            }
        });
        // 为视频设置点击事件监听
        video.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A tap during playback closes the screen. Returning false passes every touch on
                // to the VideoView, which shows the media controls when the video is paused.
                if (video.isPlaying()){
                    activity.finish();
                }
                return false;
            }
        });
    }
}
