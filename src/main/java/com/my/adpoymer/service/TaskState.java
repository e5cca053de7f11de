package com.my.adpoymer.service;

public enum TaskState {
    PENDING, RUNNING, SUCCEEDED, FAILED
}
