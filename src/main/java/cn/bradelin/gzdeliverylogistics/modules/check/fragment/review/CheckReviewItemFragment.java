/*
 * Shows the check items of a saved detail record in two editable lists, split by ywLx, and hands
 * them back to the host activity when the stepper validates the step. newInstance stores the
 * record in the arguments, and initData reads it, wires both lists and fills them with the items
 * whose state and fcState are both 0. Users toggle each row's state and edit its beizhu through a
 * dialog, which changes the adapter's row objects in place. verifyStep then re-tags the two lists
 * and joins them into the model's content list.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.review;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.kit.Divider;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckReviewInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckItemModel;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CheckReviewItemFragment extends XFragment implements Step {
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.logisContent)
    RecyclerView logisContent;
    @BindView(R.id.deliveryContent)
    RecyclerView deliveryContent;
    @BindView(R.id.tvDeliveryHeader)
    TextView tvDeliveryHeader;
    @BindView(R.id.tvLogisHeader)
    TextView tvLogisHeader;

    /**
     * Rows with ywLx 1 go to this adapter; every other ywLx goes to mLogisAdapter.
     */
    private ContentAdapter mDeliveryAdapter;
    private ContentAdapter mLogisAdapter;
    private CheckReviewInsertActivity mActivity;
    private CheckDetailModel detailModel;

    public static CheckReviewItemFragment newInstance(CheckDetailModel contentListBean) {
        Bundle args = new Bundle();
        args.putSerializable("key_item", contentListBean);
        CheckReviewItemFragment fragment = new CheckReviewItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_item_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // verifyStep needs the adapters and mActivity set below, so the fragment must be created
        // through newInstance.
        if (getArguments() == null) return;
        detailModel = (CheckDetailModel) getArguments().getSerializable("key_item");
        mActivity = (CheckReviewInsertActivity) getActivity();
        btnAdd.setVisibility(View.GONE);
        //快递类型始发记录
        deliveryContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        deliveryContent.addItemDecoration(Divider.defaultDivider());
        deliveryContent.setHasFixedSize(true);
        mDeliveryAdapter = new ContentAdapter(null);
        deliveryContent.setAdapter(mDeliveryAdapter);
        mDeliveryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tx_check_extra:
                    // Tapping the note cell opens an edit dialog seeded with the row's current
                    // beizhu. Confirming stores the input on the same row object and redraws only
                    // that row, at the position captured when it was tapped.
                    CustomDialog.showEditDialog(this, mDeliveryAdapter.getData().get(position).getBeizhu(), (dialog, input, id) -> {
                        mDeliveryAdapter.getData().get(position).setBeizhu(input);
                        mDeliveryAdapter.notifyItemChanged(position);
                    });
                    break;
            }
        });
        //物流类型记录
        logisContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        logisContent.addItemDecoration(Divider.defaultDivider());
        logisContent.setHasFixedSize(true);
        mLogisAdapter = new ContentAdapter(null);
        logisContent.setAdapter(mLogisAdapter);
        mLogisAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tx_check_extra:
                    CustomDialog.showEditDialog(this, mLogisAdapter.getData().get(position).getBeizhu(), (dialog, input, id) -> {
                        mLogisAdapter.getData().get(position).setBeizhu(input);
                        mLogisAdapter.notifyItemChanged(position);
                    });
                    break;
            }
        });
        //查询已经保存的数据并区分【快递类型始发记录】和【物流类型记录】
        List<CheckDetailModel.ContentListBean> items = detailModel.getContentList();
        for (CheckDetailModel.ContentListBean item : items) {
            // Items whose state or fcState is non-zero are left out of both lists, and each kept
            // item has its beizhu cleared before conversion. For example, an item with ywLx 3 and
            // both states 0 lands in the logistics list.
            if (item.getState() == 0 && item.getFcState() == 0) {
                item.setBeizhu("");
                if (item.getYwLx() == 1) {
                    mDeliveryAdapter.addData(item.toCheckItemModel());
                } else {
                    mLogisAdapter.addData(item.toCheckItemModel());
                }
            }
        }
        // A header is shown only when its list got at least one row; with no ywLx 1 items, the
        // delivery header is hidden.
        tvDeliveryHeader.setVisibility(mDeliveryAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        tvLogisHeader.setVisibility(mLogisAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        getvDelegate().showError(error.getErrorMessage());
    }

    /**
     * Builds a new list with all delivery rows first, then all logistics rows, setting ywLx to 1
     * and 2 on the row objects themselves, so a row loaded with ywLx 3 is sent as 2. It always
     * returns null, so the step never blocks, and empty lists give an empty content list.
     */
    @Nullable
    @Override
    public VerificationError verifyStep() {
        List<CheckItemModel> list = new ArrayList<>();
        List<CheckItemModel> d = mDeliveryAdapter.getData();
        List<CheckItemModel> l = mLogisAdapter.getData();
        for (int i = 0; i < d.size(); i++) {
            CheckItemModel item = d.get(i);
            item.setYwLx(1);
            list.add(item);
        }
        for (int i = 0; i < l.size(); i++) {
            CheckItemModel item = l.get(i);
            item.setYwLx(2);
            list.add(item);
        }
        mActivity.getModel().setContentList(list);
        return null;
    }

    private class ContentAdapter extends BaseQuickAdapter<CheckItemModel, BaseViewHolder> {

        public ContentAdapter(@Nullable List<CheckItemModel> data) {
            super(R.layout.item_fragment_checkitem_edit, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckItemModel item) {
            // Row numbers come from the adapter position, so the third row reads "3.". The note
            // cell registers a child click that the fragment's listeners handle.
            helper.setText(R.id.tv_num, String.format(Locale.getDefault(), "%d.", helper.getAdapterPosition() + 1))
                    .setText(R.id.tx_check_item_name, item.getProName())
                    .setText(R.id.tx_check_extra, item.getBeizhu())
                    .setChecked(R.id.tx_check_state_yes, item.getState() == 1)
                    .setChecked(R.id.tx_check_state_no, item.getState() == 0)
                    .addOnClickListener(R.id.tx_check_extra);
            // Each state button sets state to 1 or 0 on the bound item and redraws the whole list,
            // which refreshes both buttons; a state other than 0 or 1 shows neither button
            // checked.
            helper.getView(R.id.tx_check_state_yes).setOnClickListener(v -> {
                item.setState(1);
                notifyDataSetChanged();
            });
            helper.getView(R.id.tx_check_state_no).setOnClickListener(v -> {
                item.setState(0);
                notifyDataSetChanged();
            });
        }
    }
}
