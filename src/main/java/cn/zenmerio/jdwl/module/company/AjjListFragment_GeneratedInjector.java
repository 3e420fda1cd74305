/*
 * Entry point in the fragment component that Hilt_AjjListFragment casts its component to, then
 * calls to fill its fields.
 */
package cn.zenmerio.jdwl.module.company;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AjjListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AjjListFragment_GeneratedInjector {
  void inject(AjjListFragment ajjListFragment);
}
