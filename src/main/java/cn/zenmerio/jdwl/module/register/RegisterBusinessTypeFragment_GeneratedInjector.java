/*
 * An entry point installed in the fragment component. Its one method lets that component inject
 * the fields of a RegisterBusinessTypeFragment passed to it.
 */
package cn.zenmerio.jdwl.module.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterBusinessTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterBusinessTypeFragment_GeneratedInjector {
  void injectRegisterBusinessTypeFragment(RegisterBusinessTypeFragment registerBusinessTypeFragment);
}
