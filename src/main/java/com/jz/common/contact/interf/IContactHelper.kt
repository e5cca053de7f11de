package com.jz.common.contact.interf

import com.jz.common.contact.bean.ContactCategoryEnum
import com.jz.common.contact.bean.ContactConfigParamsBean
import com.jz.common.contact.bean.ContactTypeEnum

/** Contacts a user: set the parameters, then process. */
interface IContactHelper {
    fun contactParams(category: ContactCategoryEnum, type: ContactTypeEnum, params: ContactConfigParamsBean): IContactHelper
    fun process()
}
