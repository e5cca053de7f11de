package com.jz.common.bean

/** One of the other kits offered beside a job: its name, sub-name, button text (button_2 once status) and page. */
data class JobTrickBean(
    val name: String? = null,
    val sub_name: String? = null,
    val button: String? = null,
    val button_2: String? = null,
    val status: Boolean = false,
    val route: String? = null,
)
