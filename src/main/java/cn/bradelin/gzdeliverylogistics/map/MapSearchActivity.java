/*
 * Lets the user search places in a fixed city while typing, shows the matches in a paged list, and
 * returns the tapped place to the caller. Each text change starts a new city search and sets page
 * to 0. Load-more raises page and asks for that page of the current text. The single search
 * listener uses page to decide whether to replace or append results. The PoiSearch is created in
 * initData and destroyed in onDestroy, so no search may be issued outside that span.
 */
package cn.bradelin.gzdeliverylogistics.map;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.bradelin.gzdeliverylogistics.R;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MapSearchActivity extends XActivity {

    @BindView(R.id.tx_search)
    EditText mTxSearch;
    @BindView(R.id.tx_cancel)
    TextView mTxCancel;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Shared by the text watcher and the load-more handler; both report through poiListener.
     */
    private PoiSearch mPoiSearch;
    private MyAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPoiSearch = PoiSearch.newInstance();
        // The listener must be set before any search runs, because results arrive only through it.
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        // Closes without calling setResult, so the caller gets the default cancelled result.
        mTxCancel.setOnClickListener(view -> {
            finish();
        });

        mTxSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field starts no search and leaves the current list on screen.
                if (editable == null || TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                // The keyword is sent untrimmed here, while load-more trims it; page is set to 0
                // only after the request, but the result handler reads page when the answer
                // arrives and then replaces the list.
                mPoiSearch.searchInCity(new PoiCitySearchOption()
                        .city("广州")
                        .keyword(editable.toString())
                );

                // After a new search the next load-more asks for page 0 + 1 = 1.
                page = 0;
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; the first search result fills it through setNewData.
        mAdapter = new MyAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // Returns the tapped PoiInfo under the "result" extra with RESULT_OK; the caller must read
        // that key.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiInfo poiInfo = mAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("result", poiInfo);
            setResult(RESULT_OK, intent);
            finish();
        });

        // Example: after typing, page is 0, so the first load-more asks for page 1 and the next
        // for page 2 of the same keyword.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            mPoiSearch.searchInCity(new PoiCitySearchOption()
                    .city("广州")
                    .keyword(mTxSearch.getText().toString().trim())
                    .pageNum(page)
            );
        }, mRecyclerView);
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Handles both first-page and later-page results, so the page field alone tells them apart.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            List<PoiInfo> pois = poiResult.getAllPoi();
            // Page 0 means a fresh keyword, so the old list is replaced, even by null; later pages
            // are appended only when not null.
            if (page == 0) {
                mAdapter.setNewData(pois);
            } else if (pois != null) {
                mAdapter.addData(pois);
            }
            // A null or empty page ends load-more so the list stops asking; otherwise loading is
            // marked complete so reaching the end can trigger the next page.
            if (pois == null || pois.isEmpty()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * Page counter for the current keyword: set to 0 after each new search and raised by one on
     * each load-more.
     */
    int page = 1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the search object after the activity itself is torn down.
        mPoiSearch.destroy();
    }

    /**
     * Shows each place as one item_map row with its name and address.
     */
    private class MyAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

        public MyAdapter(@Nullable List<PoiInfo> data) {
            super(R.layout.item_map, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PoiInfo item) {
            helper.setText(R.id.tx_name, item.name);
            helper.setText(R.id.tx_address, item.address);
        }
    }

}
