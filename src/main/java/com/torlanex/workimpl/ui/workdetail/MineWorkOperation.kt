package com.torlanex.workimpl.ui.workdetail

/** The owner's operations on a job, in the order the bottom bar shows them, with their button text. */
enum class MineWorkOperation(val label: String) {
    WORK_DELETE("删除"),
    WORK_EDITOR("修改"),
    WORK_FULL("已招满"),
    WORK_STOP("停止招聘"),
    WORK_AGAIN("重新发布"),
    WORK_PUBLISH("发布岗位"),
    WORK_FIT_PERSON("合适的工人"),
    WORK_HIGH_PERSON("优质工人"),
}
