package com.torlanex.workimpl.ui.workdetail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jz.basic.network.ApiManager
import com.jz.scaffold.extension.exceptionSystemOrBusiness
import com.jz.scaffold.extension.loading
import com.jz.scaffold.extension.subscribeIoObserveMain
import com.jz.scaffold.extension.toastException
import com.jz.scaffold.keel.bean.RespRoot
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import com.torlanex.workimpl.bean.bean.ContactedWorkerBean
import com.torlanex.workimpl.bean.dto.resp.WorkerFlashResp
import com.torlanex.workimpl.bean.workdetail.WorkDetailRepo
import com.torlanex.workimpl.bean.worklist.WorkListEntity
import com.torlanex.workimpl.net.MApiOfWork
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The job detail page's data: the job, the owner's operations on it and the lists under it. */
class WorkDetailInfoModel(application: Application) : EasyAndroidViewModelKt(application) {
    private val api = ApiManager.getAnnotationApiService(MApiOfWork::class.java)

    val mWorkDetailLiveData = MutableLiveData<WorkDetailRepo>()
    val mWorkEditInfoLiveData: LiveData<WorkDetailRepo> = MutableLiveData()
    val mDeleteJobLiveData: LiveData<Long> = MutableLiveData()
    val mFullTagLiveData: LiveData<Long> = MutableLiveData()
    val mRefreshedJobLiveData: LiveData<RespRoot<WorkerFlashResp>> = MutableLiveData()
    val mFitJobLiveData: LiveData<List<WorkListEntity>?> = MutableLiveData()
    val userWhoContactedRecruitmentLive: LiveData<List<ContactedWorkerBean>?> = MutableLiveData()

    /** Opens the refresh-card purchase page. */
    val launchPageFlow: SharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    private fun <T> LiveData<T>.post(value: T) {
        (this as MutableLiveData<T>).value = value
    }

    /** Runs [call] with loading shown and failures as tips; [onData] takes a successful reply's data. */
    private fun <T> request(call: Observable<RespRoot<T>>, onData: (T?) -> Unit) {
        add(call.exceptionSystemOrBusiness().subscribeIoObserveMain().loading(this).toastException(this)
            .subscribe({ onData(it.data) }, {}))
    }

    fun getWorkDetail(pid: Long) = request(api.getWorkDetail(pid)) { it?.let(mWorkDetailLiveData::setValue) }

    fun getEditInfo(pid: Long) = request(api.getEditInfo(pid)) { it?.let { repo -> mWorkEditInfoLiveData.post(repo) } }

    fun deleteJobInfo(pid: Long) = request(api.deleteJob(mapOf("pid" to pid))) { mDeleteJobLiveData.post(pid) }

    fun setFullTagStatus(pid: Long) = request(api.setFullTag(mapOf("pid" to pid))) { mFullTagLiveData.post(pid) }

    /** A stopped job is read again, so the page shows its new state. */
    fun stopEnterpriseWork(pid: Long) = request(api.stopJob(mapOf("pid" to pid))) { getWorkDetail(pid) }

    /** The reply goes to [mRefreshedJobLiveData] whether it succeeded or not; a network failure is a tip. */
    fun refreshJob(pid: Long) {
        add(api.refreshJob(mapOf("pid" to pid)).subscribeIoObserveMain().loading(this).toastException(this)
            .subscribe({ mRefreshedJobLiveData.post(it) }, {}))
    }

    fun queryUserWhoContactedRecruitment(pid: Long) =
        request(api.queryUserWhoContacted(pid)) { userWhoContactedRecruitmentLive.post(it) }

    /** Recommended jobs; those already in [oldData] and this job itself are left out. */
    fun getRecommendFindWork(
        cityNo: String?,
        workTypes: String?,
        pid: Long,
        page: Int,
        oldData: List<WorkListEntity>?,
        source: Int,
    ) = request(api.getRecommendJobs(cityNo, workTypes, pid, page, source)) { list ->
        val shown = oldData.orEmpty().map { it.id }.toSet()
        mFitJobLiveData.post(list?.filter { it.id != pid && it.id !in shown })
    }

    fun onSomethingStart() = increaseLoading()

    fun onSomethingFinish() = decreaseLoading()
}
