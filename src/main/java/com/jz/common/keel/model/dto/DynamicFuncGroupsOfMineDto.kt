package com.jz.common.keel.model.dto

/** The Mine page's dynamic function groups; no field of it is read yet. */
class DynamicFuncGroupsOfMineDto
