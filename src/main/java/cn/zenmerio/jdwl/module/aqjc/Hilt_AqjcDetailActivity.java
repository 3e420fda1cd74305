/*
 * Injects the activity's fields exactly once, from a listener that the constructor registers for
 * the moment the activity's context becomes available.
 */
package cn.zenmerio.jdwl.module.aqjc;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AqjcDetailActivity. It injects the activity's fields as soon as a context is
 * available.
 */
public abstract class Hilt_AqjcDetailActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_AqjcDetailActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // The listener is registered in the constructor, so it is in place before the activity is
        // created. When it fires, it only calls inject.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AqjcDetailActivity.this.inject();
            }
        });
    }

    @Override // cn.zenmerio.base.base.BaseActivity
    protected void inject() {
        // The flag makes any repeated call return without injecting a second time.
        if (!this.injected) {
            this.injected = true;
            ((AqjcDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AqjcDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
