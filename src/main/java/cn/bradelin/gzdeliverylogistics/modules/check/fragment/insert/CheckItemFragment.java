/*
 * Runs one stepper step in which the user picks check items for two lists, delivery and logistics,
 * and then marks and annotates each one. The add button reads the business-type flags from the
 * host activity's shared CheckInsertModel and opens SelectCheckItemActivity. Its result replaces
 * both lists, with every item preset to state 1. Rows let the user toggle the yes/no state and
 * edit a remark through a dialog. verifyStep merges both lists into the shared model, and a
 * RefreshEvent on the bus empties them. initData has to run first, because it creates the adapters
 * the other methods use.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.event.BusProvider;
import cn.zenmerio.mvplibrary.kit.Divider;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.SelectCheckItemActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.event.RefreshEvent;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckInsertModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckItemModel;
import cn.bradelin.gzdeliverylogistics.widget.CustomDialog;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 检查项 : 填写检查项
 */
public class CheckItemFragment extends XFragment implements Step {

    @BindView(R.id.deliveryContent)
    RecyclerView deliveryContent;
    @BindView(R.id.tvDeliveryHeader)
    TextView tvDeliveryHeader;
    @BindView(R.id.logisContent)
    RecyclerView logisContent;
    @BindView(R.id.tvLogisHeader)
    TextView tvLogisHeader;
    @BindView(R.id.btnAdd)
    Button btnAdd;

    /**
     * Both lists use the same adapter class, and only their order in verifyStep decides whether an
     * item is tagged ywLx 1 or 2.
     */
    private ContentAdapter mDeliveryAdapter;
    private ContentAdapter mLogisAdapter;
    /**
     * Cast from getActivity in initData, so the fragment must be hosted by CheckInsertActivity.
     * Its model holds the flags this step reads and the list it writes.
     */
    private CheckInsertActivity mActivity;

    public static CheckItemFragment getInstance() {
        return new CheckItemFragment();
    }

    @Override
    public Object newP() {
        // No presenter is used; the step reads and writes the activity's model directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_item_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = (CheckInsertActivity) getActivity();

        deliveryContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        deliveryContent.addItemDecoration(Divider.defaultDivider());
        deliveryContent.setHasFixedSize(true);
        mDeliveryAdapter = new ContentAdapter(null);
        deliveryContent.setAdapter(mDeliveryAdapter);
        // Only the remark cell reports child clicks, as registered in convert. The dialog's
        // callback writes the edited text back into the row at that position and redraws only that
        // row.
        mDeliveryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tx_check_extra:
                    CustomDialog.showEditDialog(this, mDeliveryAdapter.getData().get(position).getBeizhu(), (dialog, text, which) -> {
                        mDeliveryAdapter.getData().get(position).setBeizhu(text);
                        mDeliveryAdapter.notifyItemChanged(position);
                    });
                    break;
                default:
                    break;
            }
        });

        logisContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        logisContent.addItemDecoration(Divider.defaultDivider());
        logisContent.setHasFixedSize(true);
        mLogisAdapter = new ContentAdapter(null);
        logisContent.setAdapter(mLogisAdapter);
        // Same remark editing as the delivery list, applied to the logistics rows.
        mLogisAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tx_check_extra:
                    CustomDialog.showEditDialog(this, mLogisAdapter.getData().get(position).getBeizhu(), (dialog, text, which) -> {
                        mLogisAdapter.getData().get(position).setBeizhu(text);
                        mLogisAdapter.notifyItemChanged(position);
                    });
                    break;
                default:
                    break;
            }
        });

        // 监听事件
        BusProvider.getBus().subscribe(this, new RxBus.Callback<RefreshEvent>() {
            @Override
            public void onEvent(RefreshEvent o) {
                // Clearing both adapters empties the step's rows, but the headers keep whatever
                // visibility they had.
                if (mDeliveryAdapter != null) {
                    mDeliveryAdapter.setNewData(null);
                }
                if (mLogisAdapter != null) {
                    mLogisAdapter.setNewData(null);
                }
            }
        });
    }

    @OnClick(R.id.btnAdd)
    public void onViewClicked() {
        CheckInsertModel model = mActivity.getModel();
        // Both flags at 0 means no business type is chosen yet. For example, isJd 1 and isWl 0
        // passes, and the flags are sent on as the strings "1" and "0".
        if (model.getIsJd() == 0 && model.getIsWl() == 0) {
            getvDelegate().showError("请先选择业务类型");
        } else {
            // 选择检查项
            SelectCheckItemActivity.launch(this, model.getManagerCode(), model.getZtLx(),
                    model.getIsJd() + "", model.getIsWl() + "", mActivity.isFirstCheck(), 0);
        }
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        // The stepper calls this when verifyStep returns an error, and the error's message is
        // shown.
        getvDelegate().showError(error.getErrorMessage());
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        // Fails only when both lists are empty; for example, 0 delivery items and 2 logistics
        // items passes.
        if (mDeliveryAdapter.getData().size() + mLogisAdapter.getData().size() == 0) {
            return new VerificationError("检查项不能为空");
        } else {
            // The combined list is rebuilt on every call, delivery items first with ywLx 1 and
            // then logistics items with ywLx 2. The tags are set on the adapters' own item
            // objects, so the displayed rows carry them too.
            ArrayList<CheckItemModel> list = new ArrayList<>();
            List<CheckItemModel> listDelivery = mDeliveryAdapter.getData();
            List<CheckItemModel> listLogis = mLogisAdapter.getData();
            for (CheckItemModel model : listDelivery) {
                model.setYwLx(1);
                list.add(model);
            }
            for (CheckItemModel model : listLogis) {
                model.setYwLx(2);
                list.add(model);
            }
            // Replaces any content list stored on the shared model by an earlier verification.
            mActivity.getModel().setContentList(list);
            return null;
        }
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked here, so any OK result is read as a check-item selection.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<CheckItemModel> deliveryList = SelectCheckItemActivity.obtainDeliveryResult(data);
            ArrayList<CheckItemModel> logisList = SelectCheckItemActivity.obtainLogisResult(data);
            // Each header is shown only when its list has at least one item.
            if (deliveryList.size() > 0) {
                tvDeliveryHeader.setVisibility(View.VISIBLE);
            } else {
                tvDeliveryHeader.setVisibility(View.GONE);
            }
            if (logisList.size() > 0) {
                tvLogisHeader.setVisibility(View.VISIBLE);
            } else {
                tvLogisHeader.setVisibility(View.GONE);
            }
            // Every returned item starts at state 1, which checks its yes box. setNewData replaces
            // the current rows, and any remarks on them, instead of appending.
            for (CheckItemModel model : deliveryList) {
                model.setState(1);
            }
            mDeliveryAdapter.setNewData(deliveryList);
            for (CheckItemModel model : logisList) {
                model.setState(1);
            }
            mLogisAdapter.setNewData(logisList);
        }
    }


    /**
     * Shows one check item per row: a running number, the name, the remark, and a yes/no pair
     * driven by state, where 1 is yes and 0 is no.
     */
    private class ContentAdapter extends BaseQuickAdapter<CheckItemModel, BaseViewHolder> {

        public ContentAdapter(@Nullable List<CheckItemModel> data) {
            super(R.layout.item_fragment_checkitem_edit, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CheckItemModel item) {
            // Rows are numbered from 1 by adapter position, so the third row shows "3.". A state
            // other than 0 or 1 leaves both boxes unchecked.
            holder.setText(R.id.tv_num, String.format(Locale.getDefault(), "%d.", holder.getAdapterPosition() + 1))
                    .setText(R.id.tx_check_item_name, item.getProName())
                    .setText(R.id.tx_check_extra, item.getBeizhu())
                    .setChecked(R.id.tx_check_state_yes, item.getState() == 1)
                    .setChecked(R.id.tx_check_state_no, item.getState() == 0)
                    .addOnClickListener(R.id.tx_check_extra);

            // Yes and no write the state straight into the item and rebind every row, so the
            // pair's checked boxes always match the state.
            holder.getView(R.id.tx_check_state_yes).setOnClickListener(v -> {
                item.setState(1);
                notifyDataSetChanged();
            });
            holder.getView(R.id.tx_check_state_no).setOnClickListener(v -> {
                item.setState(0);
                notifyDataSetChanged();
            });
        }
    }
}
