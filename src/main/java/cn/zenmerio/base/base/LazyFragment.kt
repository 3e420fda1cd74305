/*
 * Fragment base that calls lazyLoad once per view lifetime, on a resume while the fragment is not
 * hidden.
 */
package cn.zenmerio.base.base

import androidx.fragment.app.Fragment

/**
 * <p>
 * 懒加载Fragment：首次onResume且未隐藏时调用lazyLoad
 * </p>
 */
abstract class LazyFragment : Fragment() {
    private var loaded = false

    abstract fun lazyLoad()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag makes a recreated view load again on its next resume.
        loaded = false
    }

    override fun onResume() {
        super.onResume()
        if (!loaded && !this.isHidden) {
            lazyLoad()
            loaded = true
        }
    }
}
