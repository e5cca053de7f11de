package com.torlanex.userimpl.bean

import com.google.gson.annotations.SerializedName

/** Reply of GET service/user/company/detail/{id}: the company and its verification (1 under review, 2 failed). */
class CompanyDetailBean(
    val name: String? = null,
    @SerializedName("check_status") val checkStatus: Int? = null,
    @SerializedName("check_desc") val checkDesc: String? = null,
) {
    companion object {
        /** The failed check's description, or "". */
        fun getCheckFailedResultDesc(detailBean: CompanyDetailBean?): String =
            if (detailBean?.checkStatus == 2) detailBean.checkDesc.orEmpty() else ""

        /** The description of the check under review, or "". */
        fun getCheckingResultDesc(detailBean: CompanyDetailBean?): String =
            if (detailBean?.checkStatus == 1) detailBean.checkDesc.orEmpty() else ""
    }
}
