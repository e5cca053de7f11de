package com.torlanex.workimpl.bean.bean

/** The title row of a list on the recruitment detail page. */
data class RecruitmentDetailTitleBean(val title: String)
