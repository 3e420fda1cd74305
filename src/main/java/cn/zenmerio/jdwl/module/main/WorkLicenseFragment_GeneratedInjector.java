/*
 * Hilt entry point installed in the fragment component. Its one method lets that component inject
 * the fields of a WorkLicenseFragment.
 */
package cn.zenmerio.jdwl.module.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkLicenseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkLicenseFragment_GeneratedInjector {
  void injectWorkLicenseFragment(WorkLicenseFragment workLicenseFragment);
}
