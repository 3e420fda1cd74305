package cn.zenmerio.base.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that injects {@link BaseLazyFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BaseLazyFragment.class)
@GeneratedEntryPoint
public interface BaseLazyFragment_GeneratedInjector {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(BaseLazyFragment lazyFragment);
}
