/*
 * Shows a read-only list of strings, one per row, under a title chosen by the caller. Callers
 * start it through launch, which stores the title under "key1" and the list under "key2". initData
 * reads both back from the intent, sets up the toolbar, and then calls initView. initView hands
 * the list to the adapter and switches straight to the content state. No presenter is created and
 * nothing is loaded over the network.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class CommonListActivity extends XActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    private TextView mTxError;

    private ArrayList<String> mDataList;
    private ContentAdapter mAdapter;

    /**
     * The extra keys here must match the ones initData reads. The list goes to the adapter exactly
     * as it arrives in the intent.
     */
    public static void launch(Activity activity, String tittle, ArrayList<String> list) {
        Router.newIntent(activity)
                .to(CommonListActivity.class)
                .putString("key1", tittle)
                .putStringArrayList("key2", list)
                .launch();
    }

    @Override
    public Object newP() {
        // No presenter object is supplied for this screen.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both extras are written by launch under these same keys.
        String title = getIntent().getStringExtra("key1");
        mDataList = getIntent().getStringArrayListExtra("key2");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText(title);
        // The toolbar's navigation icon behaves like the system back action.
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        initView();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContentAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);

        // This screen has no reload path, so the pull gesture is switched off. The content state
        // is shown at once because all the rows are already in hand.
        mSwipeRefreshLayout.setEnabled(false);
        showContent();
    }

    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String msg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(msg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Binds each string to the single text view of the item_all_oneline row layout.
     */
    private class ContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ContentAdapter(@Nullable List<String> data) {
            super(R.layout.item_all_oneline, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item_line1, item);
        }
    }
}
