/*
 * Shows the signed-in person's electronic work license. lazyLoad sets up the toolbar and then
 * loads the license, and the license is loaded again each time the fragment becomes visible after
 * being hidden. A successful request fills the text fields and may draw a QR code. A failed
 * request falls back to the name and company from the login entity and retitles the toolbar.
 */
package cn.zenmerio.jdwl.module.main

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.databinding.FragmentLicenceBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.blankj.utilcode.util.SizeUtils
import com.google.zxing.WriterException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import cn.zenmerio.jdwl.util.QrCodeUtil

@AndroidEntryPoint
class WorkLicenseFragment : Hilt_WorkLicenseFragment<FragmentLicenceBinding>() {
    @Inject
    lateinit var apiService: ApiService
    /**
     * Set to true once a QR bitmap is shown, and back to false if encoding throws WriterException.
     */
    private var qrLoaded =false

    private fun loadLicense() {
        requestWithLoading(viewDelegate, api = { apiService.getElectronicWorkLicense() }, success = {
            val data=it.data!!
            binding.tvRyName.text = data.ryName
            binding.tvRyBianhao.text = data.ryBianhao
            binding.tvCompName.text = data.dwName
            binding.tvRyPhone.text = data.ryShoujihao
            binding.tvCompAddr.text = data.dwAddress
            try {
                // A QR code is drawn only when ryId is non-null and non-empty. Its content is
                // restHost, with null turned into an empty string.
                if (!TextUtils.isEmpty(data.ryId)) {
                    // Converts 96 dp to pixels for the screen density, for example 288 px at
                    // density 3. The same value is used for both width and height.
                    var widthAndHeight = SizeUtils.dp2px(96f)
                    val qrBitmap: Bitmap = QrCodeUtil.encodeQrBitmap(data.restHost.orEmpty(), widthAndHeight)
                    binding.ivImage.setImageBitmap(qrBitmap)
                    qrLoaded=true
                }

            } catch (e: WriterException) {
                // A failed encode does not touch ivImage, so any earlier bitmap stays on screen.
                qrLoaded=false
            }
        }, error = {
            // 失败时处理
            val entity=App.getOrCreateLoginEntity()
            binding.tvRyName.text=entity.realName
            binding.tvCompName.text=entity.compName
            binding.includeToolbar.toolbarTitle.setText("个人信息")
        })
    }

    override fun lazyLoad() {
        initToolbar()
    }

    fun initToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.title=""
        setHasOptionsMenu(true)
        // Clearing the navigation icon removes the toolbar's back arrow for this screen.
        binding.includeToolbar.toolbar.navigationIcon=null
        binding.includeToolbar.toolbarTitle.setText("电子上岗证")
        loadLicense()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloading on every show refreshes the license whenever the fragment is made visible by a
        // hide/show switch.
        if (!hidden) {
            loadLicense()
        }
    }

}
