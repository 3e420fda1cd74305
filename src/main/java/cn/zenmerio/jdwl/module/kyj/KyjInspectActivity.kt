/*
 * Loads one record by the "key_id" extra, shows it, collects the handling fields and up to
 * photoSlots attachment photos, then submits a KyjInspectModel. onCreate runs initData, which
 * wires the pickers, fills defaults and builds the photo grid, and then loadDetail, whose result
 * showDetail stores in detail and uses to pick the visible sections by isEnterpriseNature. Photos
 * travel from the picker (request 400) through UCrop (request 401), Luban compression and upload
 * into pictureItems. validateAndSubmit builds model from detail, the inputs and pictureItems.
 * commit sends model only after the confirmation dialog, then returns RESULT_OK.
 */
package cn.zenmerio.jdwl.module.kyj

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.zenmerio.base.ktx.createImageFile
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.base.router.Router
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.base.utils.DateUtils
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.base.widget.IosSheetDialog
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.bean.db.LoginEntity
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.KyjDetailResult
import cn.zenmerio.jdwl.bean.remote.KyjInspectModel
import cn.zenmerio.jdwl.databinding.ActivitySuspiciousInspectBinding
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.base.widget.GridSpacingItemDecoration
import cn.zenmerio.jdwl.util.isEnterpriseNature
import cn.zenmerio.jdwl.util.requestPhotoPermissions
import cn.zenmerio.multitype.binder.PictureSquareItemViewBinder
import cn.zenmerio.multitype.item.PictureItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.activityresult.launcher.RequestMultiplePermissionsLauncher
import com.hi.dhl.ktkit.ui.clickTrigger
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.util.FileUtils
import com.zhihu.matisse.Matisse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 敏感物资处理页
 */
@AndroidEntryPoint
class KyjInspectActivity : Hilt_KyjInspectActivity() {
    /**
     * The first access inflates the layout and also calls setContentView, so every view field
     * below depends on this happening once; initData touches binding first.
     */
    private val binding by lazy {
        ActivitySuspiciousInspectBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val cbDelivery by lazy { binding.cbDelivery }
    private val cbLogistics by lazy { binding.cbLogistics }
    private val tvMailNumber by lazy { binding.tvMailNumber }
    private val tvPersonName by lazy { binding.tvPersonName }
    private val tvDesc by lazy { binding.tvDesc }
    private val tvRegDate by lazy { binding.tvRegDate }
    private val tvOperateDate by lazy { binding.tvOperateDate }
    private val etName by lazy { binding.etName }
    private val etOperateResult by lazy { binding.etOperateResult }
    private val tvRemark by lazy { binding.tvRemark } //备注
    private val tvDwSbDate by lazy { binding.tvDwSbDate } //上报时间
    private val tvHandleMethod by lazy { binding.tvHandleMethod } //处理方式
    private val remarkLayout by lazy { binding.remarkLayout } //备注
    private val commitButton by lazy { binding.commitButton } //提交
    private val etDwsbName by lazy { binding.etDwsbName }  //上报人
    private val dwsbLayout by lazy { binding.dwsbLayout } //单位上报
    private val tvMinganwuzi by lazy { binding.tvMinganwuzi } //是否敏感物资
    private val btnUploadPhoto by lazy { binding.btnUploadPhoto } //上传按钮
    private val ivUploadPhoto by lazy { binding.ivUploadPhoto } //展示上传图片
    private val llHandleMethod by lazy { binding.llHandleMethod } //处理方式
    private val loginData by lazy { App.getOrCreateLoginEntity() } //登录用户信息
    private val rvAnnex by lazy { binding.rvAnnex } //附件照片列表
    /**
     * Set from the intent in initData; loadDetail sends null as an empty id.
     */
    private var keyId: String? = ""
    private var detail: KyjDetailResult? = null //详情数据
    /**
     * Assigned only in validateAndSubmit after every check passes, and read by commit, so commit
     * must not run before a successful validation.
     */
    private lateinit var model: KyjInspectModel //提交用到
    /**
     * Holds the last compressed photo shown in ivUploadPhoto; while it is null, tapping the
     * preview does nothing.
     */
    private var photoFile: File? = null //预览的照片文件
    private lateinit var adapter: MultiTypeAdapter
    @Inject
    lateinit var apiService: ApiService
    /**
     * Backs the adapter. Uploaded photos are inserted at index 0, so the item added in
     * initRecyclerView stays last.
     */
    private var pictureItems: MutableList<PictureItem> = mutableListOf()
    /**
     * Passed to the grid binder and used by uploadPhoto as the cap on list size.
     */
    private val photoSlots = 5 //附件照片的最大个数


    companion object {
        /**
         * 打开本页面
         */
        fun start3(activity: Activity, id: String?, requestCode: Int) {
            Router.fromActivity(activity)
                .to(KyjInspectActivity::class.java)
                .withString("key_id", id)
                .withRequestCode(requestCode)
                .start()
        }
    }

    //照片上传权限申请
    private val permissionLauncher =
        RequestMultiplePermissionsLauncher(this)

    private fun commit() {
        // The record id comes from the loaded detail, not from keyId. On success the page reports
        // RESULT_OK and closes.
        requestWithLoading(viewDelegate, api = { apiService.kyjCl(detail?.kyId.orEmpty(), model) }, success = {
            viewDelegate.showSuccessToast("提交成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    private fun compressImage(filePath: String) {
        // Compression runs asynchronously, and only its successful output reaches uploadPhoto, so
        // each picked image is uploaded in compressed form.
        Luban.with(context)
            .load(File(filePath))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                // A compression failure is reported to the user, and that image is not uploaded.
                override fun onError(e: Throwable) {
                    viewDelegate.showErrorToast("图片压缩失败")
                }

                override fun onSuccess(file: File) {
                    uploadPhoto(file)
                }
            }).launch()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        val itemSpace = 10
        // Five columns match photoSlots, so a full set of tiles fits in a single row.
        val spanCount = 5
        rvAnnex.layoutManager = GridLayoutManager(context, spanCount)
        rvAnnex.addItemDecoration(GridSpacingItemDecoration(spanCount, itemSpace, false))

        // This default item exists before any upload. validateAndSubmit keeps only items with a
        // url, so it is not sent as an attachment unless its url is filled.
        pictureItems.add(PictureItem())
        adapter = MultiTypeAdapter(pictureItems)
        adapter.register(
            PictureItem::class.java,
            PictureSquareItemViewBinder(context, photoSlots, listener = {
                requestPhotoPermissions(permissionLauncher, viewDelegate, 400, it)
            }, getCompletePicUrl = {
                NetUtils.getFujianDetailUrl(it)
            }) {
                // The binder can hand back a replacement list. Later uploads and submission read
                // whatever list this callback last stored.
                pictureItems = it
            }
        )
        rvAnnex.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    private fun showDetail(model: KyjDetailResult) {
        detail = model
        // A null flag, or any value other than 1, leaves the box unchecked.
        cbDelivery.isChecked = model.isJd?.toInt() == 1
        cbLogistics.isChecked = model.isWl?.toInt() == 1
        tvMailNumber.text = model.danhao
        tvPersonName.text = model.sbrXingming
        tvDesc.text = model.kyMiaoshu
        tvRegDate.text = model.reqDate
        //判断用户身份
        if (isEnterpriseNature(loginData)) {
            remarkLayout.visibility = View.VISIBLE
            dwsbLayout.visibility = View.GONE
            llHandleMethod.visibility = View.VISIBLE
        } else {
            remarkLayout.visibility = View.GONE
            etDwsbName.setText(loginData.realName)
            tvDwSbDate.text = DateUtils.formatNow("yyyyMMdd HH:mm:ss")//当前日期
            tvOperateDate.text = DateUtils.formatNow("yyyyMMdd HH:mm:ss")//当前日期
        }
    }

    private fun loadDetail() {
        requestWithLoading(viewDelegate, api = { apiService.kyjDetail(keyId.orEmpty()) }, success = {
            showDetail(it.data!!)
        })
    }

    @SuppressLint("CheckResult")
    private fun uploadPhoto(file: File) {
        // The preview is set before the upload starts. With both the disk and memory caches
        // skipped, the picture is read from the file itself and no cached copy of an earlier file
        // at that path is shown.
        photoFile = file
        Glide
            .with(context)
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(ivUploadPhoto)
        // The server's info value becomes the item url that is later sent as serverFileName. For
        // example, with four photos plus the trailing default item, an insert makes six entries,
        // which is more than five, so index 5 (the default item) is removed.
        requestWithLoading(viewDelegate, api = { apiService.upload(arrayOf(file.toMultipartPart())) }, success = {
            val item = PictureItem(file.path, file.name, it.info, it.info)
            pictureItems.add(0, item)
            adapter.notifyItemInserted(0)
            if (pictureItems.size > photoSlots) {
                val lastIndex = pictureItems.size - 1
                pictureItems.removeAt(lastIndex)
                adapter.notifyItemRemoved(lastIndex)
            }
        })
    }

    //提交时进行合法性校验
    @SuppressLint("SetTextI18n")
    fun validateAndSubmit() {
        // The checks run in the order handler, sensitivity, situation, then time. The first
        // failure shows a toast and returns, leaving model as it was.
        val handlerName = etName.text.toString().trim() //处理人
        if (TextUtils.isEmpty(handlerName)) {
            viewDelegate.showErrorToast("处理人姓名不能为空")
            return
        }
        val sensitiveText = tvMinganwuzi.text.toString() //是否敏感物资
        if (TextUtils.isEmpty(sensitiveText)) {
            viewDelegate.showErrorToast("请选择是否敏感物资")
            return
        }
        val situation = etOperateResult.text.toString().trim() //情况说明
        if (TextUtils.isEmpty(situation)) {
            viewDelegate.showErrorToast("情况说明不能为空")
            return
        }
        val handleTime = tvOperateDate.text.toString().trim()  //处理时间
        if (TextUtils.isEmpty(handleTime)) {
            viewDelegate.showErrorToast("处理时间不能为空")
            return
        }

        val remark = tvRemark.text.toString().trim()  //备注

        // The sheet in initData sets only these three texts, and the empty case is rejected above.
        // Picking 不确定 therefore sends "2".
        val minganCode = when (sensitiveText) {
            "是" -> "1"
            "否" -> "0"
            "不确定" -> "2"
            else -> ""
        }

        // In this branch the dw fields are copied unchanged from detail, and the ga fields plus
        // the handling method come from the inputs. The other branch fills the dw fields from the
        // inputs and leaves the ga fields unset. Each branch also sets its own sensitivity field.
        if (isEnterpriseNature(loginData)) {
            val gaClMethod = tvHandleMethod.text.toString() //处理方式
            if (TextUtils.isEmpty(gaClMethod)) {
                viewDelegate.showErrorToast("请选择处理方式")
                return
            }
            model = KyjInspectModel(
                kyId = detail?.kyId,
                sbrXingming = detail?.sbrXingming,
                kyMiaoshu = detail?.kyMiaoshu,
                dwClrXingming = detail?.dwClrXingming,
                dwClDate = detail?.dwClDate,
                dwClJieguo = detail?.dwClJieguo,
                dwSbrXingming = detail?.dwSbrXingming,
                dwSbDate = detail?.dwSbDate,
                gaClrXingming = handlerName,
                gaClDate = handleTime,
                gaClJieguo = situation,
                beizhu = remark,
            )
            model.isMinganGa = minganCode
            model.gaClFangshi = gaClMethod
        } else {
            val unitName = etDwsbName.text.toString().trim() //单位上报人
            if (TextUtils.isEmpty(unitName)) {
                viewDelegate.showErrorToast("单位上报人不能为空")
                return
            }
            val reportTime = tvDwSbDate.text.toString().trim()  //上报时间
            if (TextUtils.isEmpty(reportTime)) {
                viewDelegate.showErrorToast("上报时间不能为空")
                return
            }
            model = KyjInspectModel(
                kyId = detail?.kyId,
                sbrXingming = detail?.sbrXingming,
                kyMiaoshu = detail?.kyMiaoshu,
                dwClrXingming = handlerName,
                dwClDate = handleTime,
                dwClJieguo = situation,
                dwSbrXingming = unitName,
                dwSbDate = reportTime,
            )
            model.isMinganDw = minganCode
        }

        //拿到附件图片url集合
        pictureItems
            .filter { it.url.isNotNullOrEmpty() }
            .map { item ->
                Annex(
                    serverFileName = item.url,
                    fjName = item.fileName,
                )
            }.also {
                model.kyjfj = it.toMutableList()
            }


        // commit runs only from the positive button; the negative button does nothing.
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("确认要提交此数据？")
            .setPositiveButton("是") { commit() }
            .setNegativeButton(
                "否"
            ) { }
            .create()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                400 -> {
                    val selected = Matisse.obtainResult(data)
                    // Each picked image gets its own fresh target file and its own crop screen.
                    // Each crop returns separately under 401 and is then compressed and uploaded
                    // on its own.
                    for (i in selected.indices) {
                        //生成裁剪后图片的保存文件
                        val imgUri = Uri.fromFile(
                            createImageFile(context)
                        )
                        UCrop.of(selected[i], imgUri).start(this, 401)
                    }
                }
                401 -> {
                    // The crop output Uri is turned into a file path before compression.
                    compressImage(FileUtils.getPath(context, UCrop.getOutput(data!!)))
                }
            }
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun initData() {
        binding.includeToolbar.initToolbar(this, "敏感物资处理")

        keyId = intent.getStringExtra("key_id")

        // These three texts are the only values the minganCode mapping in validateAndSubmit turns
        // into a code.
        tvMinganwuzi.setOnClickListener {
            IosSheetDialog.Builder(context)
                .addItem(
                    "是",
                    IosSheetDialog.SheetItemColor.Blue
                ) {
                    tvMinganwuzi.text = "是"
                }
                .addItem(
                    "否",
                    IosSheetDialog.SheetItemColor.Blue
                ) {
                    tvMinganwuzi.text = "否"
                }
                .addItem(
                    "不确定",
                    IosSheetDialog.SheetItemColor.Blue
                ) { tvMinganwuzi.text = "不确定" }
                .show()
        }
        btnUploadPhoto.setOnClickListener {
            requestPhotoPermissions(permissionLauncher, viewDelegate, 400) //图片上传权限申请
        }
        ivUploadPhoto.setOnClickListener {
            //图片放大预览
            photoFile?.run {
                PictureViewActivity.launch(context, this.path, true)
            }
        }
        // These defaults come before the detail loads. For users without the enterprise check,
        // showDetail sets the operate date again.
        etName.setText(loginData.realName)
        tvOperateDate.text = DateUtils.formatNow("yyyyMMdd HH:mm:ss")

        // The row holding this picker is shown only when isEnterpriseNature is true, and only that
        // branch validates its value.
        tvHandleMethod.setOnClickListener {
            IosSheetDialog.Builder(context)
                .addItem(
                    "扣押",
                    IosSheetDialog.SheetItemColor.Blue
                ) {
                    tvHandleMethod.setText("扣押")
                }
                .addItem(
                    "退件",
                    IosSheetDialog.SheetItemColor.Blue
                ) {
                    tvHandleMethod.setText("退件")
                }
                .addItem(
                    "放行",
                    IosSheetDialog.SheetItemColor.Blue
                ) { tvHandleMethod.setText("放行") }
                .show()
        }
        // This must run before any upload, because uploadPhoto uses the lateinit adapter.
        initRecyclerView() //初始化附件照片列表

        commitButton.clickTrigger(lifecycleScope) {
            validateAndSubmit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData sets keyId, so it must run before loadDetail builds its request.
        initData()
        loadDetail()
    }

}
