/*
 * Entry point the activity component implements, so Hilt_OrderListActivity can cast its component
 * to this type and call injectOrderList to fill the activity's fields.
 */
package cn.zenmerio.jdwl.module.code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrderListActivity.class
)
public interface OrderListActivity_GeneratedInjector {
  void injectOrderList(OrderListActivity orderListActivity);
}
