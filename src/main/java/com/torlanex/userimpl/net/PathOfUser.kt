/*
 * Holds the relative request paths used by the user module's network layer. They are const vals
 * because MApiOfUser places them inside annotation arguments, which only accept compile-time
 * constants. Each path starts without a slash, so Retrofit resolves it under the path of the
 * service's base URL. One constant may back more than one method: GET_SHIELD_FILTER_CONFIG_UPDATE
 * serves both the GET and the POST of the shielding settings.
 */
package com.torlanex.userimpl.net

object PathOfUser {
    /* 获取用户信息 */
    const val QUERY_USER_INFO_EXTRA = "service/user/self/info"

    /* 查询个人中心 - 功能分组和功能列表 */
    const val QUERY_MINE_BLOCK_FUNC = "service/user/self/my-services"

    // 设置班组人员状态
    const val SET_WORKER_STATUS = "service/worker/status"

    /*  登录 */
    const val AUTH_LOGIN = "service/auth/login"

    /*  扫码登录 */
    const val LOGIN_WITH_SCAN = "service/auth/qrcode/confirm/login"

    /*  扫码上报  */
    const val REPORT_LOGIN_QRCODE_SCANNED =  "service/auth/qrcode/scan"

    // 设置工作状态
    const val SET_WORK_STATUS = "jlwork/workstatus"

    // 获取微信状况
    const val GET_WX_STATUS = "wxchat/get-wx-status"

    // 获取微信未绑定情况
    const val GET_WX_UNBIND = "wxchat/get-wx-unbound"

    // 获取客服微信二维码
    const val GET_WX_QR_CODE = "service/util/wx/qr-code"


    // 更新用户信息配置
    const val UPDATE_USER_INFO_CONFIG = "user/edit-user-info-config"

    // 获取用户信息配置
    const val GET_USER_INFO_CONFIG = "user/get-user-info-config"

    /**
     * 查询问题列表
     */
    const val FIND_ACCOUNT_QUESTION = "service/auth/findaccount/getquestion"

    /**
     * 刷新问题列表
     */
    const val REFRESH_FIND_ACCOUNT_QUESTION = "service/auth/findaccount/refresh/ques"

    /**
     * 验证手机号
     */
    const val FIND_ACCOUNT_VALIDATION = "service/auth/findaccount/check"

    /**
     * 修改手机号
     */
    const val FIND_ACCOUNT_CHANGE_PHONE = "service/auth/findaccount/change-telephone"

    const val API_LOGIN_WX = "v2/signup/wxlogin"

    /**
     * 使用手机登录
     */
    const val API_LOGIN_PHONE_NUMBER = "v2/signup/login"

    /**
     * 使用 一键登录
     */
    const val API_LOGIN_PHONE = "v2/Signup/flashLoginNew"

    /**
     * 绑定微信
     */
    const val BIND_WECHAT = "service/user/wechat/v2/bind"

    /**
     * This is the POST path of getNoteCode, which requests a verification code.
     */
    const val API_LOGIN_NOTE_CODE = " service/auth/vcode"

    const val GET_CODE_TO_FIND_ACCOUNT = "v2/signup/getVcodeToFindAccount"

    /**
     * 获取我的招聘信息
     */
    const val GET_MY_PUBLISH_RECRUIT = "service/jobs/self-list"

    /**
     * getNoteCodeWhenUpdateTelephone uses this path for the code sent during a telephone change.
     * API_UPDATE_TELEPHONE and API_UPDATE_TELEPHONE_NEW below are two separate endpoints for the
     * change itself.
     */
    const val API_UPDATE_TELEPHONE_NOTE_CODE = "service/auth/account/get/code"

    /**
     * 更新用户信息
     */
    const val UPDATE_USER_INFO = "service/user/info"

    const val API_UPDATE_TELEPHONE = "service/auth/account/modify/telephone"

    const val API_UPDATE_TELEPHONE_NEW = "service/auth/account/change-telephone"

    /**
     * 注销账号
     */
    const val ACCOUNT_CANCELLATION = "service/auth/account/cancellation"

    /**
     * 退出登录
     */
    const val ACCOUNT_LOGOUT = "service/auth/account/logout"

    /**
     * 获取注销原因文案
     */
    const val ACCOUNT_CANCEL_REASON_LIST = "service/auth/account/cancel-reason-list"

    /**
     * This backs getUserInfoSimple, which adds a fields query parameter to it.
     */
    const val USER_INFO_SIMPLE = "service/user/self/info-simple"

    /**
     * 获取系统弹窗状态
     */
    const val SYSTEM_POPUP_STATUS = "service/system/popup/status"

    /**
     * 获取剩余资产
     */
    const val GET_RESIDUAL_ASSETS = "service/user/self/residue-asset"

    /**
     * 获取电话联系原因文案
     */
    const val USER_TEL_CONTENT_REASON = "service/system/content/tel-content"

    /**
     * getCompanyCategoryEnums uses this path, and COMPANY_INDUSTRY_ENUMS below follows the same
     * parameterless GET pattern.
     */
    const val COMPANY_CATEGORY_ENUMS = "service/user/company/category/enums"

    const val COMPANY_DETAIL = "service/user/company/detail/{company_id}"

    const val COMPANY_INDUSTRY_ENUMS = "service/user/company/industry/enums"

    /**
     * This backs getActivityChatFreePackages, whose reply shares EconomicalPackagesBean with the
     * ACTIVITY_ECONOMICAL_PACKAGES endpoint.
     */
    const val ACTIVITY_CHAT_FREE_PACKAGES = "service/activity/clcd/configs"

    // 查询经济套餐
    const val ACTIVITY_ECONOMICAL_PACKAGES = "service/activity/economical/packages"

    // 签到
    const val SIGN = "service/activity/jifen/sign"

    // 屏蔽与过滤配置
    const val GET_SHIELD_FILTER_CONFIG_UPDATE = "service/util/shielding-and-filtering"

    // 保存广告开关（摇一摇）
    const val SAVE_AD_SWITCH = "service/user/self/ad-switch"

    // 查询企业信息
    const val COMPANY_INFO = "service/user/company/info"
}
