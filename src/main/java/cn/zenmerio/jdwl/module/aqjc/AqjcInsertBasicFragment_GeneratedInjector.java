/*
 * Entry point on the fragment component; calling its inject method fills AqjcInsertBasicFragment's
 * fields through that component.
 */
package cn.zenmerio.jdwl.module.aqjc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AqjcInsertBasicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AqjcInsertBasicFragment_GeneratedInjector {
  void inject(AqjcInsertBasicFragment aqjcInsertBasicFragment);
}
