/*
 * Hilt entry point installed in the fragment component, whose inject method the generated
 * component implements to fill StaffInsertInfoFragment's dependencies.
 */
package cn.zenmerio.jdwl.module.staff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StaffInsertInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StaffInsertInfoFragment_GeneratedInjector {
  void inject(StaffInsertInfoFragment staffInsertInfoFragment);
}
