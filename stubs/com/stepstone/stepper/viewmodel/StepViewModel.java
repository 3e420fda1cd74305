// Stand-in for Android-Material-Stepper StepViewModel: a step's title and back-button label.
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {
    private final CharSequence mTitle;
    private final CharSequence mBackButtonLabel;

    private StepViewModel(CharSequence title, CharSequence backButtonLabel) {
        mTitle = title;
        mBackButtonLabel = backButtonLabel;
    }

    public CharSequence getTitle() { return mTitle; }
    public CharSequence getBackButtonLabel() { return mBackButtonLabel; }

    public static class Builder {
        private CharSequence mTitle;
        private CharSequence mBackButtonLabel;

        /**
         * The context is unused in this stub; the library's Builder keeps it to resolve string
         * resource ids given to its int overloads, which this stub lacks.
         */
        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) { mTitle = title; return this; }
        public Builder setBackButtonLabel(CharSequence label) { mBackButtonLabel = label; return this; }

        public StepViewModel create() {
            return new StepViewModel(mTitle, mBackButtonLabel);
        }
    }
}
