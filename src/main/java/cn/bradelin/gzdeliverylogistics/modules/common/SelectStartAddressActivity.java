/*
 * Lets the user pick a start address in two steps, first a district and then a place within it,
 * from lists fetched from the server. Each choice is a String array whose element 0 is an id and
 * element 1 is the display name. Names are shown on screen, and the level-1 id becomes the parent
 * id for the level-2 request. Tapping a field calls select, which fetches options through loadData
 * and shows them in a single-choice dialog. The confirm menu item returns both arrays under "key1"
 * and "key2", the same keys launch uses to pass in an earlier choice.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectStartAddressActivity extends XActivity{
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tx_select_1)
    TextView mTxSelect1;
    @BindView(R.id.tx_select_2)
    TextView mTxSelect2;
    /**
     * Current level-1 choice in id/name array form; null until one is chosen or passed in.
     */
    String[] mItem1;
    /**
     * Current level-2 choice; cleared whenever level 1 is reopened.
     */
    String[] mItem2;

    /**
     * item1 and item2 pre-fill the two fields, and either one can be null.
     */
    public static void launch(Activity activity, String[] item1, String[] item2, int requestCode) {
        Router.newIntent(activity)
                .to(SelectStartAddressActivity.class)
                .putStringArray("key1",item1)
                .putStringArray("key2",item2)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_start_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择始发地");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        mItem1 = getIntent().getStringArrayExtra("key1");
        mItem2 = getIntent().getStringArrayExtra("key2");
        // A passed array needs at least two elements, because index 1 is shown here.
        if (mItem1 != null) {
            mTxSelect1.setText(mItem1[1]);
        }

        if (mItem2 != null) {
            mTxSelect2.setText(mItem2[1]);
        }
    }

    @Override
    public Object newP() {
        return null;
    }


    @OnClick({R.id.tx_select_1, R.id.tx_select_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_select_1:
                select(1);
                break;
            case R.id.tx_select_2:
                select(2);
                break;
        }
    }

    /**
     * Level 1 always fetches under a fixed parent id. Level 2 needs a level-1 choice and uses its
     * id as the parent; without one, an error message is shown and nothing is fetched.
     */
    private void select(int level) {
        switch(level) {
            case 1:
                loadData(level,"440100000000");
                // The level-2 choice belongs to the old district, so it is cleared as soon as
                // level 1 is reopened, before the user picks anything in the dialog.
                mItem2 = null;
                mTxSelect2.setText("");
                break;
            case 2:
                if (mItem1 == null) {
                    getvDelegate().showError("先选择区（县）");
                } else {
                    loadData(level,mItem1[0]);
                }
                break;
        }

    }

    /**
     * level is carried through to the dialog so the picked array goes to the right field.
     */
    private void loadData(final int level, String parentId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pId",parentId);

        Api.getInstance().getCbswService().regionTree(hashMap)
                .a(RxKit.<ReturnModel<List<String[]>>>getScheduler(this))
                .a(new MySubscriber<ReturnModel<List<String[]>>>() {
                    @Override
                    public void success(ReturnModel<List<String[]>> model) {
                        showSelectDialog(level,model.getData());
                    }
                });
    }

    /**
     * Builds the dialog from element 1 of each array. The dialog index which maps straight back
     * into data, so the order must be kept: picking the second name stores data.get(1).
     */
    private void showSelectDialog(final int level, final List<String[]> data) {
        List<String> items = new ArrayList<>();
        for (String[] arr : data) {
            items.add(arr[1]);
        }

        new MaterialDialog.Builder(context)
                .items(items)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        switch (level) {
                            case 1:
                                mTxSelect1.setText(text);
                                mItem1 = data.get(which);
                                break;
                            case 2:
                                mTxSelect2.setText(text);
                                mItem2 = data.get(which);
                                break;
                        }
                        return false;
                    }
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Confirm works only when both levels are chosen: the arrays go back with RESULT_OK and the
     * activity finishes. Otherwise an error message is shown and false is returned. Other menu
     * items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_confirm:
                if (mItem1 != null && mItem2 != null) {
                    Intent intent = new Intent();
                    intent.putExtra("key1", mItem1);
                    intent.putExtra("key2",mItem2);
                    setResult(RESULT_OK,intent);
                    finish();
                    return super.onOptionsItemSelected(item);
                } else {
                    getvDelegate().showError("请选择后再确认");
                    return false;
                }
        }
        return super.onOptionsItemSelected(item);
    }
}
