/*
 * Shows a bottom-anchored popup with one button that switches a peer between online and offline
 * SMS sending. showSMSView stores the peer and labels the button from its current online state. A
 * click picks the matching operation ID, and doTask runs it on an AsyncTask through the app-wide
 * MC channel. A result of 0 shows a confirmation toast and closes the popup; any other value is
 * shown as text from DisplayFilter.translate. showSMSView must run before a click, because onClick
 * and the task both read peerUnit.
 */
package com.melraro.android.mcu.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.melraro.android.mcu.MCUApp;
import com.melraro.android.mcu.R;
import com.melraro.channel.MC;
import com.melraro.client.MCHelper;
import com.melraro.client.PeerUnit;
import com.melraro.common.DisplayFilter;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class SMSPopWindow extends PopupWindow implements View.OnClickListener {
    private View conentView;

    private Context context;
    private Button buttonSMS;

    public SMSPopWindow(final Context context) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.sms_popup, null);
        this.setContentView(conentView);
        this.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        // Translucent black backdrop behind the popup content.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        // A touch released above the popup layout dismisses the window
        conentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // getTop is measured in the content view's coordinates, so a smaller y means the
                // release landed in the backdrop above the panel.
                int height = conentView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch is consumed, so events never reach views under the popup.
                return true;
            }
        });

        initView();
    }

    private void initView() {
        buttonSMS = conentView.findViewById(R.id.msg_online);
        buttonSMS.setOnClickListener(this);
    }

    private PeerUnit peerUnit;

    /**
     * Acts as a toggle: a second call while showing only dismisses and leaves peerUnit and the
     * label as they were. The height set here replaces the WRAP_CONTENT from the constructor.
     */
    public void showSMSView(View parent, PeerUnit peerUnit) {
        if (this.isShowing()) {
            dismiss();
        } else {
            int actionBarHeight = parent.getHeight();
            this.setHeight(actionBarHeight);

            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            this.peerUnit = peerUnit;
            // The label names the action a click will take, so an online peer is offered
            // send_off_sms.
            if (peerUnit.isOnline()) {
                buttonSMS.setText(R.string.send_off_sms);
            } else {
                buttonSMS.setText(R.string.send_on_sms);
            }
        }
    }

    private AsyncTask<Void, Void, Integer> sendTask;

    private void doTask(final String optID) {
        // cancel(true) interrupts the older task, and a cancelled AsyncTask skips onPostExecute,
        // so only the newest request produces a toast.
        if (sendTask != null) {
            sendTask.cancel(true);
            sendTask = null;
        }
        sendTask = new AsyncTask<Void, Void, Integer>() {
            protected Integer doInBackground(Void... params) {
                try {
                    return onBackgroundSend(optID);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ParserConfigurationException e) {
                    e.printStackTrace();
                } catch (SAXException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Every caught failure collapses to -1, which onPostExecute hands to
                // DisplayFilter.translate.
                return -1;
            }

            protected void onPostExecute(Integer integer) {
                if(integer == 0){
                    // isOnline is read again after the send, so the toast is chosen from the peer
                    // state at that time.
                    if (peerUnit.isOnline()) {
                        Toast.makeText(context, R.string.off_line_sms_toast, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, R.string.on_line_sms_toast,Toast.LENGTH_SHORT).show();
                    }
                    dismiss();
                }else{
                    Toast.makeText(context, DisplayFilter.translate(integer), Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(integer);
            }

        };
        sendTask.execute();
    }

    private int onBackgroundSend(String optId) throws InterruptedException, ParserConfigurationException, SAXException, IOException {
        MC mc = MCUApp.sMc;
        // A missing channel becomes an IOException, which doInBackground turns into -1.
        if (mc == null) throw new IOException("broken channel!");

        return MCHelper.sendlineSMS(mc, peerUnit, optId);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == buttonSMS.getId()) {
            if (peerUnit.isOnline()) {
                doTask("C_ES_SendOfflineSMS");
            } else {
                doTask("C_ES_SendOnlineSMS");
            }
        }
    }
}
