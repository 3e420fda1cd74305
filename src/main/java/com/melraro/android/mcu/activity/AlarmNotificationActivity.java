/*
 * Shows a full-screen alarm for a TSEvent passed under "extra-event", even over the lock screen,
 * and loops an alarm sound while the screen is open. initAlarm runs a background task that finds
 * the peer unit named by the event's source ID and stores it in mPeerUnit. It then fills in the
 * alarm text and a preview thumbnail on the UI thread. onNewIntent reruns this for a later event,
 * onPlayLiveVideo reads mPeerUnit to open live video, and onDestroy releases the sound and audio
 * focus.
 */
package com.melraro.android.mcu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melraro.android.mcu.MCUApp;
import com.melraro.android.mcu.R;
import com.melraro.client.MCHelper;
import com.melraro.client.PeerUnit;
import com.melraro.client.TSEvent;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * 报警通知Activity
 */
public class AlarmNotificationActivity extends Activity {

    /**
     * Set only when audio focus is granted in onCreate, so it stays null when focus is refused.
     */
    private MediaPlayer mMP;
    /**
     * Written on the background thread in doInBackground and read later on the UI thread; it stays
     * null until the lookup finishes or if no unit matches.
     */
    private PeerUnit mPeerUnit;

    /**
     * A fresh task runs for each event, and each one overwrites mPeerUnit with its own lookup
     * result.
     */
    private void initAlarm(final TSEvent event) {
        new AsyncTask<Void, Integer, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... voids) {
                // If no unit matches, the task returns null without publishing progress, so the
                // description text is never set.
                mPeerUnit = MCUApp.findByPUID(MCUApp.sRoot, event.mSrc.mSrcID);
                if (mPeerUnit == null) {
                    return null;
                }
                // Sends the text update to the UI thread as soon as the unit is known, before the
                // slower thumbnail fetch; the value 0 is not read.
                publishProgress(0);
                //异步获取缩略图
                InputStream is = null;
                try {
                    // An offline unit gets no fetch; onPostExecute then shows the offline toast
                    // and image.
                    if (!mPeerUnit.isOnline()) {
                        return null;
                    }
                    Uri uri = MCUApp.getPreviewPicture(AlarmNotificationActivity.this, mPeerUnit.getPuid(), "Medium");
                    if (uri == null) return null;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inDither = false;
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    is = getContentResolver().openInputStream(uri);
                    Bitmap bm = BitmapFactory.decodeStream(is, null, options);
                    return bm;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ParserConfigurationException e) {
                    e.printStackTrace();
                } catch (SAXException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Reached only after one of the caught exceptions, so the result is the same as a
                // missing picture.
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                TextView desc = (TextView) findViewById(R.id.alarm_notification_desc);
                // The description is chosen by the event ID string; an ID that matches none of the
                // four branches leaves the text as the layout set it.
                if ("E_ST_EmergentAlert".equals(event.mID)) {
                    desc.setText(String.format(getString(R.string.x_controller_alarmed), mPeerUnit.getName()));
                } else if ("E_IV_MotionDetected".equals(event.mID)) {
                    desc.setText(String.format(getString(R.string.x_video_motioned), mPeerUnit.getName()));
                } else if ("E_ST_WirelessAlarmIn".equals(event.mID)) {
                    String alarmType = event.mDesc.getAttribute("Name");
                    desc.setText(String.format(getString(R.string.x_x_alarmed), mPeerUnit.getName(), alarmType));
                } else if ("E_ST_InfraredBodyAlarm".equals(event.mID)) {
                    desc.setText(String.format(getString(R.string.x_x_body), mPeerUnit.getName()));
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // A null bitmap for a unit that is online, such as a null URI or a failed decode,
                // shows no toast and leaves the thumbnail unchanged.
                final ImageView thumbnail = (ImageView) findViewById(R.id.alarm_notification_thumbnail);
                if (bitmap != null) {
                    thumbnail.setImageBitmap(bitmap);
                } else {
                    if (mPeerUnit == null) {
                        Toast.makeText(
                                AlarmNotificationActivity.this,
                                R.string.camera_no_found,
                                Toast.LENGTH_SHORT).show();
                    } else if (!mPeerUnit.isOnline()) {
                        Toast.makeText(
                                AlarmNotificationActivity.this,
                                R.string.camera_offlined,
                                Toast.LENGTH_SHORT).show();
                        thumbnail.setImageResource(R.drawable.camera_item_camera_offline);
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the alarm appear over the lock screen, wake the display and keep it on
        // while the screen is shown.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_alarm_notification);
        // Without an event there is nothing to show, so the screen closes right away.
        TSEvent event = getIntent().getParcelableExtra("extra-event");
        if (event == null) {
            finish();
            return;
        }
        initAlarm(event);
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The sound plays only if music-stream focus is granted; otherwise the alarm is silent.
        int ret = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == ret) {
            MediaPlayer mp = MediaPlayer.create(AlarmNotificationActivity.this, R.raw.in_call_alarm);
            mp.setLooping(true);
            mp.start();
            mMP = mp;
        }

    }

    @Override
    protected void onDestroy() {
        // finish() from onDismiss or onPlayLiveVideo leads here, which stops the looping sound.
        if (mMP != null) {
            mMP.release();
        }
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        am.abandonAudioFocus(null);
        super.onDestroy();
    }

    public void onDismiss(View view) {
        finish();
    }

    /**
     * Replaces the current intent and reloads the view for the new event, while the sound that is
     * already looping keeps playing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TSEvent event = intent.getParcelableExtra("extra-event");
        if (event == null) {
            finish();
            return;
        }
        setIntent(intent);
        initAlarm(event);
    }

    public void onPlayLiveVideo(View view) {
        // Reads the unit once so the check and its use see the same value; before the background
        // lookup finishes, the value is null and the not-found toast appears.
        final PeerUnit unit = mPeerUnit;
        if (unit == null) {
            Toast.makeText(this, R.string.camera_no_found, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, MCULiveVideoActivity.class);
        intent.putExtra("extra-res-info", new MCHelper.ResInfo(unit.getPuid(), "IV", unit.getResIdx()));
        startActivity(intent);
        finish();
    }
}
