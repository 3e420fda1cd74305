/*
 * Read-only page that lists the checked items of one record in two RecyclerViews, split by
 * business type. initData reads the model from its arguments and gives each list its own empty
 * ContentAdapter. It then routes each content bean by getYwLx, sending 1 to the delivery list and
 * 2 to the logistics list, and hides the header of any list that ends up empty. ContentAdapter
 * numbers the rows and shows each item's name, note and a yes/no state that cannot be tapped.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.kit.Divider;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class CheckItemDetailFragment extends XFragment {

    @BindView(R.id.tvDeliveryHeader)
    TextView tvDeliveryHeader;
    @BindView(R.id.deliveryContent)
    RecyclerView deliveryContent;
    @BindView(R.id.tvLogisHeader)
    TextView tvLogisHeader;
    @BindView(R.id.logisContent)
    RecyclerView logisContent;

    public static CheckItemDetailFragment newInstance(CheckDetailModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_item", model);
        CheckItemDetailFragment fragment = new CheckItemDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_item_detail;
    }

    private CheckDetailModel model;

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Two instances of one adapter class, one for each RecyclerView; each holds only the beans
     * routed to it.
     */
    private ContentAdapter mDeliveryAdapter;
    private ContentAdapter mLogisAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            model = (CheckDetailModel) getArguments().getSerializable("key_item");
            // Both lists get the same setup: a vertical layout, the default divider, and a fixed
            // size so that addData calls do not make the RecyclerView resize itself.
            deliveryContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            deliveryContent.addItemDecoration(Divider.defaultDivider());
            deliveryContent.setHasFixedSize(true);
            // The adapter starts with no list, and beans are appended later through addData.
            mDeliveryAdapter = new ContentAdapter(null);
            deliveryContent.setAdapter(mDeliveryAdapter);

            logisContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            logisContent.addItemDecoration(Divider.defaultDivider());
            logisContent.setHasFixedSize(true);
            mLogisAdapter = new ContentAdapter(null);
            logisContent.setAdapter(mLogisAdapter);

            // A null content list leaves both adapters empty, so both headers get hidden below.
            if (model.getContentList() != null) {
                for (CheckDetailModel.ContentListBean bean : model.getContentList()) {
                    // The null check must come before the comparisons, because == 1 unboxes the
                    // value and would fail on null.
                    if (bean.getYwLx() != null) {
                        // Beans whose type is neither 1 nor 2 appear in neither list.
                        if (bean.getYwLx() == 1) {
                            mDeliveryAdapter.addData(bean);
                        } else if (bean.getYwLx() == 2) {
                            mLogisAdapter.addData(bean);
                        }
                    }
                }
            }
            // The check runs after routing, so a header is hidden exactly when no bean reached its
            // list; the RecyclerView itself stays and shows no rows.
            if (mDeliveryAdapter.getData().size()==0) {
                tvDeliveryHeader.setVisibility(View.GONE);
            }
            if (mLogisAdapter.getData().size()==0) {
                tvLogisHeader.setVisibility(View.GONE);
            }


        }


    }

    /**
     * Binds one ContentListBean per row, and each row can only be read, not edited.
     */
    private class ContentAdapter extends BaseQuickAdapter<CheckDetailModel.ContentListBean, BaseViewHolder> {

        public ContentAdapter(@Nullable List<CheckDetailModel.ContentListBean> data) {
            // Every row inflates item_fragment_checkitem_edit.
            super(R.layout.item_fragment_checkitem_edit, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckDetailModel.ContentListBean item) {
            // The row number is the adapter position plus one, so the third row shows "3."; state
            // 1 checks the yes button, 0 checks the no button, and any other value leaves both
            // unchecked.
            helper.setText(R.id.tv_num, String.format(Locale.getDefault(), "%d.", helper.getAdapterPosition() + 1))
                    .setText(R.id.tx_check_item_name, item.getProName())
                    .setText(R.id.tx_check_extra, item.getBeizhu())
                    .setChecked(R.id.tx_check_state_yes, item.getState() == 1)
                    .setChecked(R.id.tx_check_state_no, item.getState() == 0);
                // The state buttons are made non-clickable each time a row is bound, which keeps
                // rows read-only even when their views are reused.
                helper.getView(R.id.tx_check_state_yes).setClickable(false);
                helper.getView(R.id.tx_check_state_no).setClickable(false);
                ((TextView) helper.getView(R.id.tx_check_extra)).setHint("");

        }
    }

}
