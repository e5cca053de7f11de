package com.torlanex.userimpl.bean.dto.resp

/** Reply of MApiOfUser.queryCompanyInfo; its fields come with that call's screen. */
class CompanyInfoResp
