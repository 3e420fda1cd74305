/*
 * Hilt entry point installed in the fragment component; Hilt_DangerGoodsListFragment casts that
 * component to this type to inject the fragment's fields.
 */
package cn.zenmerio.jdwl.module.knowledge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DangerGoodsListFragment.class
)
public interface DangerGoodsListFragment_GeneratedInjector {
  void injectDangerGoodsListFragment(DangerGoodsListFragment theFragment);
}
