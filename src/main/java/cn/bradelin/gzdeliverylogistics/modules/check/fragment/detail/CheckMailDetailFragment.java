/*
 * Shows one saved check record's waybill list and remark in read-only form. newInstance stores the
 * record in the arguments under "key_item", and initData reads it back. initData hides the add and
 * input buttons, gives the record's waybill list to a RecyclerView adapter, and shows its remark
 * in a disabled text box. Each row shows a 1-based number, the waybill number and three check
 * boxes ticked from string flags, and none of these controls respond to touch.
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

public class CheckMailDetailFragment extends XFragment {

    @BindView(R.id.btnAdd)
    Button btnAdd;

    @BindView(R.id.btnInput)
    Button btnInput;

    @BindView(R.id.content)
    RecyclerView content;

    @BindView(R.id.etRemarkMail)
    EditText etRemarkMail;
    private CheckDetailModel model;


    /**
     * The record travels in the fragment arguments, so the system keeps it when it recreates the
     * fragment.
     */
    public static CheckMailDetailFragment newInstance(CheckDetailModel model) {
        Bundle args = new Bundle();
        args.putSerializable("key_item", model);
        CheckMailDetailFragment fragment = new CheckMailDetailFragment();
        fragment.setArguments(args);
        return fragment;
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
        // With no arguments, nothing is set up and the list never gets an adapter.
        if (getArguments() != null) {
            model = (CheckDetailModel) getArguments().getSerializable("key_item");
            btnAdd.setVisibility(View.GONE);
            btnInput.setVisibility(View.GONE);
            content.setLayoutManager(new LinearLayoutManager(getActivity()));
            content.addItemDecoration(Divider.defaultDivider());
            mAdapter = new ContentAdapter(model.getYundanList());
            content.setAdapter(mAdapter);
            etRemarkMail.setEnabled(false);
            // Clearing the hint means an empty remark shows a blank box.
            etRemarkMail.setHint("");
            etRemarkMail.setText(model.getCcYundanBeizhu());
        }
    }

    private ContentAdapter mAdapter;

    private class ContentAdapter extends BaseQuickAdapter<CheckDetailModel.YundanListBean, BaseViewHolder> {

        public ContentAdapter(@Nullable List<CheckDetailModel.YundanListBean> data) {
            super(R.layout.item_fragment_check_mail_edit, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckDetailModel.YundanListBean item) {
            // The row number is the adapter position plus one, so the third row reads "3.". A flag
            // counts as ticked only when its string equals "1", so "0" or any other text leaves
            // the box unticked. The delete view is hidden in every row.
            helper.setText(R.id.tv_num, String.format(Locale.getDefault(), "%d.", helper.getAdapterPosition() + 1))
                    .setText(R.id.tv_danhao, item.getDanhao())
                    .setChecked(R.id.isYs, item.getIsYs().equals(Integer.toString(1)))
                    .setChecked(R.id.isSm, item.getIsSm().equals(Integer.toString(1)))
                    .setChecked(R.id.isGj, item.getIsGj().equals(Integer.toString(1)))
                    .setVisible(R.id.deleteView, false);
            // The check boxes and the number field still show their state but ignore touches,
            // which keeps the list read-only.
            helper.getView(R.id.isYs).setClickable(false);
            helper.getView(R.id.isSm).setClickable(false);
            helper.getView(R.id.isGj).setClickable(false);
            helper.getView(R.id.tv_danhao).setEnabled(false);
        }
    }
}
