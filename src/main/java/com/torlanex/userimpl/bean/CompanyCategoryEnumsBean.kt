package com.torlanex.userimpl.bean

/** A body of MApiOfUser; its fields come with the screens that read it. */
class CompanyCategoryEnumsBean
