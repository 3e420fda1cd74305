/*
 * Gives AqjcYiHuanActivity Hilt field injection: a listener added in the constructor calls inject
 * once the activity's context is available, and inject gets the activity component through the
 * holder cast and fills the subclass's fields. The constructor is package-private, so the subclass
 * must be in this package.
 */
package cn.zenmerio.jdwl.module.aqjc;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AqjcYiHuanActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_AqjcYiHuanActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AqjcYiHuanActivity.this.inject();
            }
        });
    }

    @Override // cn.zenmerio.base.base.BaseActivity
    protected void inject() {
        // The listener and the overridden BaseActivity hook can both reach here; the flag keeps
        // injection to one run.
        if (!this.injected) {
            this.injected = true;
            ((AqjcYiHuanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AqjcYiHuanActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
