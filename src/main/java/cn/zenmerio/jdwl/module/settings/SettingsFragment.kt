/*
 * Builds the "mine" settings screen: a header with the company and user name, an optional
 * enterprise filing QR code, and a function list whose entries depend on type checks against the
 * login entity. setupMenuItems fills the shared items list that the adapter renders. The click
 * handler registered in initView reads that same list by position and routes each entry to a
 * dialog, an activity or a toast. Logout and account removal both end in launchLoginScreen, which
 * clears the login flag and finishes the host activity.
 */
package cn.zenmerio.jdwl.module.settings

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.bertsir.zbar.utils.QRUtils
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.constant.MyConfig
import cn.zenmerio.jdwl.databinding.FragmentSettingsBinding
import cn.zenmerio.jdwl.module.login.BindPhoneActivity
import cn.zenmerio.jdwl.module.login.LoginActivity
import cn.zenmerio.jdwl.module.map.CompanyLocationActivity
import cn.zenmerio.jdwl.module.monitor.MonitorListActivity
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.DataStoreUtils
import cn.zenmerio.jdwl.util.DialogUtils
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.isQyNature
import cn.zenmerio.jdwl.util.isQyWithTypeFour
import cn.zenmerio.jdwl.util.isSpecialType
import cn.zenmerio.multitype.binder.ButtonItemViewBinder
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.FunctionItemViewBinder
import cn.zenmerio.multitype.item.ButtonItem
import cn.zenmerio.multitype.item.FunctionItem
import cn.zenmerio.multitype.item.ViewType

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.hi.dhl.ktkit.ui.clickTrigger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>() {

	/**
	 * Backing list given to the adapter by reference, so every change to it must be followed by a
	 * notify call, as setupMenuItems does.
	 */
	private val items = mutableListOf<Any>()
	private val adapter = MultiTypeAdapter(items)

	@Inject
	lateinit var apiService: ApiService

	/**
	 * Fetched on first access and kept for this fragment instance, so the header, the QR
	 * visibility and the menu filtering all read the same entity.
	 */
	private val loginData: LoginEntity by lazy {
		App.getOrCreateLoginEntity()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Binders are registered and the adapter is attached here, before setupMenuItems fills the
		// list and notifies it.
		initView()
		setupMenuItems()
	}

	private fun initView() {
		binding.includeToolbar.toolbarTitle.text = "我的"
		binding.includeToolbar.toolbar.navigationIcon = null

		adapter.register(ButtonItem::class.java, ButtonItemViewBinder())
		adapter.register(ViewType::class.java, DivideItemViewBinder())
		adapter.register(
			FunctionItem::class.java,
			FunctionItemViewBinder(
				requireActivity()
			) { _, _, pos ->
				val item = items[pos]
				// Entries are matched by display name before activityClass is checked, so the
				// removal and scan entries, which have no activity class, are caught here; the
				// position lookup depends on the list order set in setupMenuItems.
				if (item is FunctionItem) {
					with(item) {
						if ("注销账户" == name) {
							showLogoutConfirmDialog()
						} else if ("扫码寄物流" == name) {
							showScanQrDialog()
						} else if (activityClass != null) {
							Router.fromActivity(requireActivity())
								.to(activityClass!!)
								.start()
						} else {
							// Fallback for a FunctionItem that has neither a special name nor a
							// target activity.
							viewDelegate.showToast(getString(R.string.all_developing))
						}
					}
				}
			}
		)

		with(binding) {
			recyclerView.layoutManager = LinearLayoutManager(context)
			recyclerView.adapter = adapter

			tvComp.text = loginData.compName
			tvName.text = loginData.realName

			// Uses the same isQyNature check that adds the scan entry to the menu.
			ivQrcode.visibility = if (isQyNature(loginData)) View.VISIBLE else View.GONE
			ivQrcode.clickTrigger(lifecycleScope) {
				// The code encodes the stored base URL with the company id as the dwId query
				// parameter; the logo bitmap is decoded again on every click.
				val url = DataStoreUtils.getBaseUrl() + "/common/s/qrCode?dwId=${loginData.compId}"
				val logoWidth = SizeUtils.dp2px(200f) //二维码的宽高
				val logo = BitmapFactory.decodeResource(resources, R.drawable.ic_police_logo) // 得到logo的位图
				val qrCodeImage =
					QRUtils.getInstance().createQRCodeAddLogo(url, logoWidth, logoWidth, logo)
				// 创建并显示对话框
				DialogUtils.showImageDialog(
					requireActivity(),
					"企业备案二维码",
					qrCodeImage
				) { dialog, _ ->
					dialog.dismiss()
				}
			}
		}
	}

	/**
	 * Runs from the removal dialog's positive button; only the success callback is supplied, so
	 * the user is sent to the login screen only after the server accepts the deletion.
	 */
	private fun removeAccount(view: View) {
		requestWithLoading(
			viewDelegate,
			api = {
				apiService.deleteAccount()
			},
			success = {
				launchLoginScreen()
			},
		)
	}

	private fun showScanQrDialog() {
		// A null compId is turned into an empty string before NetUtils builds the URL.
		val url = NetUtils.getQrCodeUrl(this@SettingsFragment.loginData.compId.orEmpty())
		val logoWidth = SizeUtils.dp2px(200f) //二维码的宽高
		val logo =
			BitmapFactory.decodeResource(this@SettingsFragment.resources, R.drawable.ic_police_logo) // 得到logo的位图
		val qrCodeImage = QRUtils.getInstance().createQRCodeAddLogo(url, logoWidth, logoWidth, logo)
		// 创建并显示对话框
		DialogUtils.showImageDialog(
			requireActivity(),
			"扫码寄物流",
			qrCodeImage
		) { dialog, _ ->
			dialog.dismiss()
		}
	}

	/**
	 * Rebuilds the whole menu from the login entity each time it is called.
	 */
	private fun setupMenuItems() {
		val mineActions = FunctionItem(
			name = "修改密码",
			resId = R.drawable.ic_setting_password, // 图标资源 ID
			activityClass = ChangePasswordActivity::class.java
		)

		val contactAction = FunctionItem(
			name = "联系我们",
			resId = R.drawable.ic_setting_contact, // 图标资源 ID
			activityClass = ContactUsActivity::class.java
		)

		val aboutItem = FunctionItem(
			name = "关于软件",
			resId = R.drawable.ic_setting_about_soft, // 图标资源 ID
			activityClass = AboutAppActivity::class.java
		)

		val versionItem = FunctionItem(
			name = "版本历史",
			resId = R.drawable.ic_system_update_alt_blue_300_24dp, // 图标资源 ID
			activityClass = VersionHistoryActivity::class.java,
			rightText = "v" + AppUtils.getAppVersionName(),
			rightTextColor = R.color.main_text
		)

		val userManage = FunctionItem(
			name = "用户管理",
			resId = R.drawable.zy_yhgl, // 图标资源 ID
			activityClass = GetUserListActivity::class.java
		)

		val monitor = FunctionItem(
			name = "监控",
			resId = R.drawable.zy_jk, // 图标资源 ID
			activityClass = MonitorListActivity::class.java
		)

		val bind = FunctionItem(
			name = "绑定手机",
			resId = R.drawable.ic_setting_contact, // 图标资源 ID
			activityClass = BindPhoneActivity::class.java
		)

		val companyLocation = FunctionItem(
			name = "定位信息",
			resId = R.drawable.dingwei, // 图标资源 ID
			activityClass = CompanyLocationActivity::class.java
		)

		val logoutAction = FunctionItem(
			name = "注销账户",
			resId = R.drawable.ic_setting_about_soft // 图标资源 ID
			// 这里没有设置 activityClass 字段
		)

		val operationLog = FunctionItem(
			name = "操作日志",
			resId = R.drawable.ic_build_black_24dp,
			activityClass = OperationLogActivity::class.java
		)

		val changeCompany = FunctionItem(
			name = "更换单位",
			resId = R.drawable.zy_dwba,
			activityClass = ChangeCompanyActivity::class.java
		)

		val logoutButton =
			ButtonItem("退出登录", cn.zenmerio.base.R.drawable.selector_all_white, R.color.red_normal, ::onLogoutButtonClicked);

		val scanQrCode = FunctionItem(
			name = "扫码寄物流",
			resId = R.drawable.ic_qrcode, // 图标资源 ID
			// 这里没有设置 activityClass 字段
		)

		// Clearing first stops a repeated call from duplicating entries.
		items.clear()

		// Order example: if only isEnterpriseNature holds, the list becomes user management,
		// monitor, operation log, password, contact, about, version, divider, logout button.
		if (isQyNature(loginData)) {
			items.add(scanQrCode)
		}
		items.add(userManage)
		if (isEnterpriseNature(loginData)) {
			items.add(monitor)
		}
		if (isQyNature(loginData)) {
			items.add(bind)
		}
		if (isQyWithTypeFour(loginData)) {
			items.add(companyLocation)
		}
		if (isEnterpriseNature(loginData)) {
			items.add(operationLog)
		}
		// isSpecialType adds both the company change entry and the account removal entry.
		if (isSpecialType(loginData)) {
			items.add(changeCompany)
			items.add(logoutAction)
		}
		items.add(mineActions)
		items.add(contactAction)
		items.add(aboutItem)
		items.add(versionItem)
		// The divider separates the function entries from the logout button that follows it.
		items.add(ViewType.DIVIDE)
		items.add(logoutButton)

		// A full refresh is used because the entire list was replaced.
		adapter.notifyDataSetChanged()
	}

	private fun onLogoutButtonClicked(view: View) {
		showLogoutDialog()
	}

	private fun requestLogout() {
		// Success and error both call launchLoginScreen, so the user is logged out locally even if
		// the server call fails; the success toast appears only on success.
		requestWithLoading(viewDelegate, api = {
			apiService.logout()
		}, success = {
			viewDelegate.showSuccessToast(getString(R.string.logout_success))
			launchLoginScreen()
		}, error = {
			launchLoginScreen()
		})
	}

	private fun showLogoutDialog() {
		IosDialog.Builder(requireContext())
			.setTitle("温馨提示")
			.setMessage("确定退出登录？")
			.setPositiveButton("确定", ::onLogoutConfirmed)
			.setNegativeButton("取消", null)
			.create()
	}

	private fun onLogoutConfirmed(view: View) {
		// When MyConfig.isEnabled is set, the server logout is skipped and only the local logout
		// runs.
		if (MyConfig.isEnabled) {
			viewDelegate.showSuccessToast(getString(R.string.logout_success))
			launchLoginScreen()
		} else {
			requestLogout()
		}
	}

	private fun launchLoginScreen() {
		// The flag is cleared before LoginActivity starts; finishing the host activity removes
		// this screen from the back stack.
		DataStoreUtils.setPreference("is_login", false)
		startActivity(Intent(requireContext(), LoginActivity::class.java))
		requireActivity().finish()
	}

	private fun showLogoutConfirmDialog() {
		IosDialog.Builder(requireContext())
			.setTitle("请确认")
			.setMessage("是否注销当前账户？请注意：注销之后该账户将被锁定，不能继续使用。")
			.setPositiveButton("确定注销", ::removeAccount)
			.setNegativeButton("取消", null)
			.create()
	}

}
