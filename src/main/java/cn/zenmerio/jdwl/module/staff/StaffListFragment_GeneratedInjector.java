/*
 * Entry point installed in the fragment component. Each StaffListFragment is injected by calling
 * injectStaffListFragment on that component.
 */
package cn.zenmerio.jdwl.module.staff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StaffListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StaffListFragment_GeneratedInjector {
  void injectStaffListFragment(StaffListFragment staffListFragment);
}
