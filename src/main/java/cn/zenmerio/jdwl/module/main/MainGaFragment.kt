/*
 * Shows Compose content inside a Hilt-injected fragment. onCreateView builds a ComposeView on the
 * fragment's context, sets a prebuilt composable lambda as its content and returns it as the
 * fragment's root view.
 */
package cn.zenmerio.jdwl.module.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainGaFragment : Hilt_MainGaFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws IllegalStateException if the fragment is not attached, so the view
        // must only be created while it is attached.
        val context = requireContext()
        return ComposeView(context).apply {
            setContent(content = ComposableSingletonsMainGaFragmentKt.`lambda-3`)
        }
    }
}
