/*
 * Wraps network calls for screens and view models. Each helper launches a coroutine in the
 * receiving scope and runs the request on Dispatchers.IO. It then maps the outcome onto a
 * StateFlow, a BaseQuickAdapter with its load-more module, a UiStatusController and a
 * ViewDelegate. The four list helpers share one shape: bind a retry that replays the same call,
 * switch the controller to status 1 unless loading more, fill or append the adapter, pick status 4
 * or 6, and on failure go through handleError. handleError is the shared error sink, also used by
 * the Flow compose helpers, the paging load-state handler and handleUiState.
 */
package cn.zenmerio.jdwl.net

import android.widget.Button
import android.widget.TextView
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zenmerio.base.R
import cn.zenmerio.base.base.ViewDelegate
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.base.net.NetErrorUtils
import cn.zenmerio.base.net.bean.ListReturnModel
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.base.viewmodel.BaseUiState
import cn.zenmerio.base.viewmodel.Errors
import cn.zenmerio.jdwl.adapter.FooterAdapter
import cn.zenmerio.jdwl.bean.uistate.ResultState
import cn.zenmerio.jdwl.util.logout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calnodor.uistatus.UiStatusController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * 请求结果写入 [state]: 先置为加载中,再按返回结果置为成功或失败
 */
fun <T> CoroutineScope.requestState(
    state: MutableStateFlow<ResultState<T>>,
    api: suspend () -> ReturnModel<T>,
    more: (ReturnModel<T>) -> Unit = {}
) {
    // Loading is written synchronously before launch, so a collector sees it even if the launched
    // coroutine has not started yet.
    state.value = ResultState.Loading
    launch {
        try {
            // Only the api call moves to IO; the state writes and more run in the scope's own
            // dispatcher.
            val result = withContext(Dispatchers.IO) { api() }
            if (result.isSuccess) {
                state.value = ResultState.Success(result.data)
            } else {
                // A server-side failure becomes an Exception carrying the message that
                // NetErrorUtils builds from the whole result.
                state.value = ResultState.Error(
                    Exception(NetErrorUtils.returnModelErrorMessage(result))
                )
            }
            // more runs after the state is set, for success and failure alike; if it throws, the
            // catch below replaces the state already written with Error.
            more(result)
        } catch (e: Exception) {
            // Catches exceptions from api, such as network failures and HttpException, and from
            // more; nothing is rethrown.
            Timber.e(e)
            state.value = ResultState.Error(e)
        }

    }
}

/**
 * 统一处理错误视图点击事件
 * 给错误布局的重试按钮绑定重试函数
 */
fun UiStatusController.bindErrorRetry(retryAction: () -> Unit) {
    // 3: 错误状态
    val errorView = this.getViewStrong(3)
    // When the controller has no view for status 3, no retry is bound and the call does nothing.
    errorView?.let {
        it.findViewById<Button>(R.id.error_btn_retry).onClick {
            retryAction()
        }
    }
}

/**
 * 通用请求列表 数据对象
 */
fun <T> CoroutineScope.requestList(
    delegate: ViewDelegate,
    adapter: BaseQuickAdapter<T, *>,
    page: Int = 1,
    isLoadMore: Boolean = false,
    swipeRefreshLayout: SwipeRefreshLayout? = null,
    controller: UiStatusController?,//如果不使用页面控制器,就扔个null
    api: suspend () -> ReturnModel<List<T>>,
    convert: (List<T>) -> List<T> = { it },
    success: (ReturnModel<List<T>>?) -> Unit = {},
    onCollect: (ReturnModel<List<T>>?) -> Unit = {},
    onLoadMoreFail: () -> Unit = {}//加载更多失败时调用,调用方据此退回页码
): Int {
    // The request is only launched here, so the function returns at once and the returned value is
    // the page argument, not anything learned from the response.
    var currentPage = page
    // Retry reuses the first call's arguments, including page, isLoadMore and onCollect.
    controller?.bindErrorRetry { requestList(delegate, adapter, page, isLoadMore, swipeRefreshLayout, controller, api, convert, success, onCollect, onLoadMoreFail) }

    launch {
        // flowOn below applies to this upstream only, so api runs on IO while onStart, onEach,
        // catch and collect run in the scope's dispatcher.
        flow { emit(api()) }
            .flowOn(Dispatchers.IO)
            .onStart {
                // A load-more call keeps the current content on screen instead of switching the
                // whole page to status 1.
                if (!isLoadMore) {
                    controller?.changeUiStatus(1)
                }
            }
            .onCompletion {
                // This sits upstream of onEach and catch, yet its action still runs after the
                // emitted value is handled or the flow fails, so the refresh spinner stops in
                // every outcome.
                swipeRefreshLayout?.isRefreshing = false
            }
            .onEach {
                if (it.isSuccess) {
                    // data!! throws on a success result with null data; that exception lands in
                    // the catch below like a network failure.
                    val con = convert(it.data!!)
                    when (isLoadMore) {
                        // An empty page ends load more; a non-empty page marks it complete so the
                        // next page can be requested.
                        true -> con.let { items -> adapter.run { addData(items); if (items.isEmpty()) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete() } }
                        else -> con.let { items ->
                            adapter.run {
                                // A first load or refresh replaces the list and re-enables load
                                // more, undoing any earlier loadMoreEnd.
                                setList(items)
                                loadMoreModule.isEnableLoadMore = true
                            }
                        }
                    }
                    // The empty check uses the raw data, not the converted list. With 3 items on
                    // page 1 that convert filters down to 0, the adapter is emptied but status 6
                    // is still set; requestMapped checks con and would show 4.
                    if (it.data!!.isEmpty() && currentPage == 1) controller?.changeUiStatus(4)
                    else controller?.changeUiStatus(6) //正常了,显示内容了
                } else {
                    // A server refusal on load more first tells the caller, then shows the
                    // load-more failure row; a first load switches to status 3 instead.
                    if (isLoadMore) { onLoadMoreFail(); adapter.loadMoreModule.loadMoreFail() }
                    else controller?.changeUiStatus(3)
                }
                // success receives every result, successful or not, after the adapter and status
                // are updated.
                success(it)
            }
            .catch {
                // Catches exceptions from api and from everything in onEach, including convert and
                // success; exceptions thrown by onCollect are downstream and are not caught here.
                if (isLoadMore) {
                    // 加载更多失败,页码退回
                    onLoadMoreFail()
                    adapter.loadMoreModule.loadMoreFail()
                } else controller?.changeUiStatus(3)
                // Runs in both branches, so a failed load more also shows the error dialog.
                delegate.handleError(it, true, true, "网络请求出错")
            }
            .collect {
                //包含成功,返回的data数据为null等各种操作统一处理之,外部再进行失败和成功的逻辑补充
                onCollect(it)
            }
    }
    return currentPage
}

/**
 * 通用请求列表 列表对象 返回
 */
fun <T> CoroutineScope.requestListModel(
    delegate: ViewDelegate,
    adapter: BaseQuickAdapter<T, *>,
    page: Int = 1,
    isLoadMore: Boolean = false,
    swipeRefreshLayout: SwipeRefreshLayout? = null,
    controller: UiStatusController?,//如果不使用页面控制器,就扔个null
    api: suspend () -> ListReturnModel<List<T>>,
    convert: (List<T>) -> List<T> = { it },
    success: (ListReturnModel<List<T>>?) -> Unit = {},
    onCollect: (ListReturnModel<List<T>>?) -> Unit = {},
    onLoadMoreFail: () -> Unit = {}//加载更多失败时调用,调用方据此退回页码
): Int {
    // Same steps as requestList, but the items sit in data.list of a ListReturnModel.
    var currentPage = page
    controller?.bindErrorRetry { requestListModel(delegate, adapter, page, isLoadMore, swipeRefreshLayout, controller, api, convert, success, onCollect, onLoadMoreFail) }

    launch {
        flow { emit(api()) }
            .flowOn(Dispatchers.IO)
            .onStart {
                if (!isLoadMore) {
                    controller?.changeUiStatus(1)
                }
            }
            .onCompletion {
                swipeRefreshLayout?.isRefreshing = false
            }
            .onEach {
                if (it.isSuccess) {
                    // data!!.list throws if data is null; the catch below handles it.
                    val con = convert(it.data!!.list)
                    when (isLoadMore) {
                        true -> con.let { items -> adapter.run { addData(items); if (items.isEmpty()) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete() } }
                        else -> con.let { items ->
                            adapter.run {
                                setList(items)
                                loadMoreModule.isEnableLoadMore = true
                            }
                        }
                    }
                    // As in requestList, emptiness is judged on the unconverted list.
                    if (it.data!!.list.isEmpty() && currentPage == 1) controller?.changeUiStatus(4)
                    else controller?.changeUiStatus(6) //正常了,显示内容了
                } else {
                    if (isLoadMore) { onLoadMoreFail(); adapter.loadMoreModule.loadMoreFail() }
                    else controller?.changeUiStatus(3)
                }
                success(it)
            }
            .catch {
                if (isLoadMore) {
                    // 加载更多失败,页码退回
                    onLoadMoreFail()
                    adapter.loadMoreModule.loadMoreFail()
                } else controller?.changeUiStatus(3)
                delegate.handleError(it, true, true, "网络请求出错")
            }
            .collect {
                //包含成功,返回的data数据为null等各种操作统一处理之,外部再进行失败和成功的逻辑补充
                onCollect(it)
            }
    }
    return currentPage
}

/**
 * 通用请求列表 数据对象,由convert转换为adapter的数据
 */
fun <T, V> CoroutineScope.requestMapped(
    delegate: ViewDelegate,
    adapter: BaseQuickAdapter<V, *>,
    page: Int = 1,
    isLoadMore: Boolean = false,
    swipeRefreshLayout: SwipeRefreshLayout? = null,
    controller: UiStatusController?,//如果不使用页面控制器,就扔个null
    api: suspend () -> ReturnModel<T>,
    convert: (T) -> List<V>,
    success: (ReturnModel<T>?) -> Unit = {},
    onLoadMoreFail: () -> Unit = {}//加载更多失败时调用,调用方据此退回页码
): Int {
    // Like requestList, but convert maps the whole payload T to adapter items of type V, and there
    // is no onCollect: the empty collect below only drives the flow.
    var currentPage = page
    controller?.bindErrorRetry { requestMapped(delegate, adapter, page, isLoadMore, swipeRefreshLayout, controller, api, convert, success, onLoadMoreFail) }

    launch {
        flow { emit(api()) }
            .flowOn(Dispatchers.IO)
            .onStart {
                if (!isLoadMore) {
                    controller?.changeUiStatus(1)
                }
            }
            .onCompletion {
                swipeRefreshLayout?.isRefreshing = false
            }
            .onEach {
                if (it.isSuccess) {
                    val con = convert(it.data!!)
                    when (isLoadMore) {
                        true -> con.let { items ->
                            adapter.run {
                                addData(items)
                                if (items.isEmpty()) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
                            }
                        }
                        else -> con.let { items ->
                            adapter.run {
                                setList(items)
                                loadMoreModule.isEnableLoadMore = true
                            }
                        }
                    }
                    // Emptiness is judged on the converted list, so a payload that converts to no
                    // items on page 1 gives status 4.
                    if (con.isEmpty() && currentPage == 1) controller?.changeUiStatus(4)
                    else controller?.changeUiStatus(6) //正常了,显示内容了
                } else {
                    if (isLoadMore) { onLoadMoreFail(); adapter.loadMoreModule.loadMoreFail() }
                    else controller?.changeUiStatus(3)
                }
                success(it)
            }
            .catch {
                if (isLoadMore) {
                    // 加载更多失败,页码退回
                    onLoadMoreFail()
                    adapter.loadMoreModule.loadMoreFail()
                } else controller?.changeUiStatus(3)
                delegate.handleError(it, true, true, "网络请求出错")
            }
            .collect {
            }
    }
    return currentPage
}

/**
 * 通用请求列表 列表对象,由convert转换为adapter的数据
 */
fun <T, V> CoroutineScope.requestListMapped(
    delegate: ViewDelegate,
    adapter: BaseQuickAdapter<V, *>,
    page: Int = 1,
    isLoadMore: Boolean = false,
    swipeRefreshLayout: SwipeRefreshLayout? = null,
    controller: UiStatusController?,//如果不使用页面控制器,就扔个null
    api: suspend () -> ListReturnModel<List<T>>,
    convert: (List<T>) -> List<V>,
    success: (ListReturnModel<List<T>>?) -> Unit = {},
    onLoadMoreFail: () -> Unit = {}//加载更多失败时调用,调用方据此退回页码
): Int {
    // Combines the two previous shapes: items come from data.list, and convert maps them to V.
    var currentPage = page
    controller?.bindErrorRetry { requestListMapped(delegate, adapter, page, isLoadMore, swipeRefreshLayout, controller, api, convert, success, onLoadMoreFail) }

    launch {
        flow { emit(api()) }
            .flowOn(Dispatchers.IO)
            .onStart {
                if (!isLoadMore) {
                    controller?.changeUiStatus(1)
                }
            }
            .onCompletion {
                swipeRefreshLayout?.isRefreshing = false
            }
            .onEach {
                if (it.isSuccess) {
                    val con = convert(it.data!!.list)
                    when (isLoadMore) {
                        true -> con.let { items ->
                            adapter.run {
                                addData(items)
                                if (items.isEmpty()) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
                            }
                        }
                        else -> con.let { items ->
                            adapter.run {
                                setList(items)
                                loadMoreModule.isEnableLoadMore = true
                            }
                        }
                    }
                    // Uses the converted list, as requestMapped does.
                    if (con.isEmpty() && currentPage == 1) controller?.changeUiStatus(4)
                    else controller?.changeUiStatus(6) //正常了,显示内容了
                } else {
                    if (isLoadMore) { onLoadMoreFail(); adapter.loadMoreModule.loadMoreFail() }
                    else controller?.changeUiStatus(3)
                }
                success(it)
            }
            .catch {
                if (isLoadMore) {
                    // 加载更多失败,页码退回
                    onLoadMoreFail()
                    adapter.loadMoreModule.loadMoreFail()
                } else controller?.changeUiStatus(3)
                delegate.handleError(it, true, true, "网络请求出错")
            }
            .collect {
            }
    }
    return currentPage
}

/**
 * 通用请求,使用全屏等待动画的,不使用列表库的 通用方法
 */
fun <T> CoroutineScope.requestWithLoading(
    delegate: ViewDelegate,
    controller: UiStatusController? = null,//如果不使用页面控制器,就扔个null
    api: suspend () -> T,
    success: (T) -> Unit,
    error: (Throwable?) -> Unit = {},
    loadingMsg: String = "加载中...",
    //默认为true,用于控制是否显示加载对话框
    isLoading: Boolean = true,
    showError: Boolean = true,
    isLogin: Boolean = false,
    onCollect: (T) -> Unit = {}
) {
    // Retry passes the same arguments, including onCollect.
    controller?.bindErrorRetry { requestWithLoading(delegate, controller, api, success, error, loadingMsg, isLoading, showError, isLogin, onCollect) }

    // composeStatus runs api on IO, shows the loading prompt only when isLoading is true and sets
    // status 1; its dismissPrompt runs whatever isLoading is.
    launch {
        flow { emit(api()) }
            .composeStatus(delegate, controller, loadingMsg, isLoading)
            .onEach {
                // Status 6 is set before success runs, so success sees the content view already
                // shown. A failed ReturnModel throws its server message into the catch below.
                handleApiResult(it, controller) { _ -> success(it) }
            }
            .catch {
                // Sets status 3 and the message on the error view before any dialog or toast.
                controller?.showErrorState(it)
                // showError only controls the visible prompt: for HTTP 403 and 302, handleError
                // still toasts and, unless isLogin is true, logs out.
                delegate.handleError(it, showError, true, "网络请求出错", isLogin)
                //无论是否提示错误弹窗 都进入error方法
                error(it)
            }
            .collect {
                //包含成功,返回的data数据为null等各种操作统一处理之,外部再进行失败和成功的逻辑补充
                onCollect(it)
            }
    }
}

/**
 * VM通用请求
 */
fun <T> CoroutineScope.requestVMState(
    state: MutableStateFlow<BaseUiState<T>>,
    api: suspend () -> Flow<ReturnModel<T>>,
    success: (T) -> Unit = {},
    onCollect: (ReturnModel<T>?) -> Unit = {}
) {
    // api is a suspend call run here in the scope's dispatcher; flowOn below moves only the
    // returned flow's upstream to IO.
    launch {
        api()
            .flowOn(Dispatchers.IO)
            .onStart {
                state.value = BaseUiState.Loading(true)
            }
            .catch {
                // Catches only exceptions from the flow that api returned; a failure inside api()
                // itself, before the flow exists, propagates out of launch.
                state.value = BaseUiState.Error(it)
            }
            .collect {
                //包含成功,返回的data数据为null等各种操作统一处理之,外部再进行失败和成功的逻辑补充
                if (it.isSuccess) {
                    // A null data on a success result throws here, inside collect, where the catch
                    // above cannot reach it, so the exception is caught here and written into
                    // state.
                    try {
                        state.value = BaseUiState.Success(it.data!!)
                        // If success throws after Success was written, the catch below overwrites
                        // the state with Error.
                        success(it.data!!)
                    } catch (e: Exception) {
                        state.value = BaseUiState.Error(e)
                    }
                } else {
                    // A failed result is wrapped in a Kotlin Error carrying info, so handleUiState
                    // routes it to handleError like any other throwable.
                    state.value = BaseUiState.Error(Error(it.info))
                }
                // onCollect runs after state is written in both branches; an exception it throws
                // is not caught here.
                onCollect(it)
            }
    }
}


/**
 * Unlike composeStatus, this always shows the prompt and does not touch a controller;
 * dismissPrompt runs on completion, failure or cancellation.
 */
fun <T> Flow<T>.composeLoading(viewDelegate: ViewDelegate, loadingMsg: String = "加载中..."): Flow<T> {
    return this.flowOn(Dispatchers.IO)
        .onStart { viewDelegate.showLoading(loadingMsg) }
        .onCompletion { viewDelegate.dismissPrompt() }
}

/**
 * 顶层API请求优化
 */
fun <T> Flow<T>.composeStatus(
    viewDelegate: ViewDelegate, uiStatusController: UiStatusController?,
    loadingMsg: String = "加载中...", isLoading: Boolean = true
): Flow<T> {
    return this.flowOn(Dispatchers.IO)
        .onStart {
            if (isLoading) viewDelegate.showLoading(loadingMsg)
            // Status 1 is set whether or not the prompt is shown.
            uiStatusController?.changeUiStatus(1)
        }
        .onCompletion { viewDelegate.dismissPrompt() }
}

/**
 * 封装统一异常处理分发
 * 顶层API请求中添加
 */
fun <T> Flow<T>.composeWithCatch(viewDelegate: ViewDelegate, loadingMsg: String = "加载中..."): Flow<T> {
    // catch sits after onCompletion, so the prompt is dismissed before the error is shown; the
    // error is consumed, and downstream sees normal completion with no value.
    return this
        .flowOn(Dispatchers.IO)
        .onStart { viewDelegate.showLoading(loadingMsg) }
        .onCompletion { viewDelegate.dismissPrompt() }
        .catch {
            viewDelegate.handleError(it, true, true, "网络请求出错")
        }
}

/**
 * Wraps the text in an Exception so it goes through the same handleError path; the title is always
 * "网络请求出错".
 */
fun ViewDelegate.showErrorMessage(errInfo: String?, showError: Boolean = true, isDialog: Boolean = true, isLogin: Boolean = false) {
    this.handleError(Exception(errInfo), showError, isDialog, "网络请求出错", isLogin)
}
/**
 * isDialog 是否弹窗提示,
 * isLogin 为true时 登录超时只提示 不退出登录
 */
fun ViewDelegate.handleError(
    e: Throwable,
    showError: Boolean = true, isDialog: Boolean = true, title: String="网络请求出错",
    isLogin: Boolean = false
) {
    // Every error is logged, even when nothing is shown to the user.
    Timber.e(e)
    if (e is HttpException) {
        when {
            // 403 and 302 are treated as an expired login and toast whatever showError says;
            // isLogin keeps the user signed in.
            e.code() == 403 || e.code() == 302 ->{
                if (isLogin) {
                    this.showToast("登录已超时，请重新登录")
                }else{
                    this.showToast("登录已超时，请重新登录")
                    logout()
                }
            }
            // Any other HTTP code is shown only when showError is true, either as a dialog with
            // title or as a toast.
            showError -> {
                if (isDialog) this.showError(NetErrorUtils.toErrorMessage(e), title) else this.showToast(NetErrorUtils.toErrorMessage(e))
            }
        }
    } else if (showError) {
        if (isDialog) this.showError(NetErrorUtils.toErrorMessage(e), title) else this.showToast(NetErrorUtils.toErrorMessage(e))
    }
}

/**
 * 更新uiStatusController为错误状态并更新错误信息
 */
fun UiStatusController.showErrorState(e:Throwable){
    // 3: 错误状态
    changeUiStatus(3)
    // The safe calls skip the message when the error view or its text view is missing; the status
    // changes to 3 either way.
    this.getViewStrong(3)?.findViewById<TextView>(R.id.tv_msg_error)?.text = NetErrorUtils.toErrorMessage(e)
}

/**
 * 通用处理分页加载状态
 *
 */
fun CombinedLoadStates.handlePagingLoadStates(
    refreshLayout: SwipeRefreshLayout?, uiController: UiStatusController, viewDelegate: ViewDelegate,
    pagingDataAdapter: PagingDataAdapter<*, *>,footerAdapter: FooterAdapter?
) {
    // refresh and append are read through explicit casts below because they are properties of a
    // class from another module, so Kotlin cannot smart-cast them.
    when (this.refresh) {
        is LoadState.NotLoading -> {
            // NotLoading includes an empty first page, which still gets status 6 here; status 4
            // comes only from EmptyResultsError.
            uiController.changeUiStatus(6)
            refreshLayout?.isRefreshing = false
        }
        is LoadState.Loading -> {
            uiController.changeUiStatus(1)
        }
        is LoadState.Error -> {
            refreshLayout?.isRefreshing = false
            // Error types other than the two listed leave the status unchanged.
            when ((this.refresh as LoadState.Error).error) {
                is Errors.EmptyResultsError -> uiController.changeUiStatus(4)
                is Errors.NetworkError -> {
                    // With showError false the error is only logged, and 403 or 302 still trigger
                    // the login handling; the visible message comes from showErrorState instead of
                    // a dialog.
                    viewDelegate.handleError(
                        ((this.refresh as LoadState.Error).error as Errors.NetworkError).error
                        ,false,true,"网络请求出错"
                    )
                    uiController.showErrorState(((this.refresh as LoadState.Error).error as Errors.NetworkError).error)
                    // Retry on the error view asks the paging adapter to retry rather than
                    // rerunning a request.
                    uiController.bindErrorRetry { pagingDataAdapter.retry() }
                }
            }
        }
    }
    // Append NotLoading marks the footer ended only at the end of pagination; otherwise the flags
    // keep their last values. Loading falls into else, which clears both flags.
    when (this.append) {
        // 没有更多数据，停止加载
        is LoadState.NotLoading ->
            if (this.source.append.endOfPaginationReached) footerAdapter?.loadEnded = true
        // 加载失败，给出提示
        is LoadState.Error -> {
            when ((this.append as LoadState.Error).error) {
                is Errors.EmptyResultsError -> footerAdapter?.loadEnded = true
                is Errors.NetworkError -> {
                    viewDelegate.handleError(
                        ((this.append as LoadState.Error).error as Errors.NetworkError).error,
                        true, true, "网络请求出错"
                    )
                    // Both flags are set, so the footer shows an error state rather than a plain
                    // end.
                    footerAdapter?.loadEnded = true
                    footerAdapter?.loadError = true
                }
            }
        }
        else -> {
            footerAdapter?.loadEnded = false
            footerAdapter?.loadError = false
        }
    }
}

/**
 * 通用的 BaseUiState 处理
 * 可带一个错误回执 errorAction
 */
inline fun <T> BaseUiState<out T>.handleUiState(
    vd: ViewDelegate,
    isLoading: Boolean = false,
    errorAction: (Throwable?) -> Unit = {},
    success: (T) -> Unit
) {
    // Nothing here writes state; each call only reacts to the value passed in.
    when (this) {
        is BaseUiState.Success -> {
            // Success and Error replace Loading(true), so the prompt that it showed closes here.
            if (isLoading) vd.dismissPrompt()
            success(this.data)
        }
        is BaseUiState.Error -> {
            if (isLoading) vd.dismissPrompt()
            // Errors always go through handleError with its defaults, so a dialog is shown, before
            // errorAction runs.
            vd.handleError(this.error)
            errorAction(this.error)
        }
        is BaseUiState.Loading -> {
            // Without isLoading the prompt is left alone in every branch, so a caller that shows
            // its own prompt must close it itself.
            if (isLoading) {
                if (this.isShowLoading) vd.showLoading()
                else vd.dismissPrompt()
            }
        }
        is BaseUiState.Init -> {}
    }
}
