/*
 * Keeps the list of people for one step of a stepper (it implements `Step`) and shows them as
 * numbered rows in a RecyclerView. People arrive by two paths, and both go through
 * `onActivityResult`. The selection screen (request code 0) adds its picks directly. A QR scan
 * (request code 100) fetches the person's detail and adds the row only after two checks against
 * the `ztId` of the host activity's model. Each row can be deleted or marked passed or failed.
 * When the step is validated, the rows and the trimmed remark are written into the host model.
 * `initData` must run first, because it sets `mAdapter` and `mActivity`, which every later method
 * uses.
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

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.kit.Divider;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckReviewInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckDetailModel;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckPersonModel;
import cn.bradelin.gzdeliverylogistics.modules.common.SelectPersonActivity;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PersonListModel;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PersonReqModel;
import cn.bradelin.gzdeliverylogistics.modules.inforecord.model.StaffDetailResult;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.permission.PermissionUtils;
import cn.bradelin.gzdeliverylogistics.utils.QRCodeUtil;
import cn.bradelin.gzdeliverylogistics.zxing.CaptureActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.List;
import java.util.Locale;

public class CheckReviewPersonFragment extends XFragment implements Step {
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.content)
    RecyclerView content;

    @BindView(R.id.etRemarkPerson)
    EditText etRemarkPerson;

    /**
     * Holds the rows on screen; its data list is what `verifyStep` hands to the host model and
     * what both duplicate checks scan.
     */
    private ContentAdapter mAdapter;
    /**
     * Read back from the arguments in `initData`; only its `getNeedRenyuan()` is used, in
     * `verifyStep`.
     */
    private CheckDetailModel detailModel;

    /**
     * The host activity, cast from `getActivity()`; its `getModel()` supplies `ztId`, `isJd` and
     * `isWl` and receives the final list and remark.
     */
    private CheckReviewInsertActivity mActivity;

    /**
     * The key "key_item" must match the one `initData` reads, or `detailModel` stays null.
     */
    public static CheckReviewPersonFragment newInstance(CheckDetailModel model) {
        Bundle args = new Bundle();
        args.putSerializable("key_item", model);
        CheckReviewPersonFragment fragment = new CheckReviewPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_person_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All setup, including the adapter, happens only when arguments exist; a fragment built by
        // `newInstance` always has them.
        if (getArguments() != null) {
            detailModel = (CheckDetailModel) getArguments().getSerializable("key_item");
            mActivity = (CheckReviewInsertActivity) getActivity();
            content.setLayoutManager(new LinearLayoutManager(getActivity()));
            content.addItemDecoration(Divider.defaultDivider());

            // With null data `BaseQuickAdapter` starts from an empty list, so the step opens with
            // no rows.
            mAdapter = new ContentAdapter(null);
            content.setAdapter(mAdapter);
            // Only `deleteView` clicks arrive here, because `convert` registers that view through
            // `addOnClickListener`; `remove(position)` drops the row and updates the list.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.deleteView:
                        mAdapter.remove(position);
                        break;
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 matches the last argument to `SelectPersonActivity.launch` in `onViewClicked`;
        // code 100 matches the code given to `PermissionUtils.requestScan` in `onScanPerson`.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {

            // Each picked person is skipped if a row with the same `ryId` exists, so picking A and
            // B while A is listed adds only B; new rows start as `PASSED`.
            for (PersonListModel listModel : SelectPersonActivity.obtainResult(data)) {
                if (!isExtistPerson(listModel.getRyId())) {
                    CheckPersonModel item = new CheckPersonModel();
                    item.setRyName(listModel.getRyName());
                    item.setRySex(listModel.getRySex());
                    item.setIsHege(CheckPersonModel.PASSED);
                    item.setRyId(listModel.getRyId());

                    item.setRyShoujihao(listModel.getRyShoujihao());
                    item.setRyZhengjianhao(listModel.getRyZhengjianhao());
                    mAdapter.addData(item);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String data1 = CaptureActivity.obtainResult(data);
            // A code that `isPerson` does not accept gives an empty or null id, which leads to the
            // error branch at the end.
            String personId = QRCodeUtil.isPerson(getActivity(), data1);
            if (!TextUtils.isEmpty(personId)) {
                // The same duplicate test as `isExtistPerson`, done inline before any network call
                // so a repeat scan costs no request.
                boolean isContain = false;
                List<CheckPersonModel> data2 = mAdapter.getData();
                for (CheckPersonModel staffItem : data2) {
                    if (staffItem.getRyId().equals(personId)) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    // The load scheduler is tied to this fragment; on success the detail is passed
                    // to `checkPerson`, which decides whether a row is added.
                    Api.getInstance().getCbswService().personDetail(personId)
                            .compose(RxKit.getLoadScheduler(CheckReviewPersonFragment.this))
                            .subscribe(new MySubscriber<ReturnModel<StaffDetailResult>>() {
                                @Override
                                public void success(ReturnModel<StaffDetailResult> model) {
                                    StaffDetailResult data = model.getData();
                                    checkPerson(data);
                                }
                            });
                } else {
                    getvDelegate().showError("已存在此人员");
                }
            } else {
                getvDelegate().showError("非人员二维码");
            }
        }
    }

    /**
     * First the scanned person's `dwId` must equal the host model's `ztId`. Then a list query for
     * that unit, filtered by the person's name and state "1", must return at least one entry. Only
     * that count is checked; the row itself is built from the scanned detail, not from the
     * returned entries.
     */
    private void checkPerson(StaffDetailResult data1) {
        if (!data1.getDwId().equals(mActivity.getModel().getZtId())) {
            getvDelegate().showError("该人员非被检查单位人员");
        } else {
            PersonReqModel model = new PersonReqModel();
            model.setDwId(mActivity.getModel().getZtId());
            // Paging values are sent as strings: the query asks for up to 20 entries starting at
            // "1".
            model.setLength("20");
            model.setStart("1");
            model.setRyName(data1.getRyName());
            model.setState("1");

            Api.getInstance().getCbswService().getRenyuanList(model)
                    .compose(RxKit.getLoadScheduler(CheckReviewPersonFragment.this))
                    .subscribe(new MySubscriber<ReturnModel<List<PersonListModel>>>() {
                        @Override
                        public void success(ReturnModel<List<PersonListModel>> model) {
                            // A null or empty result takes the same error as a unit mismatch.
                            if (model.getData() != null && model.getData().size() > 0) {
                                CheckPersonModel item = new CheckPersonModel();
                                item.setRyName(data1.getRyName());
                                item.setRySex(data1.getRySex());
                                item.setIsHege(CheckPersonModel.PASSED);
                                item.setRyId(data1.getRyId());
                                item.setRyShoujihao(data1.getRyShoujihao());
                                item.setRyZhengjianhao(data1.getRyZhengjianhao());
                                mAdapter.addData(item);
                            } else {
                                getvDelegate().showError("该人员非被检查单位人员");
                            }
                        }
                    });
        }
    }

    /**
     * A linear scan of the current rows by `ryId`; it returns true on the first match.
     */
    private boolean isExtistPerson(String id) {
        List<CheckPersonModel> data = mAdapter.getData();
        for (CheckPersonModel item : data) {
            if (item.getRyId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.btnAdd)
    public void onViewClicked() {
        // Passes the unit id and the `isJd` and `isWl` flags turned into strings; request code 0
        // brings the picks back to `onActivityResult`.
        SelectPersonActivity.launch(CheckReviewPersonFragment.this, mActivity.getModel().getZtId(),
                "" + mActivity.getModel().getIsJd(), "" + mActivity.getModel().getIsWl(), 0);
    }

    @OnClick(R.id.btn_scan)
    public void onScanPerson() {
        // Request code 100 routes the scan result to the second branch of `onActivityResult`.
        PermissionUtils.requestScan(CheckReviewPersonFragment.this, 100);
    }

    @Override
    public Object newP() {
        // No presenter is used; all work is done in this fragment.
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {
        // Shows the message of the `VerificationError` that `verifyStep` returned.
        getvDelegate().showError(error.getErrorMessage());
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        for (CheckPersonModel model : mAdapter.getData()) {
            if (TextUtils.isEmpty(model.getRyName())) {
                return new VerificationError("请选择人员");
            }
        }
        if (mAdapter.getData().size() == 0 && detailModel.getNeedRenyuan() == 0) {
            return new VerificationError("至少抽查一个人员");
        } else {
            mActivity.getModel().setRenyuanList(mAdapter.getData());
            mActivity.getModel().setCcRenyuanBeizhu(etRemarkPerson.getText().toString().trim());
            return null;
        }
    }


    private class ContentAdapter extends BaseQuickAdapter<CheckPersonModel, BaseViewHolder> {

        public ContentAdapter(@Nullable List<CheckPersonModel> data) {
            super(R.layout.item_fragment_check_person_edit, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckPersonModel item) {
            // The number is the adapter position plus one, so the third row shows "3."; `isHege` 1
            // checks `rbYes`, 0 checks `rbNo`, and any other value leaves both unchecked.
            helper.setText(R.id.tv_num, String.format(Locale.getDefault(), "%d.", helper.getAdapterPosition() + 1))
                    .setText(R.id.tv_name, item.getRyName())
                    .setChecked(R.id.rbYes, item.getIsHege().intValue() == 1)
                    .setChecked(R.id.rbNo, item.getIsHege().intValue() == 0)
                    .setVisible(R.id.deleteView, true)
                    .addOnClickListener(R.id.deleteView);


            // Listeners are set again on every bind, so each one changes the item currently bound
            // to this holder; redrawing the whole list keeps the radio pair in step with the
            // model.
            helper.getView(R.id.rbYes).setOnClickListener(v ->
            {
                item.setIsHege(1);
                notifyDataSetChanged();
            });

            helper.getView(R.id.rbNo).setOnClickListener(v ->
            {
                item.setIsHege(0);
                notifyDataSetChanged();
            });
        }
    }
}
