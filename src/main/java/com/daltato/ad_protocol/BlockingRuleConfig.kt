/*
 * Holds one blocking rule: the numeric blockingType makes exactly one of the three type checks
 * true, and keyInfo is a comma-separated list that the getters split into entries.
 */
package com.daltato.ad_protocol

data class BlockingRuleConfig(
    /**
     * blockingType:
     * 1: 拦截二跳/深跳转的配置信息
     * 2: 快应用拦截配置信息
     * 3: 分词过滤配置信息
     */
    val blockingType: Int?,
    /**
     * blockingType:
     * 1: keyinfo为二跳/深跳转要拦截的字符串，多个字符串用英文逗号隔开
     * 2: keyinfo为禁止展示快应用列表，多个安卓包名用英文逗号隔开，拦截后不展示广告
     * 3: keyinfo为分词关键词拦截列表，多个关键字用英文逗号隔开，过滤不展示广告
     */
    val keyInfo: String?
) {
    fun isFastAppIntercept(): Boolean = blockingType == 1
    /**
     * Splits without trimming or dropping blanks and gives null for null keyInfo, so " a, ,b"
     * yields [" a", " ", "b"], unlike the trimmed lists below.
     */
    fun getFastAppInterceptKeyInfo(): List<String>? = keyInfo?.split(",")
    fun isFastAppDisplayBlock(): Boolean = blockingType == 2
    fun isKeywordDisplayBlock(): Boolean = blockingType == 3

    /** 获取禁止展示的快应用包名列表 */
    fun getBlockDomains(): List<String> = keyInfo?.split(",")?.map { it.trim() }?.filter { it.isNotBlank() } ?: emptyList()

    /** 获取分词过滤关键词列表 */
    fun getBlockKeywords(): List<String> = keyInfo?.split(",")?.map { it.trim() }?.filter { it.isNotBlank() } ?: emptyList()
}
