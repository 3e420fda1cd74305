/*
 * Hilt entry point installed in the fragment component; the generated component implements inject
 * to fill the dependencies of StaffInsertAccountFragment.
 */
package cn.zenmerio.jdwl.module.staff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StaffInsertAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StaffInsertAccountFragment_GeneratedInjector {
  void inject(StaffInsertAccountFragment staffInsertAccountFragment);
}
