// Stand-in for Android-Material-Stepper StepperLayout: step titles on top, a non-swipeable ViewPager of the
// adapter's steps, and back / next / complete buttons. Next and complete verify the step first; a BlockingStep
// gets the callback and moves the stepper itself.
package com.stepstone.stepper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.stepstone.stepper.adapter.StepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class StepperLayout extends LinearLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    public class OnNextClickedCallback {
        public void goToNextStep() {
            if (mCurrentStepPosition >= mStepAdapter.getCount() - 1) return;
            mCurrentStepPosition++;
            onUpdate();
        }
    }

    public class OnBackClickedCallback {
        public void goToPrevStep() {
            if (mCurrentStepPosition <= 0) {
                mListener.onReturn();
                return;
            }
            mCurrentStepPosition--;
            onUpdate();
        }
    }

    public class OnCompleteClickedCallback {
        public void complete() {
            mListener.onCompleted(mCompleteButton);
        }
    }

    private static final StepperListener NULL_LISTENER = new StepperListener() {
        public void onCompleted(View completeButton) { }
        public void onError(VerificationError verificationError) { }
        public void onStepSelected(int newStepPosition) { }
        public void onReturn() { }
    };

    private final LinearLayout mTabs;
    private final ViewPager mPager;
    private final Button mBackButton;
    private final Button mNextButton;
    private final Button mCompleteButton;
    private StepAdapter mStepAdapter;
    private StepperListener mListener = NULL_LISTENER;
    private int mCurrentStepPosition;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        // The AttributeSet only reaches LinearLayout: the library's own stepper attributes
        // (stepper type, button colors and texts, tab styling) are read there but ignored in this
        // stub.
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mPager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return false;
            }
        };
        mPager.setId(R.id.ms_stepPager);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout navigation = new LinearLayout(context);
        navigation.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new Button(context);
        // The labels are fixed English strings, while the library takes its defaults from its
        // string resources and lets layout attributes override them; only the back label can
        // change here, through the step's view model.
        mBackButton.setText("Back");
        mNextButton = new Button(context);
        mNextButton.setText("Next");
        mCompleteButton = new Button(context);
        mCompleteButton.setText("Complete");
        navigation.addView(mBackButton);
        View space = new View(context);
        navigation.addView(space, new LayoutParams(0, 1, 1f));
        navigation.addView(mNextButton);
        navigation.addView(mCompleteButton);
        addView(navigation, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mBackButton.setOnClickListener(v -> onBack());
        mNextButton.setOnClickListener(v -> onNext());
        mCompleteButton.setOnClickListener(v -> onComplete());
    }

    public void setListener(StepperListener listener) {
        mListener = listener == null ? NULL_LISTENER : listener;
    }

    public StepAdapter getAdapter() {
        return mStepAdapter;
    }

    public void setAdapter(StepAdapter stepAdapter) {
        mStepAdapter = stepAdapter;
        mCurrentStepPosition = 0;
        mPager.setAdapter(stepAdapter.getPagerAdapter());
        mTabs.removeAllViews();
        for (int i = 0; i < stepAdapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            StepViewModel model = stepAdapter.getViewModel(i);
            // Each tab is a plain numbered TextView recolored black or gray, whereas the library
            // draws styled tabs, dots or a progress bar depending on its stepper type.
            tab.setText((i + 1) + " " + (model.getTitle() == null ? "" : model.getTitle()));
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, pad, pad, pad);
            mTabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        mPager.post(this::onUpdate);
    }

    public int getCurrentStepPosition() {
        return mCurrentStepPosition;
    }

    private Step findCurrentStep() {
        return mStepAdapter.findStep(mCurrentStepPosition);
    }

    private boolean verifyCurrentStep(Step step) {
        VerificationError error = step.verifyStep();
        if (error == null) return true;
        step.onError(error);
        mListener.onError(error);
        return false;
    }

    private void onNext() {
        Step step = findCurrentStep();
        if (!verifyCurrentStep(step)) return;
        OnNextClickedCallback callback = new OnNextClickedCallback();
        if (step instanceof BlockingStep) ((BlockingStep) step).onNextClicked(callback);
        else callback.goToNextStep();
    }

    private void onBack() {
        Step step = findCurrentStep();
        OnBackClickedCallback callback = new OnBackClickedCallback();
        if (step instanceof BlockingStep) ((BlockingStep) step).onBackClicked(callback);
        else callback.goToPrevStep();
    }

    private void onComplete() {
        Step step = findCurrentStep();
        if (!verifyCurrentStep(step)) return;
        OnCompleteClickedCallback callback = new OnCompleteClickedCallback();
        if (step instanceof BlockingStep) ((BlockingStep) step).onCompleteClicked(callback);
        else callback.complete();
    }

    private void onUpdate() {
        if (mStepAdapter == null) return;
        int position = mCurrentStepPosition;
        boolean last = position >= mStepAdapter.getCount() - 1;
        mPager.setCurrentItem(position, false);
        mBackButton.setVisibility(position > 0 ? VISIBLE : INVISIBLE);
        mNextButton.setVisibility(last ? GONE : VISIBLE);
        mCompleteButton.setVisibility(last ? VISIBLE : GONE);
        CharSequence backLabel = mStepAdapter.getViewModel(position).getBackButtonLabel();
        mBackButton.setText(backLabel != null ? backLabel : "Back");
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setTextColor(i == position ? Color.BLACK : Color.GRAY);
        }
        mListener.onStepSelected(position);
        Step step = findCurrentStep();
        if (step != null) step.onSelected();
    }
}
