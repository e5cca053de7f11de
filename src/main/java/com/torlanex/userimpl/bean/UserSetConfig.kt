package com.torlanex.userimpl.bean

/** Reply data of the user API; no field of it is read yet. */
class UserSetConfig
