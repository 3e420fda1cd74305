/*
 * Runs one step of a check-entry wizard, in which the user builds the list of people checked and
 * adds a remark. People come in two ways: picked in SelectPersonActivity (request code 0), or
 * scanned from a QR code (request code 100). A scanned person is kept only after two server calls
 * show they belong to the unit held in the host activity's model. The adapter's data list is the
 * one shared state: duplicate checks, validation and verifyStep all read it. A RefreshEvent on the
 * bus empties that list.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.insert;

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
import cn.zenmerio.mvplibrary.event.BusProvider;
import cn.zenmerio.mvplibrary.kit.Divider;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.CheckInsertActivity;
import cn.bradelin.gzdeliverylogistics.modules.check.event.RefreshEvent;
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

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.List;
import java.util.Locale;

public class CheckPersonFragment extends XFragment implements Step {
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.content)
    RecyclerView content;
    @BindView(R.id.etRemarkPerson)
    EditText etRemarkPerson;
    /**
     * Holds the person rows. Its data list is what isExtistPerson searches, what verifyStep checks
     * and what is finally handed to the activity's model.
     */
    private ContentAdapter mAdapter;
    /**
     * Host activity whose model supplies the unit id and business flags and receives this step's
     * results.
     */
    private CheckInsertActivity mActivity;

    public CheckPersonFragment() {
    }

    public static CheckPersonFragment getInstance() {
        CheckPersonFragment fragment = new CheckPersonFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_person_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast assumes the hosting activity is a CheckInsertActivity; any other host throws
        // ClassCastException here.
        mActivity = (CheckInsertActivity) getActivity();
        content.setLayoutManager(new LinearLayoutManager(getActivity()));
        content.addItemDecoration(Divider.defaultDivider());
        mAdapter = new ContentAdapter(null);
        content.setAdapter(mAdapter);
        // Only the delete view is routed here, because convert registers only that child for
        // item-child clicks. The row at the clicked position is removed.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.deleteView:
                    mAdapter.remove(position);
                    break;
            }
        });

        // Clears every row when a RefreshEvent arrives. The null check covers an event that
        // arrives before the adapter is assigned.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<RefreshEvent>() {
            @Override
            public void onEvent(RefreshEvent refreshEvent) {
                if (null != mAdapter)
                    mAdapter.setNewData(null);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the code passed to SelectPersonActivity.launch in onViewClicked.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            List<PersonListModel> personList = SelectPersonActivity.obtainResult(data);
            for (PersonListModel personListModel : personList) {
                // Skips people already in the list, matched by ryId. Picking the same person twice
                // therefore adds one row.
                if (!isExtistPerson(personListModel.getRyId())) {
                    CheckPersonModel person = new CheckPersonModel();
                    person.setRyName(personListModel.getRyName());
                    person.setRySex(personListModel.getRySex());
                    // New rows start marked as passed; the user can flip this with the row's radio
                    // buttons.
                    person.setIsHege(CheckPersonModel.PASSED);
                    person.setRyId(personListModel.getRyId());
                    person.setRyShoujihao(personListModel.getRyShoujihao());
                    person.setRyZhengjianhao(personListModel.getRyZhengjianhao());
                    mAdapter.addData(person);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // Request code 100 matches the code given to PermissionUtils.requestScan. An empty id
            // from QRCodeUtil.isPerson means the code was not a person code and leads to the error
            // in the else branch.
            String ryid = QRCodeUtil.isPerson(getActivity(), CaptureActivity.obtainResult(data));
            if (!TextUtils.isEmpty(ryid)) {
                // Rejects a scanned person already listed before any network call is made.
                for (CheckPersonModel item : mAdapter.getData()) {
                    if (item.getRyId().equals(ryid)) {
                        getvDelegate().showError("已存在此人员");
                        return;
                    }
                }

                // Loads the scanned person's details. checkPerson then decides whether a row is
                // added.
                Api.getInstance().getCbswService()
                        .personDetail(ryid)
                        .a(RxKit.getLoadScheduler(this))
                        .a(new MySubscriber<ReturnModel<StaffDetailResult>>() {
                            @Override
                            public void success(ReturnModel<StaffDetailResult> staffDetailResultReturnModel) {
                                StaffDetailResult personData = staffDetailResultReturnModel.getData();
                                checkPerson(personData);
                            }

                        });
            } else {
                getvDelegate().showError("非人员二维码");
            }
        }
    }

    private void checkPerson(StaffDetailResult personData) {
        // First gate: the person's unit id must equal the checked unit's ZtId in the activity
        // model, or nothing is added.
        if (!personData.getDwId().equals(mActivity.getModel().getZtId())) {
            getvDelegate().showError("该人员非被检查单位人员");
            return;
        }

        // Second gate: asks for the first page of up to 20 people in the checked unit, filtered by
        // the scanned person's name and state "1".
        PersonReqModel personReqModel = new PersonReqModel();
        personReqModel.setDwId(mActivity.getModel().getZtId());
        personReqModel.setLength("20");
        personReqModel.setStart("1");
        personReqModel.setRyName(personData.getRyName());
        personReqModel.setState("1");
        Api.getInstance().getCbswService().getRenyuanList(personReqModel)
                .a(RxKit.getLoadScheduler(this))
                .a(new MySubscriber<ReturnModel<List<PersonListModel>>>() {
                    @Override
                    public void success(ReturnModel<List<PersonListModel>> listReturnModel) {
                        List<PersonListModel> list = listReturnModel.getData();
                        // Any non-empty result is accepted. The row is built from the scanned
                        // detail record, not from the returned list entry.
                        if (list != null && list.size() > 0) {
                            CheckPersonModel person = new CheckPersonModel();
                            person.setRyName(personData.getRyName());
                            person.setRySex(personData.getRySex());
                            person.setIsHege(CheckPersonModel.PASSED);
                            person.setRyId(personData.getRyId());
                            person.setRyShoujihao(personData.getRyShoujihao());
                            person.setRyZhengjianhao(personData.getRyZhengjianhao());
                            mAdapter.addData(person);
                        } else {
                            getvDelegate().showError("该人员非被检查单位人员");
                        }
                    }
                });
    }

    /**
     * Linear scan of the current rows comparing ryId with equals; returns false for an empty list.
     */
    private boolean isExtistPerson(String ryId) {
        boolean isExtist = false;
        for (CheckPersonModel model : mAdapter.getData()) {
            if (model.getRyId().equals(ryId)) {
                isExtist = true;
                break;
            }
        }
        return isExtist;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError verificationError) {
        getvDelegate().showError(verificationError.getErrorMessage());
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        // Fails on the first row with an empty name. With no rows the loop does not run and the
        // step passes.
        for (CheckPersonModel person : mAdapter.getData()) {
            if (TextUtils.isEmpty(person.getRyName())) {
                return new VerificationError("请选择人员");
            }
        }
        // The list and trimmed remark reach the activity model only when validation succeeds, so a
        // failed step leaves the model unchanged.
        mActivity.getModel().setRenyuanList(mAdapter.getData());
        mActivity.getModel().setCcRenyuanBeizhu(etRemarkPerson.getText().toString().trim());
        return null;
    }

    @OnClick(R.id.btnAdd)
    public void onViewClicked() {
        // Passes the unit id and the two business flags as strings. Request code 0 routes the
        // picked people back to onActivityResult.
        SelectPersonActivity.launch(this,
                mActivity.getModel().getZtId(),
                "" + mActivity.getModel().getIsJd(),
                "" + mActivity.getModel().getIsWl(),
                0);
    }

    @OnClick(R.id.btn_scan)
    public void onScanPerson() {
        // Request code 100 is the value onActivityResult treats as a scan result.
        PermissionUtils.requestScan(this, 100);
    }

    /**
     * Binds each CheckPersonModel to a row with a number, name, passed/failed radio pair and
     * delete button.
     */
    private class ContentAdapter extends BaseQuickAdapter<CheckPersonModel, BaseViewHolder> {
        public ContentAdapter(@Nullable List<CheckPersonModel> data) {
            super(R.layout.item_fragment_check_person_edit, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckPersonModel item) {
            // Rows are numbered from one, so the third row shows "3.". rbYes is checked only for
            // isHege 1 and rbNo only for 0; any other value leaves both unchecked.
            helper.setText(R.id.tv_num, String.format(Locale.getDefault(), "%d.", helper.getAdapterPosition() + 1))
                    .setText(R.id.tv_name, item.getRyName())
                    .setChecked(R.id.rbYes, item.getIsHege().intValue() == 1)
                    .setChecked(R.id.rbNo, item.getIsHege().intValue() == 0)
                    .setVisible(R.id.deleteView, true)
                    .addOnClickListener(R.id.deleteView);
            // Writing isHege and calling notifyDataSetChanged rebinds every row, which keeps the
            // radio pair and the numbering in step with the data.
            helper.getView(R.id.rbYes).setOnClickListener(v -> {
                item.setIsHege(1);
                notifyDataSetChanged();
            });
            helper.getView(R.id.rbNo).setOnClickListener(v -> {
                item.setIsHege(0);
                notifyDataSetChanged();
            });
        }
    }
}
