// Stand-in for the ID-card OCR camera screen (declared in the app manifest). There is no OCR here: the card's
// fields are typed in (by a person or a test) and "确定" finishes with RESULT_OK and the CardInfo; back cancels.
package com.idcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RectPhotoActivity extends Activity {
    public static final String EXTRA_CARD_INFO = "com.idcard.CardInfo";

    private static final String[] HINTS = {"姓名", "性别", "民族", "出生（yyyy年MM月dd日）", "住址", "身份证号"};
    private final EditText[] fields = new EditText[HINTS.length];

    /** The card read by the screen, or null when there is none in the result. */
    public static CardInfo obtainResult(Intent data) {
        return data == null ? null : (CardInfo) data.getSerializableExtra(EXTRA_CARD_INFO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < HINTS.length; i++) {
            fields[i] = new EditText(this);
            fields[i].setHint(HINTS[i]);
            content.addView(fields[i]);
        }
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            CardInfo info = new CardInfo();
            info.name = text(0);
            info.sex = text(1);
            info.folk = text(2);
            info.BirthDay = text(3);
            info.Address = text(4);
            info.CardNum = text(5);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_CARD_INFO, info));
            finish();
        });
        content.addView(confirm);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
    }

    private String text(int index) {
        return fields[index].getText().toString().trim();
    }
}
