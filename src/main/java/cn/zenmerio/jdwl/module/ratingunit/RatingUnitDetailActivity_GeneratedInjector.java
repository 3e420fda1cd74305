/*
 * Entry point installed in the activity component. Hilt_RatingUnitDetailActivity casts that
 * component to this type and calls the method below to fill the activity's fields.
 */
package cn.zenmerio.jdwl.module.ratingunit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RatingUnitDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RatingUnitDetailActivity_GeneratedInjector {
  void injectRatingUnitDetailActivity(RatingUnitDetailActivity ratingUnitDetailActivity);
}
