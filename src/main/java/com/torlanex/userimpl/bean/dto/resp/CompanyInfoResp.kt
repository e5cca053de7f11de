package com.torlanex.userimpl.bean.dto.resp

/** Reply data of the user API; no field of it is read yet. */
class CompanyInfoResp
