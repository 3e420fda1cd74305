/*
 * Gives AqjcSuggestionActivity Hilt field injection: the constructor adds a listener that calls
 * inject when the activity's context becomes available, and inject casts the activity to its
 * component holder to fill the subclass's fields. Because the constructor is package-private, the
 * subclass has to live in this package.
 */
package cn.zenmerio.jdwl.module.aqjc;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AqjcSuggestionActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_AqjcSuggestionActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AqjcSuggestionActivity.this.inject();
            }
        });
    }

    @Override // cn.zenmerio.base.base.BaseActivity
    protected void inject() {
        // Whether inject is reached from the listener or from the overridden BaseActivity hook,
        // only the first call does any work.
        if (!this.injected) {
            this.injected = true;
            ((AqjcSuggestionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AqjcSuggestionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
