/*
 * Collects waybill numbers for one stepper step, entered either by scanning or by typing them on a
 * separate input screen. onActivityResult checks each returned number: it must not be empty, must
 * be at most 50 characters, and must not already be listed; if it passes, it is appended as a row.
 * Each row can be edited in place, has three 0/1 flags, and can be deleted. verifyStep re-checks
 * the numbers and writes the rows and the trimmed remark into the host activity's shared model. A
 * RefreshEvent empties the list.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.event.BusProvider;
import cn.zenmerio.mvplibrary.kit.Divider;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.event.RefreshEvent;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckMailModel;
import cn.bradelin.gzdeliverylogistics.modules.common.SimpleInputActivity;
import cn.bradelin.gzdeliverylogistics.permission.PermissionUtils;
import cn.bradelin.gzdeliverylogistics.zxing.CaptureActivity;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.List;
import java.util.Locale;

/**
 * 运单 : 填写运单号
 */
public class CheckMailFragment extends XFragment implements Step {
    /**
     * The two request codes tell onActivityResult whether a number came from the scanner or from
     * the input screen.
     */
    private static final int REQUEST_SCAN = 1;
    private static final int REQUEST_INPUT = 2;
    @BindView(R.id.content)
    RecyclerView content;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.etRemarkMail)
    EditText etRemarkMail;

    private ContentAdapter mAdapter;
    private CheckInsertActivity mActivity;

    public static CheckMailFragment getInstance() {
        return new CheckMailFragment();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_mail_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = (CheckInsertActivity) getActivity();

        content.setLayoutManager(new LinearLayoutManager(getActivity()));
        content.addItemDecoration(Divider.defaultDivider());
        mAdapter = new ContentAdapter(null);
        content.setAdapter(mAdapter);
        // Delete is the only child click the rows register, and it removes the row at that
        // position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.deleteView:
                    mAdapter.remove(position);
                    break;
                default:
                    break;
            }
        });

        // 监听事件
        BusProvider.getBus().subscribe(this, new RxBus.Callback<RefreshEvent>() {
            @Override
            public void onEvent(RefreshEvent o) {
                // A RefreshEvent clears the rows, but the remark text field is left as it is.
                if (mAdapter != null) {
                    mAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Stays "" when requestCode matches neither code, and that falls into the empty-number
            // error below.
            String danhao = "";
            if (requestCode == REQUEST_SCAN) {
                danhao = CaptureActivity.obtainResult(data);
            } else if (requestCode == REQUEST_INPUT) {
                danhao = SimpleInputActivity.obtainResult(data);
            }
            // The checks run in order: empty, longer than 50 characters, already listed. For
            // example, a 51-character scan is rejected before any duplicate check.
            if (TextUtils.isEmpty(danhao)) {
                getvDelegate().showError("运单号不能为空");
            } else if (danhao.length() > 50) {
                getvDelegate().showError("运单号长度最大为50");
            } else if (!containResult(danhao)) {
                CheckMailModel model = new CheckMailModel();
                model.setDanhao(danhao);
                mAdapter.addData(model);
            } else {
                getvDelegate().showError("运单已存在");
            }
        }
    }

    /**
     * Compares exact, case-sensitive strings against every row's current number, including numbers
     * the user has edited in place.
     */
    private boolean containResult(String danhao) {
        List<CheckMailModel> list = mAdapter.getData();
        for (CheckMailModel model : list) {
            if (model.getDanhao().equals(danhao)) {
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.btnAdd)
    public void onViewClicked() {
        // Permission handling and launching the scanner happen in PermissionUtils, and the scanned
        // result comes back with REQUEST_SCAN.
        PermissionUtils.requestScan(this, REQUEST_SCAN);
    }

    @OnClick(R.id.btnInput)
    public void onViewINput() {
        // Passes 50, the same length bound that onActivityResult and verifyStep enforce.
        SimpleInputActivity.launch(this, "请填写运单号", "", 50, REQUEST_INPUT);
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        getvDelegate().showError(error.getErrorMessage());
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        // The numbers are checked again because the text watcher in convert lets a user change
        // them after they were added. An empty list passes.
        for (CheckMailModel model : mAdapter.getData()) {
            if (TextUtils.isEmpty(model.getDanhao())) {
                return new VerificationError("运单号不能为空");
            }
            if (model.getDanhao().length() > 50) {
                return new VerificationError("运单号长度最大为50");
            }
        }
        // The trimmed remark is stored along with the rows; an all-space remark becomes "".
        mActivity.getModel().setYundanList(mAdapter.getData());
        // 运单备注
        mActivity.getModel().setCcYundanBeizhu(etRemarkMail.getText().toString().trim());
        return null;
    }

    @Override
    public void onSelected() {

    }

    /**
     * Each row has an editable number, the Ys, Sm and Gj checkboxes backed by 0/1 fields, and a
     * delete control.
     */
    private class ContentAdapter extends BaseQuickAdapter<CheckMailModel, BaseViewHolder> {

        public ContentAdapter(@Nullable List<CheckMailModel> data) {
            super(R.layout.item_fragment_check_mail_edit, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CheckMailModel item) {
            // A recycled row still has the watcher of the item it showed before. Removing it
            // before setText keeps the new number from being written into that previous item.
            EditText etDanhao = holder.getView(R.id.tv_danhao);
            Object oldWatcher = etDanhao.getTag(R.id.tv_danhao);
            if (oldWatcher instanceof TextWatcher) {
                etDanhao.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            holder.setText(R.id.tv_num, String.format(Locale.getDefault(), "%d.", holder.getAdapterPosition() + 1))
                    .setText(R.id.tv_danhao, item.getDanhao())
                    .setChecked(R.id.isYs, item.getIsYs() == 1)
                    .setChecked(R.id.isSm, item.getIsSm() == 1)
                    .setChecked(R.id.isGj, item.getIsGj() == 1)
                    .setVisible(R.id.deleteView, true)
                    .addOnClickListener(R.id.deleteView);
            // Each flag flips between 0 and 1; for example, isYs 0 becomes 1. All rows are then
            // rebound.
            holder.getView(R.id.isYs).setOnClickListener(v -> {
                item.setIsYs(item.getIsYs() == 1 ? 0 : 1);
                notifyDataSetChanged();
            });
            holder.getView(R.id.isSm).setOnClickListener(v -> {
                item.setIsSm(item.getIsSm() == 1 ? 0 : 1);
                notifyDataSetChanged();
            });
            holder.getView(R.id.isGj).setOnClickListener(v -> {
                item.setIsGj(item.getIsGj() == 1 ? 0 : 1);
                notifyDataSetChanged();
            });

            // Every edit is copied back into the item, and an empty field stores "" rather than
            // null.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable)) {
                        item.setDanhao(editable.toString());
                    } else {
                        item.setDanhao("");
                    }
                }
            };
            etDanhao.addTextChangedListener(watcher);
            // Storing the watcher under the view's id lets the next bind of this row find it and
            // remove it.
            etDanhao.setTag(R.id.tv_danhao, watcher);
        }
    }
}
