package com.torlanex.userimpl.bean.vo

/**
 * This is one cell of the personal-center function grid. linkType() decides how link() and appId()
 * are read.
 */
interface MineBlockFuncCellVo {
    companion object {
        // 未读类型，1：不显示，2：红点，3：数字
        const val UNREAD_TYPE_NONE = 1
        const val UNREAD_TYPE_DOT = 2
        const val UNREAD_TYPE_NUMBER = 3

        /**
         * Positive and negative ids share one id space compared against id(). A new constant must
         * not reuse any value listed here.
         */
        const val ID_FAST_RECRUITMENT = 1L//速聘

        const val ID__WORKER_CERTIFICATE = 2L//工人证

        const val ID_GET_KAIGONG_BEAN = 3L//领K币

        const val ID_WORKERS_MOMENTS = 4L//工友圈

        const val ID_SPEC_DATA = 5L//比价系统

        const val ID_REAL_NAME_CERTIFICATE = 6L//实名認證

        const val ID_COMPANY_CERTIFICATE = 7L//企业认证

        const val ID_WORKER_SEARCH = 8L//工读搜索

        const val ID_SUPER_MEMBER = 9L//超级会员

        const val ID_READ_NOVEL_MEMBER = 20L//阅读小说会员

        const val ID_ABOUT_US = -1L//关于我们

        const val ID_FEEDBACK = -2L//意见反馈

        const val ID_SETTING = -3L//设置

        const val ID_MINE_RECRUIT = -4L//我的招聘

        const val ID_MINE_CV = -5L//我的CV

        const val ID_MINE_CONTACT_RECORD = -6L//联系记录

        const val ID_MINE_COLLECT = -7L//我的收藏

        const val ID_SAFE_CENTER = -8L//安全中心

        //跳转类型,1：原生页面，2：h5页面 3：小程序
        const val OPEN_TYPE_NATIVE = 1
        const val OPEN_WEB_VIEW = 2
        const val OPEN_MINI_PROGRAM = 3
    }

    /**
     * 权限码
     */
    fun id(): Long?

    /**
     * 功能名称
     */
    fun name(): CharSequence?

    /**
     * 未读数量的文本展示
     */
    fun unreadTypeNum(): Int?

    /**
     * 图标
     */
    fun iconCenter(): Any?

    /**
     * 未读类型
     */
    fun unreadType(): Int?

    /**
     * 副标题
     */
    fun subName(): CharSequence?

    /**
     * 未读数量，type = NUMBER 该字段有正值
     */
    fun readUnreadText(): CharSequence?

    /**
     * 未读数量，type = NUMBER 该字段有正值
     */
    fun writeUnreadText(text: CharSequence?)

    /**
     * 左上角角标
     */
    fun iconTopLeft(): Any?

    /**
     * 右上角角标
     */
    fun iconTopRight(): Any?

    /**
     * 用于跳转的链接 - page链接/小程序路径
     */
    fun link(): String?

    /**
     * 用于跳转的链接 - 小程序原始id
     */
    fun appId(): String?

    /**
     * 跳转类型,1：原生页面，2：h5页面 3：小程序
     */
    fun linkType(): Int
}
