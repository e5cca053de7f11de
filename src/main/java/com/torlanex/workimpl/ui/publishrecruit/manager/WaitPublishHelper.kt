package com.torlanex.workimpl.ui.publishrecruit.manager

/** Holds a job that waits to be published; the detail page keeps a slot for it and sets none. */
class WaitPublishHelper
