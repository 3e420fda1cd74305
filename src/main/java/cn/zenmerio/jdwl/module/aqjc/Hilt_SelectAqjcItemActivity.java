/*
 * Gives SelectAqjcItemActivity Hilt field injection: the constructor adds a listener that calls
 * inject when the activity's context becomes available, and inject casts the activity to its
 * component holder and hands it to SelectAqjcItemActivity_GeneratedInjector. The package-private
 * constructor means the subclass must live in this package.
 */
package cn.zenmerio.jdwl.module.aqjc;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectAqjcItemActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_SelectAqjcItemActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_SelectAqjcItemActivity.this.inject();
            }
        });
    }

    @Override // cn.zenmerio.base.base.BaseActivity
    protected void inject() {
        // inject is reachable from the listener and from the overridden BaseActivity hook; only
        // the first call injects.
        if (!this.injected) {
            this.injected = true;
            ((SelectAqjcItemActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SelectAqjcItemActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
