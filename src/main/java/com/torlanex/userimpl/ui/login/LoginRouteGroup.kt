package com.torlanex.userimpl.ui.login

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/** The user module's ARouter route group "user_impl": the login page. */
class LoginRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas[LoginActivity.PATH] = RouteMeta.build(
            RouteType.ACTIVITY, LoginActivity::class.java, LoginActivity.PATH, "user_impl", null, -1, Int.MIN_VALUE
        )
    }
}
