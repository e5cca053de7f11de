package com.jz.common.keel.model.dto

import com.google.gson.annotations.SerializedName

/** Reply of the dynamic function call: the groups per page. */
class DynamicFuncResult(
    @SerializedName("dynamic_fun_group_of_mine") val dynamicFunGroupOfMine: DynamicFuncGroupsOfMineDto? = null,
)

/** The Mine page's dynamic function groups. */
class DynamicFuncGroupsOfMineDto(val groups: List<String>? = null)
