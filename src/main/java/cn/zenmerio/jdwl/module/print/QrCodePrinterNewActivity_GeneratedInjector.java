/*
 * Entry point in the activity-level component used to inject QrCodePrinterNewActivity's members.
 */
package cn.zenmerio.jdwl.module.print;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrCodePrinterNewActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface QrCodePrinterNewActivity_GeneratedInjector {
  void inject(QrCodePrinterNewActivity qrCodePrinterNewActivity);
}
