/*
 * Lets the user tick one or more operating systems from a fixed set of check boxes plus a
 * free-text entry, and returns the choice as a HashMap. Each ticked fixed box adds a constant
 * label-to-code pair. The free-text entry, if its box is ticked and the text is not blank, is
 * added as both key and value. The map goes back under "key_result", where obtainResult reads it.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;

import java.util.HashMap;

public class SelectSystemActivity extends XActivity{
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cb_system_ayd_company)
    CheckBox cbSystemAydCompany;
    @BindView(R.id.cb_system_ayd_public)
    CheckBox cbSystemAydPublic;
    @BindView(R.id.cb_system_lqwl)
    CheckBox cbSystemLqwl;
    @BindView(R.id.cb_system_other)
    CheckBox cbSystemOther;
    @BindView(R.id.et_system_other)
    EditText etSystemOther;

    /**
     * Collected selections; filled when a menu item is chosen and then sent as the result.
     */
    private HashMap<String,String> mHashMap = new HashMap<>();

    public static void launch(Activity activity, int requestCode) {
        Router.newIntent(activity)
                .to(SelectSystemActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    public static void launch(Fragment fragment, int requestCode) {
        Router.newIntent(fragment)
                .to(SelectSystemActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Casts the serializable extra back to the map put there by onOptionsItemSelected; data must
     * be non-null.
     */
    public static HashMap<String, String> obtainResult(Intent data) {
        return (HashMap<String, String>) data.getSerializableExtra("key_result");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_system;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText("选择企业运营系统");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Tapping any menu item builds the result from the current check box states, returns it with
     * RESULT_OK and finishes; if nothing is ticked, the map is empty.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (cbSystemAydCompany.isChecked()) {
            mHashMap.put("安易递企业版", "anyidiqiyeban");
        }

        if (cbSystemAydPublic.isChecked()) {
            mHashMap.put("安易递公共版", "anyidigonggongban");
        }

        if (cbSystemLqwl.isChecked()) {
            mHashMap.put("蓝桥物流系统", "lanqiaowuliuxitong");
        }

        // The other entry counts only when its box is ticked and its trimmed text is not empty;
        // the trimmed text is used as both key and value.
        if (cbSystemOther.isChecked()) {
            String other = etSystemOther.getText().toString().trim();
            if (!TextUtils.isEmpty(other)) {
                mHashMap.put(other,other);
            }
        }

        Intent data = new Intent();
        // HashMap is Serializable, so it can go into the Intent as is and be read back by
        // obtainResult.
        data.putExtra("key_result", mHashMap);
        setResult(RESULT_OK, data);
        finish();
        return super.onOptionsItemSelected(item);
    }

}
