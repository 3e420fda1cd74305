package cn.zenmerio.jdwl.module.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReportListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ReportListActivity() {
    super();
    registerContextListener();
  }

  /**
   * Injection waits for the context-available callback because the component lookup needs the
   * Activity's live context.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes repeated inject() calls harmless: members are assigned only on the first
    // call.
    if (!injected) {
      injected = true;
      ((ReportListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReportList(UnsafeCasts.unsafeCast(this));
    }
  }
}
