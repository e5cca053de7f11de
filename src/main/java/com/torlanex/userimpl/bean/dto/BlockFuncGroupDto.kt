package com.torlanex.userimpl.bean.dto

/** Reply data of the user API; no field of it is read yet. */
class BlockFuncGroupDto
