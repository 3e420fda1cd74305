/*
 * Lets the user pick a three-level administrative region chain and returns all three picks to the
 * caller. Each level's options come from the server's region tree, queried with the id chosen at
 * the level above. Each pick is a String[] whose index 0 is the region id and index 1 its display
 * name. A row click runs select, then loadData, then showSelectDialog, and choosing a dialog item
 * stores that row and shows its name. Picking a higher level clears the levels below it, and the
 * confirm menu item returns results only when all three levels are set.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class SelectAreaActivity extends XActivity {

    @BindView(R.id.toolbar_title)
    TextView            mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar             mToolbar;
    @BindView(R.id.tx_select_1)
    TextView            mTxSelect1;
    @BindView(R.id.tx_select_2)
    TextView            mTxSelect2;
    @BindView(R.id.tx_select_3)
    TextView            mTxSelect3;
    /**
     * Current pick per level as {id, name}, or null when not chosen. They start as the launch
     * extras and are replaced by dialog choices.
     */
    String mItem1[];
    String mItem2[];
    String mItem3[];

    /**
     * Opens the picker with nothing preselected; the result reaches the caller's onActivityResult
     * under requestCode.
     */
    public static void launch(Activity mActivity, int requestCode) {
        Router.newIntent(mActivity).to(SelectAreaActivity.class).requestCode(requestCode).launch();
    }

    /**
     * Opens the picker prefilled with earlier picks under key1..key3. These are the same keys the
     * confirm action returns, so a previous result can be passed straight back in.
     */
    public static void launch(Activity mActivity, String item1[], String item2[], String item3[], int requestCode) {
        Router.newIntent(mActivity).to(SelectAreaActivity.class)
                .putStringArray("key1",item1)
                .putStringArray("key2",item2)
                .putStringArray("key3",item3)
                .requestCode(requestCode).launch();
    }

    /**
     * Same as the Activity overload, but the result is delivered to the Fragment.
     */
    public static void launch(Fragment mFragment, String item1[], String item2[], String item3[], int requestCode) {
        Router.newIntent(mFragment).to(SelectAreaActivity.class)
                .putStringArray("key1",item1)
                .putStringArray("key2",item2)
                .putStringArray("key3",item3)
                .requestCode(requestCode).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("行政区域");
        mToolbar.setNavigationOnClickListener((view)-> onBackPressed());

        // An absent extra gives null, leaving that level unchosen. A supplied array needs at least
        // two elements because index 1 is shown.
        mItem1 = getIntent().getStringArrayExtra("key1");
        mItem2 = getIntent().getStringArrayExtra("key2");
        mItem3 = getIntent().getStringArrayExtra("key3");

        if(mItem1 != null)
        mTxSelect1.setText(mItem1[1]);
        if(mItem2 != null)
            mTxSelect2.setText(mItem2[1]);
        if(mItem3 != null)
            mTxSelect3.setText(mItem3[1]);
    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.tx_select_1, R.id.tx_select_2, R.id.tx_select_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_select_1:
                select(1);
                break;
            case R.id.tx_select_2:
                select(2);
                break;
            case R.id.tx_select_3:
                select(3);
                break;
        }
    }

    /**
     * Starts loading the options for one level. Level 1 always queries a fixed root id. Levels 2
     * and 3 query with the id (index 0) of the pick one level up, and show an error instead when
     * that pick is missing.
     */
    private void select(int level){
        switch (level) {
            case 1:
                // The lower levels are cleared at click time, before any choice is made, so
                // dismissing the dialog still leaves them empty.
                loadData(level,"440100000000");
                mItem2 = null;
                mTxSelect2.setText("");
                mItem3 = null;
                mTxSelect3.setText("");
                break;
            case 2:
                if(mItem1 != null)
                    loadData(level,mItem1[0]);
                else
                    getvDelegate().showError("先选择区（县）");
                // Runs even when the error is shown, so clicking level 2 without a level-1 pick
                // still empties level 3.
                mItem3 = null;
                mTxSelect3.setText("");
                break;
            case 3:
                if(mItem2 != null)
                    loadData(level,mItem2[0]);
                else
                    getvDelegate().showError("先选择街道");
                break;
        }
    }

    /**
     * Sends the region-tree request with pId set to regionId. On success the returned rows,
     * together with the level captured here, go to showSelectDialog so it knows which slot to
     * fill.
     */
    private void loadData(int level,String regionId){
        HashMap<String, String> params = new HashMap<>();
        params.put("pId", regionId);
        Api.getInstance().getCbswService().regionTree(params)
                .a(RxKit.<ReturnModel<List<String[]>>>getScheduler(this))
                .a(new MySubscriber<ReturnModel<List<String[]>>>() {
                    @Override
                    public void success(ReturnModel<List<String[]>> data) {
                        showSelectDialog(level,data.getData());
                    }

                });
    }

    /**
     * Lists each row's name (index 1) in the same order as data, so the tapped position which
     * indexes the matching row; -1 opens the list with nothing preselected. For example, rows
     * [{a,X},{b,Y}] show X and Y, and tapping Y stores {b,Y}.
     */
    private void showSelectDialog(int level, List<String[]> data){
        List<String> itemList = new ArrayList<>();
        for(String[] select : data){
            itemList.add(select[1]);
        }
        new MaterialDialog.Builder(context)
                .items(itemList)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // A pick here does not clear the lower levels itself; select already
                        // cleared them when the row was clicked.
                        switch (level) {
                            case 1:
                                mTxSelect1.setText(text);
                                mItem1 = data.get(which);
                                break;
                            case 2:
                                mTxSelect2.setText(text);
                                mItem2 = data.get(which);
                                break;
                            case 3:
                                mTxSelect3.setText(text);
                                mItem3 = data.get(which);
                                break;
                        }
                        return false;
                    }
                }).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case R.id.action_confirm:
                // All three levels are required; returning false keeps the screen open without a
                // result.
                if(mItem1 == null || mItem2 == null || mItem3 == null){
                    getvDelegate().showError("请选择行政区域");
                    return false;
                }

                // The result uses the same keys as the prefilled launch extras.
                Intent i = new Intent();
                i.putExtra("key1", mItem1);
                i.putExtra("key2", mItem2);
                i.putExtra("key3", mItem3);
                setResult(Activity.RESULT_OK, i);
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
