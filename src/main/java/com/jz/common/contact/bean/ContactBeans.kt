package com.jz.common.contact.bean

/** What is contacted: a job or a worker's resume. */
enum class ContactCategoryEnum { RECRUIT, RESUME }

/** How: by phone or by chat. */
enum class ContactTypeEnum { CALL, CHAT }

/** The contacted user, whether contact was made before, where from (source, scene) and the work types. */
class ContactConfigParamsBean {
    var uid: Long = 0
    var contacted: Boolean = false
    var source: Int = 0
    var scene: Int = 0
    var workTypeIds: List<Long> = emptyList()
}
