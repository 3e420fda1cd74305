/*
 * Builds a list of entries, each identified by a danhao and added from a scan or from manual
 * input. When the stepper validates the step, it writes that list plus a remark to the host
 * activity's model. The two buttons start the scan or the input screen with separate request
 * codes, and onActivityResult reads the returned text, rejects empty and duplicate values and
 * appends a new row. Rows can be deleted, and their isYs, isSm and isGj flags toggled in place.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.kit.Divider;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckReviewInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckMailModel;
import cn.bradelin.gzdeliverylogistics.modules.common.SimpleInputActivity;
import cn.bradelin.gzdeliverylogistics.permission.PermissionUtils;
import cn.bradelin.gzdeliverylogistics.zxing.CaptureActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.List;
import java.util.Locale;

public class CheckReviewMailFragment extends XFragment implements Step {
    /**
     * The request codes let onActivityResult tell which screen returned, so they must stay
     * distinct.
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
    private CheckReviewInsertActivity mActivity;
    /**
     * Read in verifyStep through getNeedYundan, which decides whether an empty list is allowed.
     */
    private CheckDetailModel detailModel;

    public static CheckReviewMailFragment newInstance(CheckDetailModel contentListBean) {
        Bundle args = new Bundle();
        args.putSerializable("key_item", contentListBean);
        CheckReviewMailFragment fragment = new CheckReviewMailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_mail_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must be present, as newInstance provides them; otherwise mAdapter, mActivity
        // and detailModel stay null when verifyStep runs.
        if (getArguments() == null) return;
        detailModel = (CheckDetailModel) getArguments().getSerializable("key_item");
        mActivity = (CheckReviewInsertActivity) getActivity();
        content.setLayoutManager(new LinearLayoutManager(getActivity()));
        content.addItemDecoration(Divider.defaultDivider());
        mAdapter = new ContentAdapter(null);
        content.setAdapter(mAdapter);
        // Delete removes the row at the tapped position from the adapter's data.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.deleteView:
                    mAdapter.remove(position);
                    break;
            }
        });
    }

    @OnClick(R.id.btnAdd)
    public void onViewClicked() {
        // Starts the scan flow; its text comes back to onActivityResult under REQUEST_SCAN.
        PermissionUtils.requestScan(this, REQUEST_SCAN);
    }

    @OnClick(R.id.btnInput)
    public void onViewINput() {
        // The typed text comes back to onActivityResult under REQUEST_INPUT.
        SimpleInputActivity.launch(this, "请填写运单号", "", 50, REQUEST_INPUT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. With RESULT_OK and an unknown request code,
        // result stays empty and the empty-value error is shown.
        if (resultCode == Activity.RESULT_OK) {
            String result = "";
            switch (requestCode) {
                case REQUEST_SCAN:
                    result = CaptureActivity.obtainResult(data);
                    break;
                case REQUEST_INPUT:
                    result = SimpleInputActivity.obtainResult(data);
                    break;
            }
            if (TextUtils.isEmpty(result))
                getvDelegate().showError("运单号不能为空");
            else {
                // Duplicates are matched by exact string equality: adding "A1" twice shows an
                // error the second time, while "A1" and "a1" are both kept.
                if (!containResult(result)) {
                    CheckMailModel model = new CheckMailModel();
                    model.setDanhao(result);
                    mAdapter.addData(model);
                } else {
                    getvDelegate().showError("运单已存在");
                }
            }
        }
    }

    /**
     * Returns at the first matching row. With an empty list the loop is skipped and the result is
     * false.
     */
    private boolean containResult(String result) {
        boolean b = false;
        for (CheckMailModel checkMailModel : mAdapter.getData()) {
            if (checkMailModel.getDanhao().equals(result)) {
                b = true;
                break;
            } else {
                b = false;
            }
        }
        return b;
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
     * Empty entries are checked first, before anything else. An empty list fails only when
     * getNeedYundan() is 0, so zero rows with getNeedYundan() of 1 pass and store an empty list.
     * The model is written only on success, with the list returned by getData and the trimmed
     * remark.
     */
    @Nullable
    @Override
    public VerificationError verifyStep() {
        VerificationError error = null;
        for (CheckMailModel model : mAdapter.getData()) {
            if (TextUtils.isEmpty(model.getDanhao())) {
                error = new VerificationError("运单号不能为空");
                return error;
            }
        }
        if (mAdapter.getData().size() == 0 && this.detailModel.getNeedYundan() == 0) {
            error = new VerificationError("至少抽查一个运单");
        } else {
            mActivity.getModel().setYundanList(mAdapter.getData());
            mActivity.getModel().setCcYundanBeizhu(etRemarkMail.getText().toString().trim());
            mActivity.getModel().setCcYundanBeizhu(etRemarkMail.getText().toString().trim());
        }
        //null by default or an error with a message.
        return error;
    }


    private class ContentAdapter extends BaseQuickAdapter<CheckMailModel, BaseViewHolder> {

        public ContentAdapter(@Nullable List<CheckMailModel> data) {
            super(R.layout.item_fragment_check_mail_edit, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckMailModel item) {
            // Rows are numbered from their position, so the first reads "1.". The delete view is
            // forced visible and registers the child click that the fragment handles.
            helper.setText(R.id.tv_num, String.format(Locale.getDefault(), "%d.", helper.getAdapterPosition() + 1))
                    .setText(R.id.tv_danhao, item.getDanhao())
                    .setChecked(R.id.isYs, item.getIsYs() == 1)
                    .setChecked(R.id.isSm, item.getIsSm() == 1)
                    .setChecked(R.id.isGj, item.getIsGj() == 1)
                    .setVisible(R.id.deleteView, true)
                    .addOnClickListener(R.id.deleteView);
            // Each flag flips between 1 and 0 on the bound row, and the whole list is redrawn. A
            // flag holding any other value becomes 1 on the first tap.
            helper.getView(R.id.isYs).setOnClickListener(v -> {
                item.setIsYs(item.getIsYs() == 1 ? 0 : 1);
                notifyDataSetChanged();
            });
            helper.getView(R.id.isSm).setOnClickListener(v -> {
                item.setIsSm(item.getIsSm() == 1 ? 0 : 1);
                notifyDataSetChanged();
            });
            helper.getView(R.id.isGj).setOnClickListener(v -> {
                item.setIsGj(item.getIsGj() == 1 ? 0 : 1);
                notifyDataSetChanged();
            });
        }


    }
}
