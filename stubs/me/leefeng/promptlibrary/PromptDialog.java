// Stand-in for leefeng PromptDialog: a loading prompt (spinner and text) over an activity.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    private final Activity activity;
    private Dialog dialog;
    private TextView textView;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /** withAnim is ignored: the prompt appears at once. */
    public void showLoading(String text, boolean withAnim) {
        if (activity.isFinishing()) return;
        // Here the prompt is a non-cancelable Dialog, built on the first call and reused after
        // that; the library instead adds its own prompt view to the activity's content view.
        if (dialog == null) {
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
            content.setPadding(pad, pad, pad, pad);
            content.addView(new ProgressBar(activity));
            textView = new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            content.addView(textView);
            dialog = new Dialog(activity);
            dialog.setContentView(content);
            dialog.setCancelable(false);
        }
        textView.setText(text);
        dialog.show();
    }

    public void dismissImmediately() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** Closes a showing prompt; true when there was none. */
    public boolean onBackPressed() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            return false;
        }
        return true;
    }
}
