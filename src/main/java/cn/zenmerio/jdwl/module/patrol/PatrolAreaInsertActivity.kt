/*
 * Lets the user pick a circular patrol area on an AMap map and submit it. A map long-press or each
 * location fix sets selectedLatLng and redraws a single marker and circle. The seek bar sets the
 * radius in metres and redraws the circle. The confirm menu item checks the radius and then the
 * position, and opens a dialog for the area name and remark. A second confirmation dialog then
 * sends the name, remark, radius and coordinates through apiService and closes the screen on
 * success.
 */
package cn.zenmerio.jdwl.module.patrol

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ActivityPatrolAreaInsertBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SuppressLint("CheckResult")
@AndroidEntryPoint
class PatrolAreaInsertActivity : Hilt_PatrolAreaInsertActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Current centre of the area, set by a long-press or a location fix and never reset to null;
     * the !! reads in showConfirmDialog rely on this.
     */
    private var selectedLatLng: LatLng? = null
    private var marker: Marker? = null
    private var circle: Circle? = null
    /**
     * Radius in metres taken from the seek bar progress (0 to 2000); a value of 0 blocks
     * submission.
     */
    private var radius = 0
    /**
     * Kept so the request's success callback can dismiss the name dialog before the activity
     * finishes.
     */
    private var areaDialog: Dialog? = null
    /**
     * The first access inflates the layout and calls setContentView, so binding is first touched
     * in onCreate after super.onCreate.
     */
    private val binding by lazy { ActivityPatrolAreaInsertBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeToolbar.initToolbar(this, "巡查区域制定")
        // The map view needs each lifecycle call forwarded, starting here with the saved state;
        // onResume, onPause and onDestroy below do the same.
        binding.mapView.onCreate(savedInstanceState)
        initMap()
        binding.sb.max = 2000
        binding.sb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Every change, from the user or not, updates the radius and redraws the circle
                // around the current selection; for example, progress 500 gives a 500 m circle.
                radius = progress
                binding.tvRadius.text = "$progress"
                drawCircle(selectedLatLng)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    private fun initMap() {
        val uiSettings = binding.mapView.map.uiSettings
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        myLocationStyle.showMyLocation(true)
        binding.mapView.map.myLocationStyle = myLocationStyle
        binding.mapView.map.isMyLocationEnabled = true
        binding.mapView.map.showIndoorMap(true)
        uiSettings.isMyLocationButtonEnabled = true
        uiSettings.isCompassEnabled = true
        uiSettings.isScaleControlsEnabled = true
        // A long-pressed point stays selected only until the next location fix overwrites it.
        binding.mapView.map.setOnMapLongClickListener {
            selectedLatLng = it
            drawMarker(it)
            drawCircle(it)

        }
        // Each location update moves the selection to the device position and animates the camera
        // to zoom 15 with no tilt or bearing.
        binding.mapView.map.setOnMyLocationChangeListener { location ->
            val target = LatLng(location.latitude, location.longitude)
            selectedLatLng = target
            drawMarker(target)
            drawCircle(target)
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(target, 15F, 0F, 0F))
            binding.mapView.map.animateCamera(cameraUpdate)


        }
    }

    /**
     * Removes the previous marker first so at most one marker exists, then pans the camera to the
     * target without changing the zoom.
     */
    private fun drawMarker(target: LatLng) {
        val markerOption = MarkerOptions().position(target).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location))
        marker?.remove()
        marker = binding.mapView.map.addMarker(markerOption)
        binding.mapView.map.animateCamera(CameraUpdateFactory.changeLatLng(target))
    }

    /**
     * Replaces the circle the same way; the radius comes from the field rather than a parameter,
     * and stroke and fill use the same colour.
     */
    private fun drawCircle(target: LatLng?) {
        val circleOption = CircleOptions().center(target).radius(radius.toDouble()).fillColor(Color.GREEN).strokeColor(Color.GREEN).strokeWidth(5F)
        circle?.remove()
        circle = binding.mapView.map.addCircle(circleOption)


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_confirm) {
            // The radius is checked before the position, so when neither is set only the radius
            // message shows.
            if (radius == 0) {
                viewDelegate.showErrorToast("巡查半径至少大于0米")
            } else if (selectedLatLng == null) {
                viewDelegate.showErrorToast("请先选择巡查区域位置")
            } else {
                val dialog = Dialog(context, cn.zenmerio.base.R.style.AlertDialogStyle)
                val inflate = View.inflate(context, R.layout.dialog_patrol_area_insert, null)
                // Display width in pixels, used to size the dialog; for example, a 1080 px wide
                // screen gives a 918 px dialog.
                val d = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                val editQy = inflate.findViewById<View>(R.id.et_qy) as EditText
                val editBeizhu = inflate.findViewById<View>(R.id.et_beizhu) as EditText
                val btnSubmit = inflate.findViewById<View>(R.id.tv_commit) as TextView
                btnSubmit.setOnClickListener {
                    // Only the area name is required; an empty remark is sent as an empty string.
                    if (editQy.text.toString().isEmpty()) {
                        viewDelegate.showErrorToast("请输入区域名称")
                    } else {
                        showConfirmDialog(editQy.text.toString(), editBeizhu.text.toString())
                    }
                }
                dialog.setContentView(inflate)
                // Dialog宽度为屏幕宽度的85%，高度自适应
                inflate.layoutParams = FrameLayout.LayoutParams((d.width * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                areaDialog = dialog
                dialog.show()
            }

        }
        // The event is not consumed here, so the result is always the superclass's.
        return super.onOptionsItemSelected(item)
    }

    private fun showConfirmDialog(qy: String, beizhu: String) {
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交")
            .setPositiveButton("确定") { dialog ->
                val map = hashMapOf<String, Any>()
                map["qyName"] = qy
                map["beizhu"] = beizhu
                // Radius and coordinates are sent as strings: jingdu holds the longitude and weidu
                // the latitude.
                map["radius"] = "$radius"
                map["jingdu"] = "${selectedLatLng!!.longitude}"
                map["weidu"] = "${selectedLatLng!!.latitude}"
                // On success a toast shows, the name dialog is dismissed and the activity
                // finishes.
                requestWithLoading(viewDelegate, api = {
                    apiService.patrolAreaInsert(map)
                }, success = {
                    viewDelegate.showSuccessToast("提交成功")
                    areaDialog?.dismiss()
                    finish()
                })

            }
            .setNegativeButton("取销", null)
            .create()
    }

}
