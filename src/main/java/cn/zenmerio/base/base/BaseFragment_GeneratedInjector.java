package cn.zenmerio.base.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that injects {@link BaseFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BaseFragment.class)
@GeneratedEntryPoint
public interface BaseFragment_GeneratedInjector {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(BaseFragment fragment);
}
