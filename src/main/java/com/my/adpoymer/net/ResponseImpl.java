package com.my.adpoymer.net;

public class ResponseImpl extends Response {
}
