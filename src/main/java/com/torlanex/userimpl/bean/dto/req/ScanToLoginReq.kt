package com.torlanex.userimpl.bean.dto.req

/** Body of the scan-to-login calls of MApiOfUser; its fields come with that screen. */
class ScanToLoginReq
