package com.torlanex.userimpl.bean

/** Reply of an MApiOfUser call that the Mine page does not make; its fields come with that call's screen. */
class CompanyCategoryEnumsBean
