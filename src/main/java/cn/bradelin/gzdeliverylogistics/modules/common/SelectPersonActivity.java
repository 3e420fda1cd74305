/*
 * Shows a pageable, searchable list of people fetched from the network for one unit id, and
 * returns the people the user ticks to the caller. A caller starts it with launch, passing the
 * unit id and two flags as extras, and reads the picked list back in onActivityResult through
 * obtainResult. initData reads the extras, wires the views and runs the first load. loadData
 * builds each request from the shared page counter and search text, then sends the reply to the
 * adapter or to the empty and error states of the multi-state view. Tick state is kept on the
 * person models themselves, and the confirm menu item gathers the ticked ones into the result.
 */
package cn.bradelin.gzdeliverylogistics.modules.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.kit.Divider;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PersonListModel;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PersonReqModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.ErrorKit;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;

import io.reactivex.a.b.a;
import io.reactivex.n;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonActivity extends XActivity {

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
    private ContentAdapter mAdapter;
    /**
     * Page number sent as the request's start value. loadData sets it to 1 for a fresh load and
     * adds one for each load-more, so the first request asks for page 1 even though the field
     * starts at 0.
     */
    private Integer page = 0;
    private String dwId = "";
    private String isJd = "";
    private String isWl = "";
    /**
     * Search text sent as the name filter; an empty string lists everyone. Submitting a search
     * sets it, while collapsing the search box or pulling to refresh clears it.
     */
    private String mQuery = "";

    /**
     * Starts the picker from an activity. The three values travel under fixed extra keys that
     * initData reads back, and the result arrives in that activity's onActivityResult with the
     * given request code.
     */
    public static void launch(Activity activity, String dwId, String isJd, String isWl, int requestCode) {
        Intent intent = new Intent(activity, SelectPersonActivity.class);
        intent.putExtra("key1", dwId);
        intent.putExtra("key2", isJd);
        intent.putExtra("key3", isWl);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the activity overload, but the result is delivered to the fragment's
     * onActivityResult.
     */
    public static void launch(Fragment fragment, String dwId, String isJd, String isWl, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), SelectPersonActivity.class);
        intent.putExtra("key1", dwId);
        intent.putExtra("key2", isJd);
        intent.putExtra("key3", isWl);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the list that the confirm action put under key_result; it may be empty when nothing
     * was ticked. Call it only with the data of a RESULT_OK reply, since a picker closed with back
     * sets no result intent.
     */
    public static ArrayList<PersonListModel> obtainResult(Intent data) {
        return (ArrayList<PersonListModel>) data.getSerializableExtra("key_result");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_list_page_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the activity is started other than through launch, these extras are absent and the
        // fields become null instead of keeping their empty defaults.
        dwId = getIntent().getStringExtra("key1");
        isJd = getIntent().getStringExtra("key2");
        isWl = getIntent().getStringExtra("key3");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbarTitle.setText("选择人员");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());


        initView();

        // The first load is a fresh load: it sets page to 1 and replaces the adapter's data.
        loadData(false);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(Divider.defaultDivider());
        // This padding is in raw pixels, not dp, so its visible size changes with screen density.
        mRecyclerView.setPadding(12, 12, 12, 12);
        mAdapter = new ContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh drops any search text so that the full list comes back from page 1.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            mQuery = "";
            loadData(false);
        });

        // loadData(true) advances the page itself
        mAdapter.setOnLoadMoreListener(() -> {
            loadData(true);
        }, mRecyclerView);

        // The error layout belongs to the multi-state view. Its message view is kept in mTxError
        // for showErrorPage, and its retry button reloads from page 1 while keeping the current
        // search text.
        View view = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTxError = view.findViewById(R.id.tv_msg_error);
        view.findViewById(R.id.error_btn_retry).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            page = 1;
            loadData(false);
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Collects the ticked people the adapter holds now. A fresh load replaces the adapter data
        // with new models, so people ticked before a refresh or a new search are not in the
        // result.
        if (item.getItemId() == R.id.action_confirm) {
            ArrayList<PersonListModel> list = new ArrayList<>();
            for (PersonListModel obj : mAdapter.getData()) {
                if (obj.isSelected()) {
                    list.add(obj);
                }
            }

            Intent intent = new Intent();
            intent.putExtra("key_result", list);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        // Other items, such as the search item, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads one page of 20 people. For example, a fresh load sends start 1 and the next scroll
     * sends start 2; if that request fails, page drops back to 1, so the next scroll asks for page
     * 2 again.
     */
    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        PersonReqModel model = new PersonReqModel();
        model.setDwId(dwId);
        model.setLength("20");
        model.setStart(page + "");
        model.setRyName(mQuery);
        model.setState("1");

        Api.getInstance().getCbswService().getRenyuanList(model)
                .a(RxKit.getLoadMoreScheduler(this, isLoadMore))
                .a(new MySubscriber<ReturnModel<List<PersonListModel>>>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more keeps the current list, undoes the page increment and
                        // shows the adapter's failure footer. A failed fresh load replaces the
                        // list with the error page.
                        if (isLoadMore) {
                            page--;
                            mAdapter.loadMoreFail();
                        } else {
                            showErrorPage(ErrorKit.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(ReturnModel<List<PersonListModel>> result) {
                        // A code of 1 marks success. Any other code shows the error page with the
                        // server's info text, for fresh loads and load-more alike.
                        if (1 == result.getCode()) {
                            if (!isLoadMore) {
                                if (null == result.getData() || result.getData().size() == 0) {
                                    showEmptyPage();
                                } else {
                                    showContent();
                                    mAdapter.setNewData(result.getData());
                                    // Lets the adapter turn off load-more when the first page does
                                    // not fill the screen, so a short list does not fire the
                                    // listener at once.
                                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                }
                            } else {
                                showContent();
                                if (null != result.getData() && result.getData().size() > 0) {
                                    mAdapter.addData(result.getData());
                                    mAdapter.loadMoreComplete();
                                } else {
                                    // An empty load-more page marks the end of the list: the page
                                    // counter is undone, and the adapter shows its end footer and
                                    // stops asking for more.
                                    page--;
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            showErrorPage(result.getInfo());
                        }
                    }
                });
    }

    @Override
    public void showLoading() {
        // Turns the refresh spinner on from inside the subscriber of a one-item stream, rather
        // than setting it directly.
        n.just(1)
                .observeOn(a.a())
                .subscribe(it -> mSwipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after unbind has cleared the view fields.
        if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void showErrorPage(String errorMsg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTxError.setText(errorMsg);
    }

    public void showEmptyPage() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public Object newP() {
        return null;
    }


    /**
     * Binds each person to a name and a check box. A tick flips the flag on the model itself, and
     * that flag is what the confirm action reads later.
     */
    private class ContentAdapter extends BaseQuickAdapter<PersonListModel, BaseViewHolder> {

        public ContentAdapter(@Nullable List<PersonListModel> data) {
            super(R.layout.item_activity_select_check_item_child, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonListModel item) {
            helper.setText(R.id.tv_Name, item.getRyName())
                    .setChecked(R.id.cb_state, item.isSelected());
            // A new listener is set on every bind and replaces the one left by the row's previous
            // item, so a click flips the item shown now. notifyDataSetChanged redraws the rows so
            // the box matches the flag.
            helper.getView(R.id.cb_state).setOnClickListener(v -> {
                item.setSelected(!item.isSelected());
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search_confirm, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint("请输入人员名称");

        // Collapsing the search box clears the search text and reloads the full list from page 1;
        // expanding it needs no extra work.
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true; // Return true to expand action view
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // 恢复初始状态
                showContent();
                mQuery = "";
                loadData(false);
                return true; // Return true to collapse action view
            }
        });

        // Only a submitted query triggers a load. Typing alone loads nothing, and returning false
        // from onQueryTextChange leaves each change to the SearchView's default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // 发起网络请求，显示查询的结果
                mQuery = query;
                loadData(false);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
