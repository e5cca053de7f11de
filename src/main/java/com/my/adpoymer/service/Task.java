package com.my.adpoymer.service;

public interface Task extends Runnable {
    TaskState getState();

    void setState(TaskState state);
}
