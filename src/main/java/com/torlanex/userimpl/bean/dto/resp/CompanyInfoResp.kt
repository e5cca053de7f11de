package com.torlanex.userimpl.bean.dto.resp

/** A body of MApiOfUser; its fields come with the screens that read it. */
class CompanyInfoResp
