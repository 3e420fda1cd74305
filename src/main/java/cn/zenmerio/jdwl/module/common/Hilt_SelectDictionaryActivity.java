/*
 * Has Hilt inject SelectDictionaryActivity's fields once, from a listener added in the constructor
 * that fires when the activity's context becomes available.
 */
package cn.zenmerio.jdwl.module.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.zenmerio.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectDictionaryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SelectDictionaryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // This object must be a GeneratedComponentManagerHolder and a SelectDictionaryActivity for the
    // casts below to succeed; otherwise they throw ClassCastException.
    if (!injected) {
      injected = true;
      ((SelectDictionaryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectSelectDictionaryActivity(UnsafeCasts.<SelectDictionaryActivity>unsafeCast(this));
    }
  }
}
