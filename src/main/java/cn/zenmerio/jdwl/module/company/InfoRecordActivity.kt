/*
 * Builds a three-column grid of shortcuts to record-entry screens, showing only those the
 * logged-in user has permission for, and opens the matching screen when a tile is tapped. onCreate
 * calls initData, which sets up the toolbar, filters the user's permission keys into an item list,
 * wraps that list in a MultiTypeAdapter and registers a grid binder whose click handler finds the
 * tapped item by position.
 */
package cn.zenmerio.jdwl.module.company

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.router.Router
import cn.zenmerio.jdwl.App
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.module.staff.StaffInsertStepActivity
import cn.zenmerio.jdwl.util.getPermissionKeys
import cn.zenmerio.multitype.binder.FunctionItemGridViewBinder
import cn.zenmerio.multitype.item.FunctionItem
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.snackbar.Snackbar

class InfoRecordActivity : BaseActivity() {

    /**
     * The first access inflates the layout and also calls setContentView, so the toolbar setup in
     * initData is what puts the layout on screen.
     */
    private val binding by lazy { AllListToolbarBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val recyclerView: RecyclerView by lazy { binding.recyclerView }
    private lateinit var mAdapter: MultiTypeAdapter

    fun initData() {
        binding.includeToolbar.initToolbar(this, "信息备案")
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        // Each tile is added only if its exact key is present, so a user holding only
        // "/kuaidigui/insert" sees one tile, and one holding none sees an empty grid.
        val userPermissions = getPermissionKeys(App.loginEntity)
        val itemList = mutableListOf<Any>()
        if (userPermissions.contains("/person/insert"))
            itemList.add(FunctionItem("人员信息", R.drawable.renyuanxinxi, StaffInsertStepActivity::class.java))
        if (userPermissions.contains("/kuaidigui/insert"))
            itemList.add(FunctionItem("智能快件箱", R.drawable.gui, KdgInsertActivity::class.java))
        if (userPermissions.contains("/anjianji/insert"))
            itemList.add(FunctionItem("安检机信息", R.drawable.anjiangjixinxi, AjjInsertActivity::class.java))

        mAdapter = MultiTypeAdapter(itemList)
        // The click handler indexes the same list the adapter was built from, so the adapter
        // position maps straight to the tapped item.
        mAdapter.register(FunctionItem::class.java,
            FunctionItemGridViewBinder(context) { _, _, position ->
                when (val item = itemList[position]) {
                    is FunctionItem ->
                        if (item.activityClass != null)
                            Router.fromActivity(context).to(item.activityClass!!).start()
                        else
                            Snackbar.make(recyclerView, R.string.all_developing, Snackbar.LENGTH_SHORT).show()
                }
            })
        recyclerView.adapter = mAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that the inflater and context are ready when the lazy
        // binding is first read.
        initData()
    }

}
