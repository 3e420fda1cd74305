/*
 * Activity-level entry point whose inject method fills QuoteInsertActivity's dependencies.
 */
package cn.zenmerio.jdwl.module.quote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuoteInsertActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface QuoteInsertActivity_GeneratedInjector {
  void inject(QuoteInsertActivity quoteInsertActivity);
}
