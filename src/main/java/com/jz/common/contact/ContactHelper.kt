package com.jz.common.contact

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.common.contact.bean.ContactCategoryEnum
import com.jz.common.contact.bean.ContactConfigParamsBean
import com.jz.common.contact.bean.ContactTypeEnum
import com.jz.common.contact.interf.IContactHelper

/** Contacts a user from the page [context]: opens the call or chat page with the parameters set. */
class ContactHelper private constructor(private val context: Context) : IContactHelper {
    private var category: ContactCategoryEnum? = null
    private var type: ContactTypeEnum? = null
    private var params: ContactConfigParamsBean? = null

    companion object {
        @JvmStatic
        fun with(context: Context): IContactHelper = ContactHelper(context)
    }

    override fun contactParams(
        category: ContactCategoryEnum,
        type: ContactTypeEnum,
        params: ContactConfigParamsBean,
    ): IContactHelper {
        this.category = category
        this.type = type
        this.params = params
        return this
    }

    override fun process() {
        val p = params ?: return
        ARouter.getInstance().build("/common/contact").withString("category", category?.name)
            .withString("type", type?.name).withLong("uid", p.uid).withBoolean("contacted", p.contacted)
            .withInt("source", p.source).withInt("scene", p.scene)
            .withString("workTypeIds", p.workTypeIds.joinToString(",")).navigation(context)
    }
}
