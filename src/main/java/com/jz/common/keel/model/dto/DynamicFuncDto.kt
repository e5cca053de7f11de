package com.jz.common.keel.model.dto

import com.google.gson.annotations.SerializedName

/** The dynamic functions of a page. */
class DynamicFuncDto {
    @SerializedName("dynamic_fun_group_of_mine")
    var dynamicFunGroupOfMine: DynamicFuncGroupsOfMineDto? = null
}
