/*
 * Fragment-component entry point; Hilt_LawListFragment casts its fragment component to this
 * interface and calls injectLawListFragment with itself.
 */
package cn.zenmerio.jdwl.module.knowledge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LawListFragment.class
)
public interface LawListFragment_GeneratedInjector {
  void injectLawListFragment(LawListFragment theFragment);
}
