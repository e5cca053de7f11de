package com.torlanex.userimpl.bean.dto.req

/** Body of the scan-to-login requests; no caller builds one yet. */
class ScanToLoginReq
