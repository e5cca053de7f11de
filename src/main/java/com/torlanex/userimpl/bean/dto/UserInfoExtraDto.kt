package com.torlanex.userimpl.bean.dto

/** A body of MApiOfUser; its fields come with the screens that read it. */
class UserInfoExtraDto
