/*
 * Runs the same three-level region picker as SelectAreaActivity, but it starts empty and can be
 * confirmed at any depth. Picks are {id, name} arrays in mItem1..mItem3, and each level is loaded
 * with the id of the level above. Confirming packs the deepest pick's id with the joined names
 * into an AreaBean returned under key_result. Callers launch it for a result and read it back with
 * obtainResult.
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
import cn.bradelin.gzdeliverylogistics.modules.notice.model.AreaBean;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectAreaSimpleActivity extends XActivity {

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
     * Current pick per level, or null. A non-null level always has every level above it set,
     * because picking a level clears those below it and level 3 is only stored while level 2 is
     * set.
     */
    String mItem1[];
    String mItem2[];
    String mItem3[];

    /**
     * Both launch overloads start with no picks; the Fragment one delivers the result to the
     * Fragment.
     */
    public static void launch(Activity mActivity, int requestCode) {
        Router.newIntent(mActivity)
                .to(SelectAreaSimpleActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    public static void launch(Fragment mFragment,int requestCode) {
        Router.newIntent(mFragment)
                .to(SelectAreaSimpleActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Reads the AreaBean from the Intent handed to onActivityResult. The Intent must be non-null,
     * which holds after a confirm.
     */
    public static AreaBean obtainResult(Intent data) {
        return (AreaBean) data.getSerializableExtra("key_result");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择行政区域");
        mToolbar.setNavigationOnClickListener((view)-> onBackPressed());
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
     * Level 1 queries a fixed root id, and deeper levels query with the parent pick's id or show
     * an error when it is unset. Lower levels are cleared on click even if no choice follows, and
     * level 3 is also cleared when the level-2 error is shown.
     */
    private void select(int level){
        switch (level) {
            case 1:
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
     * Requests the children of regionId and passes them, with the level, to showSelectDialog on
     * success.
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
     * Shows row names (index 1) in data order, so the tapped position which maps back to the same
     * row in data.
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
                                // Drops a level-3 pick whose parent was cleared after the request
                                // went out, for example by choosing level 1 again while the
                                // level-3 list was loading.
                                if(mItem2 == null)
                                    break;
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
                AreaBean areaBean;
                // Uses the deepest set level: the id comes from that pick, and the name joins all
                // picks down to it with no separator. For example, names A, B and C give name ABC
                // with mItem3's id. Reading mItem1 and mItem2 here relies on the chain rule above.
                if(mItem3 != null)
                    areaBean = new AreaBean(mItem3[0],mItem1[1]+mItem2[1]+mItem3[1]);
                else if(mItem2 != null)
                    areaBean = new AreaBean(mItem2[0],mItem1[1]+mItem2[1]);
                else if(mItem1 != null)
                    areaBean = new AreaBean(mItem1[0],mItem1[1]);
                else
                    areaBean = new AreaBean("","");

                Intent i = new Intent();
                i.putExtra("key_result", areaBean);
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
