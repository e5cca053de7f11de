package com.torlanex.userimpl.bean.dto.req

/** A body of MApiOfUser; its fields come with the screens that read it. */
class ScanToLoginReq
