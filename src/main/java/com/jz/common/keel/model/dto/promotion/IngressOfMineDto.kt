package com.jz.common.keel.model.dto.promotion

/** The top-up promotion's entry on the Mine page. */
class IngressOfMineDto(
    private val beans_bubble_text: String? = null,
    private val charge_beans_text: List<String>? = null,
) {
    fun getBeansBubbleText(): String? = beans_bubble_text
    fun getChargeBeansText(): List<String>? = charge_beans_text
}
