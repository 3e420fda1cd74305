/*
 * Fills OnSiteStatisticsGAActivity's fields from its Hilt activity component. The constructor
 * registers a context-available listener that calls inject, and componentInjected guards inject so
 * the component is asked only once, whoever calls it.
 */
package cn.zenmerio.jdwl.module.xctj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for OnSiteStatisticsGAActivity; injects its fields before its own onCreate code runs.
 */
public abstract class Hilt_OnSiteStatisticsGAActivity extends BaseActivity {
  private boolean componentInjected;

  Hilt_OnSiteStatisticsGAActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Repeat calls return early; the flag is set before injection, so a failing injection is not
    // retried.
    if (componentInjected) {
      return;
    }
    componentInjected = true;
    ((OnSiteStatisticsGAActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectOnSiteStatisticsGA(UnsafeCasts.<OnSiteStatisticsGAActivity>unsafeCast(this));
  }
}
