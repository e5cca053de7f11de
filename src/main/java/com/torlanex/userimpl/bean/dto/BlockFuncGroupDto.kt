package com.torlanex.userimpl.bean.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.torlanex.userimpl.bean.MineBlockFuncCellBean

/** Reply of GET service/user/self/my-services: the Mine grid's groups and the stored tricks. */
class BlockFuncGroupDto(
    @SerializedName("work_day") val workDay: List<MineBlockFuncCellBean?>? = null,
    val services: List<MineBlockFuncCellBean?>? = null,
    val tools: List<MineBlockFuncCellBean?>? = null,
    val job_trick: JsonElement? = null,
    val work_trick: JsonElement? = null,
)
