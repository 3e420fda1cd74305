// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (plus the 3.x loadMoreModule/setList):
// a RecyclerView adapter over a list, with a header row, a load-more row, item/child clicks and expandable items.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;

    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable = false;
    private boolean mNextLoadEnable = false;
    private boolean mLoading = false;
    private int mLoadMoreStatus = STATUS_DEFAULT;
    private final LoadMoreModule mLoadMoreModule = new LoadMoreModule();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) return mData.get(position);
        return null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreStatus = STATUS_DEFAULT;
        }
        notifyDataSetChanged();
    }

    /** 3.x name: replaces the items with a copy of the given list. */
    public void setList(Collection<? extends T> list) {
        List<T> copy = new ArrayList<>();
        if (list != null) copy.addAll(list);
        setNewData(copy);
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(internalPosition, mData.size() - internalPosition);
    }

    private void compatibilityDataSizeChanged(int size) {
        if ((mData == null ? 0 : mData.size()) == size) notifyDataSetChanged();
    }

    // ---- header ----

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int index = mHeaderLayout.getChildCount();
        mHeaderLayout.addView(header, index);
        if (mHeaderLayout.getChildCount() == 1) notifyItemInserted(0);
        return index;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    // ---- clicks ----

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    private OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- load more ----

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoading = false;
        if (mRecyclerView == null) mRecyclerView = recyclerView;
    }

    public int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) return 0;
        if (!mNextLoadEnable && mLoadMoreStatus != STATUS_END) return 0;
        if (mData.size() == 0) return 0;
        return 1;
    }

    private int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + mData.size();
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (oldCount == 0 && newCount == 1) {
            mLoadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No further pages: shows "no more data", or removes the row when gone is true. */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mNextLoadEnable = false;
        if (gone) {
            mLoadMoreStatus = STATUS_DEFAULT;
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            mLoadMoreStatus = STATUS_END;
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mLoadMoreStatus = STATUS_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void disableLoadMoreIfNotFullPage() {
        disableLoadMoreIfNotFullPage(mRecyclerView);
    }

    /** Turns load-more off, and on again once the list fills more than one screen. */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        setEnableLoadMore(false);
        if (recyclerView == null) return;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // A StaggeredGridLayoutManager leaves load-more off in this stub, while the library checks
        // that layout manager for a full page as well.
        if (!(manager instanceof LinearLayoutManager)) return;
        final LinearLayoutManager llm = (LinearLayoutManager) manager;
        recyclerView.postDelayed(() -> {
            if (llm.findLastCompletelyVisibleItemPosition() + 1 != getItemCount()
                    || llm.findFirstCompletelyVisibleItemPosition() != 0) {
                setEnableLoadMore(true);
            }
        }, 50);
    }

    /** 3.x form: adapter.loadMoreModule. */
    public LoadMoreModule getLoadMoreModule() {
        return mLoadMoreModule;
    }

    public class LoadMoreModule {
        public void loadMoreComplete() {
            BaseQuickAdapter.this.loadMoreComplete();
        }

        public void loadMoreFail() {
            BaseQuickAdapter.this.loadMoreFail();
        }

        public void loadMoreEnd() {
            BaseQuickAdapter.this.loadMoreEnd();
        }

        public boolean isEnableLoadMore() {
            return isLoadMoreEnable();
        }

        public void setEnableLoadMore(boolean enable) {
            BaseQuickAdapter.this.setEnableLoadMore(enable);
        }
    }

    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0) return;
        if (position < getItemCount() - 1) return;
        if (mLoadMoreStatus != STATUS_DEFAULT) return;
        mLoadMoreStatus = STATUS_LOADING;
        if (!mLoading) {
            mLoading = true;
            if (mRecyclerView != null) {
                mRecyclerView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
            } else {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    private View createLoadMoreView(Context context) {
        // In this stub the load-more row is one plain TextView whose fixed texts are set in
        // onBindViewHolder; the library instead inflates a load-more layout with a progress bar.
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (mLoadMoreStatus == STATUS_FAIL) {
                mLoadMoreStatus = STATUS_DEFAULT;
                notifyItemChanged(getLoadMoreViewPosition());
            }
        });
        return view;
    }

    // ---- expandable items ----

    private AbstractExpandableItem getExpandableItem(int position) {
        T item = getItem(position);
        return item instanceof AbstractExpandableItem ? (AbstractExpandableItem) item : null;
    }

    public int expand(int position) {
        position -= getHeaderLayoutCount();
        AbstractExpandableItem expandable = getExpandableItem(position);
        if (expandable == null) return 0;
        if (!expandable.hasSubItem()) {
            expandable.setExpanded(true);
            notifyItemChanged(position + getHeaderLayoutCount());
            return 0;
        }
        int subItemCount = 0;
        if (!expandable.isExpanded()) {
            List list = expandable.getSubItems();
            mData.addAll(position + 1, list);
            subItemCount += recursiveExpand(position + 1, list);
            expandable.setExpanded(true);
        }
        // This stub always redraws the whole list here, while the library's expand(int) notifies
        // the changed parent row and the inserted range, so those rows animate.
        notifyDataSetChanged();
        return subItemCount;
    }

    @SuppressWarnings("unchecked")
    private int recursiveExpand(int position, List list) {
        int count = list.size();
        int pos = position + list.size() - 1;
        for (int i = list.size() - 1; i >= 0; i--, pos--) {
            if (list.get(i) instanceof AbstractExpandableItem) {
                AbstractExpandableItem item = (AbstractExpandableItem) list.get(i);
                if (item.isExpanded() && item.hasSubItem()) {
                    List subList = item.getSubItems();
                    mData.addAll(pos + 1, subList);
                    count += recursiveExpand(pos + 1, subList);
                }
            }
        }
        return count;
    }

    public int collapse(int position) {
        position -= getHeaderLayoutCount();
        AbstractExpandableItem expandable = getExpandableItem(position);
        if (expandable == null) return 0;
        int subItemCount = recursiveCollapse(position);
        expandable.setExpanded(false);
        // As in expand, this stub redraws everything, where the library's collapse(int) notifies
        // the parent row and the removed range.
        notifyDataSetChanged();
        return subItemCount;
    }

    private int recursiveCollapse(int position) {
        AbstractExpandableItem expandable = getExpandableItem(position);
        if (expandable == null || !expandable.isExpanded() || expandable.getSubItems() == null) return 0;
        int subItemCount = 0;
        List subItems = expandable.getSubItems();
        for (int i = subItems.size() - 1; i >= 0; i--) {
            int pos = mData.indexOf(subItems.get(i));
            if (pos < 0) continue;
            if (subItems.get(i) instanceof AbstractExpandableItem) subItemCount += recursiveCollapse(pos);
            mData.remove(pos);
            subItemCount++;
        }
        return subItemCount;
    }

    // ---- RecyclerView.Adapter ----

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) mRecyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) return HEADER_VIEW;
        int adjPosition = position - headers;
        if (adjPosition < mData.size()) return getDefItemViewType(adjPosition);
        return LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == LOADING_VIEW) {
            holder = createBaseViewHolder(createLoadMoreView(mContext));
        } else if (viewType == HEADER_VIEW) {
            if (mHeaderLayout.getParent() instanceof ViewGroup) ((ViewGroup) mHeaderLayout.getParent()).removeView(mHeaderLayout);
            holder = createBaseViewHolder(mHeaderLayout);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            bindViewClickListener(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // This stub always builds a plain BaseViewHolder and casts it unchecked, so an adapter
        // that declares its own holder subclass as K gets a ClassCastException once the holder is
        // used as that type; the library creates the declared holder class by reflection.
        return (K) new BaseViewHolder(view);
    }

    private void bindViewClickListener(final BaseViewHolder holder) {
        if (mOnItemLongClickListener != null) holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return position != RecyclerView.NO_POSITION
                    && mOnItemLongClickListener.onItemLongClick(this, v, position - getHeaderLayoutCount());
        });
        if (mOnItemClickListener == null) return;
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || mOnItemClickListener == null) return;
            mOnItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        autoLoadMore(position);
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW) return;
        if (viewType == LOADING_VIEW) {
            TextView view = (TextView) holder.itemView;
            switch (mLoadMoreStatus) {
                case STATUS_FAIL: view.setText("加载失败，请点我重试"); break;
                case STATUS_END: view.setText("没有更多数据"); break;
                default: view.setText("正在加载中..."); break;
            }
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }
}
