package com.torlanex.userimpl.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jz.common.compat.service.LoginNavigationService
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.scaffold.keel.processor.ActivityLoadingCountProcessor
import com.jz.scaffold.keel.service.ServiceHelper
import com.jz.scaffold.popup.toast.JgjCommonToast
import com.jz.userimpl.R
import com.jz.userimpl.databinding.UserFragmentMineBinding
import com.torlanex.userimpl.bean.UserWorkStatusBean
import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo
import com.torlanex.userimpl.ui.dialog.ChooseWorkStatusDialog
import com.torlanex.userimpl.viewmodel.MineViewModel
import java.io.File

/** The Mine page ("my" tab): shows what [MineViewModel] posts and hands the taps to it. */
class MineFragment : Fragment() {
    lateinit var binding: UserFragmentMineBinding
    lateinit var viewModel: MineViewModel

    private val pickAvatar = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onAvatarPicked(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserFragmentMineBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[MineViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val owner = viewLifecycleOwner
        val loading = ActivityLoadingCountProcessor(requireActivity(), owner)
        viewModel.tipsLive.observe(owner) { JgjCommonToast.instance()?.showShortToast(context, it.msg, it.tipMood) }
        viewModel.loadingLive.observe(owner) { if (it) loading.increaseLoading() else loading.decreaseLoading() }

        with(binding) {
            viewModel.loginStatusLive.observe(owner) { login ->
                if (!login) tvName.setText(R.string.user_mine_login_now)
            }
            viewModel.userUserInfoExtraLive.observe(owner) { vo ->
                if (vo == null) return@observe
                tvName.text = vo.name()
                tvPhone.text = vo.phone()
                tvPosition.text = viewModel.getPositionAndCompanyDesc(vo)
                Glide.with(ivAvatar).load(vo.avatar()).placeholder(R.drawable.user_ic_avatar_default).into(ivAvatar)
                vo.company()?.let {
                    viewModel.getCompanyDetail(it.id, it.verifyStatus, it.checkingFields, it.failFields)
                }
            }
            viewModel.collectAmountLive.observe(owner) { univCollects.setNumber(it) }
            viewModel.contactRecordAmount.observe(owner) { univContactRecord.setNumber(it) }
            viewModel.kaigongBeanAmountLive.observe(owner) { univKaigongbean.setNumber(it) }
            viewModel.pointsAmountLive.observe(owner) { univPoints.setNumber(it) }
            viewModel.kaigongBeanBubbleLive.observe(owner) { univKaigongbean.setBubble(it) }
            viewModel.pointsBubbleLive.observe(owner) { univPoints.setBubble(it) }
            viewModel.myWorkBlockFlipperLive.observe(owner) { flipper ->
                vfWorker.removeAllViews()
                flipper?.texts()?.forEach { vfWorker.addView(TextView(context).apply { text = it }) }
            }
            viewModel.userWorkStatusLive.observe(owner) { status ->
                val code = status?.workStatusCode()
                llWorkStatue.visibility = if (code == -1 || code == -2) View.GONE else View.VISIBLE
                llWorkStatueHide.visibility = if (code == -1) View.VISIBLE else View.GONE
                clBusinessCard.visibility = if (code == -2) View.VISIBLE else View.GONE
                tvWorkStatueHide.text = status?.workStatusText()
                tvWorkStatue.text = getString(R.string.user_mine_work_status, status?.workStatusText().orEmpty())
            }
            bindFunc(rvFunction1, viewModel.myServiceFuncLive)
            bindFunc(rvFunction2, viewModel.myBenefitsFuncLive)
            bindFunc(rvFunction3, viewModel.myFuncLive)
            bindFunc(rvFunction4, viewModel.otherFuncLive)
            bindFunc(layoutFuncBlockMyRecord.rvBlockFunc, viewModel.myWorkDayFuncLive)
            viewModel.bannerTopLive.observe(owner) {
                banner1.setBanner(it.banner("home-banner-multi-1"))
                banner2.setBanner(it.banner("home-banner-multi-2"))
            }
            viewModel.bannerBottomLive.observe(owner) {
                banner3.setBanner(it.banner("home-banner-multi-3"))
                banner4.setBanner(it.banner("home-banner-multi-4"))
            }
            viewModel.userRightsInfoBean.observe(owner) { clVipJobSingle.setRights(it) }
            viewModel.economicalPackagePrice.observe(owner) { clSave.setPerDayPrice(it) }
            viewModel.chatFreePackagePrice.observe(owner) {
                llUnlimitedChat.visibility = if (it == null) View.GONE else View.VISIBLE
                tvUnlimitedChat.text = getString(R.string.user_mine_chat_free, it)
            }
            viewModel.largeReChargeDialogShow.observe(owner) { show ->
                if (show) AlertDialog.Builder(requireContext()).setMessage(R.string.user_mine_recharge)
                    .setPositiveButton(android.R.string.ok, null).show()
            }
            viewModel.mMyRecruitListLiveData.observe(owner) { recruit ->
                llRecruitmentData.removeAllViews()
                val items = recruit?.project_list.orEmpty()
                flRecruitmentCard.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                llRecruitmentData.addView(TextView(context).apply { text = getString(R.string.user_mine_my_recruit, items.size) })
                items.forEach { item -> llRecruitmentData.addView(TextView(context).apply { text = item.title }) }
            }
            viewModel.mCompanyCheckStatusTextLiveData.observe(owner) {
                flCompanyVerify.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                ivCompanyVerifyTitle.text = it
            }

            cvAvatarCompound.setOnClickListener { if (isLogin()) pickAvatar.launch("image/*") else startLogin() }
            tvName.setOnClickListener { if (!isLogin()) startLogin() }
            llWorkStatue.setOnClickListener { chooseWorkStatus() }
        }
        viewModel.loadBlockFunc()
        viewModel.loadBannerTop()
        viewModel.loadBannerBottom()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadLoginStatus()
        if (viewModel.loginStatusLive.value == true) loadUserData()
    }

    private fun isLogin() = viewModel.loginStatusLive.value == true

    /** A guest's tap on the name or avatar: the user module's login. */
    private fun startLogin() {
        ServiceHelper.getServiceProvider(LoginNavigationService::class.java)?.startLoginActivity()
    }

    private fun loadUserData() {
        viewModel.loadUserInfoExtras(true)
        viewModel.getUserRightsInfo()
        viewModel.getActivityEconomicalPackages()
        viewModel.getActivityChatFreePackages()
        viewModel.getSystemPopupStatus()
        viewModel.getPublishRecruitData()
    }

    private fun BannerInfoResult?.banner(position: String) = this?.list?.firstOrNull { it.position == position }

    private fun bindFunc(list: RecyclerView, live: LiveData<List<MineBlockFuncCellVo?>?>) {
        val adapter = MineFuncCellAdapter()
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position)?.let { openCell(it) } }
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = adapter
        live.observe(viewLifecycleOwner) {
            list.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            adapter.setList(it)
        }
    }

    /** Follows the cell's open type where its target is in the app: a page or a web link that an activity here handles. */
    fun openCell(cell: MineBlockFuncCellVo) {
        if (cell.linkType() == MineBlockFuncCellVo.OPEN_MINI_PROGRAM) return
        val link = cell.link() ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (intent.resolveActivity(requireContext().packageManager) != null) startActivity(intent)
    }

    private fun chooseWorkStatus() {
        ChooseWorkStatusDialog(requireContext(), viewModel.createWorkStatusSubItem()) { item ->
            saveWorkStatus(item)
        }.show()
    }

    fun saveWorkStatus(item: ChooseWorkStatusDialog.StatusItem) {
        val status = UserWorkStatusBean(
            viewModel.getWorkStatusSubText(item)?.toString(),
            viewModel.checkWorkStatusSubOldWorkStatus(item),
            subWorkStatus = item.getTag()
        )
        viewModel.setUserWorkStatus(status, System.currentTimeMillis() / 1000)
    }

    /** Copies the picked image into the cache and uploads it as the new avatar. */
    fun onAvatarPicked(uri: Uri) {
        val file = File(requireContext().cacheDir, "avatar_pick_${System.currentTimeMillis()}")
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return
        viewModel.uploadAvatarFile(file.absolutePath)
    }
}
