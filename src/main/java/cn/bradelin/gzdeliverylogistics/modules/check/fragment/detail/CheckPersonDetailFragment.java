/*
 * Displays one saved check record's staff list and remark without allowing edits. newInstance
 * packs the record into the arguments under "key_item", and initData takes it out. initData hides
 * the add and scan buttons, hands the staff list to a RecyclerView adapter, and puts the staff
 * remark into a disabled text box. Each row shows a 1-based number, a name and a yes/no pair of
 * radio buttons set from the pass flag.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.fragment.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.kit.Divider;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.check.model.CheckDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class CheckPersonDetailFragment extends XFragment {
    @BindView(R.id.btnAdd)
    Button btnAdd;

    @BindView(R.id.btn_scan)
    Button btnScan;

    @BindView(R.id.content)
    RecyclerView content;

    @BindView(R.id.etRemarkPerson)
    EditText etRemarkPerson;

    private CheckDetailModel model;

    /**
     * The record rides in the fragment arguments, so it is restored when the system recreates the
     * fragment.
     */
    public static CheckPersonDetailFragment newInstance(CheckDetailModel model) {
        Bundle args = new Bundle();
        args.putSerializable("key_item", model);
        CheckPersonDetailFragment fragment = new CheckPersonDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_person_insert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, the view setup is skipped entirely.
        if (getArguments() != null) {
            model = (CheckDetailModel) getArguments().getSerializable("key_item");
            btnAdd.setVisibility(View.GONE);
            btnScan.setVisibility(View.GONE);
            content.setLayoutManager(new LinearLayoutManager(getActivity()));
            content.addItemDecoration(Divider.defaultDivider());
            mAdapter = new ContentAdapter(model.getRenyuanList());
            content.setAdapter(mAdapter);
            etRemarkPerson.setEnabled(false);
            // Clearing the hint keeps an empty remark from showing a prompt.
            etRemarkPerson.setHint("");
            etRemarkPerson.setText(model.getCcRenyuanBeizhu());
        }
    }

    private ContentAdapter mAdapter;

    private class ContentAdapter extends BaseQuickAdapter<CheckDetailModel.RenyuanListBean, BaseViewHolder> {

        public ContentAdapter(@Nullable List<CheckDetailModel.RenyuanListBean> data) {
            super(R.layout.item_fragment_check_person_edit, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckDetailModel.RenyuanListBean item) {
            // The pass flag string picks the button: "1" checks yes, "0" checks no, and any other
            // value leaves both unchecked. For example, adapter position 0 shows "1.". The delete
            // view is hidden in every row.
            helper.setText(R.id.tv_num, String.format(Locale.getDefault(), "%d.", helper.getAdapterPosition() + 1))
                    .setText(R.id.tv_name, item.getRyName())
                    .setChecked(R.id.rbYes, item.getIsHege().equals(Integer.toString(1)))
                    .setChecked(R.id.rbNo, item.getIsHege().equals(Integer.toString(0)))
                    .setVisible(R.id.deleteView, false);
            // Making both radio buttons unclickable keeps the shown result fixed.
            helper.getView(R.id.rbYes).setClickable(false);
            helper.getView(R.id.rbNo).setClickable(false);
        }
    }
}
