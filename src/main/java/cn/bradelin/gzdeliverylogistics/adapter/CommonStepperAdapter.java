/*
 * Supplies a stepper with ready-made Step instances and a tab title for each position, taking both
 * lists from the caller.
 */
package cn.bradelin.gzdeliverylogistics.adapter;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的stepper adapter
 */
public class CommonStepperAdapter extends AbstractFragmentStepAdapter {

    private List<String> titles=new ArrayList<>();
    private List<Step> data=new ArrayList<>();

    public CommonStepperAdapter(FragmentManager fm, Context context, List<Step> data,List<String> list) {
        super(fm, context);
        // Keeps the caller's own list objects in place of the empty initial ones, so later changes
        // to those lists show through.
        this.data=data;
        this.titles=list;
    }

    @Override
    public Step createStep(int position) {
        // Returns the stored instance for that position, so the same Step object comes back on
        // every call.
        return  data.get(position);
    }

    @Override
    public int getCount() {
        return  data.size();
    }

    @NonNull
    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        //Override this method to set Step title for the Tabs, not necessary for other stepper types
        String title=titles.get(position);
        // titles must hold at least as many entries as data, since titles.get throws for a
        // position past its end.
        return new StepViewModel.Builder(context)
                .setTitle(title) //can be a CharSequence instead
                .setBackButtonLabel("上一步")
                .create();
    }
}
