// Stand-in for the Android-Material-Stepper R class: the id of StepperLayout's pager (FragmentPagerAdapter tags use it).
package com.stepstone.stepper;

public final class R {
    public static final class id {
        public static final int ms_stepPager = android.view.View.generateViewId();
    }
}
