package com.my.adpoymer.net;

/** Outcome of a NetRequest: the HTTP status (or -1 when no answer came) and the body or error text. */
public abstract class Response {
    public int code;
    public String message;
}
