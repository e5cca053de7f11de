package com.my.adpoymer.service;

public abstract class BaseTask implements Task {
    private final String name;
    private TaskState state;

    @Override
    public TaskState getState() {
        return state;
    }

    @Override
    public void setState(TaskState state) {
        this.state = state;
    }

    public BaseTask(String name) {
        this.name = name;
        this.state = TaskState.PENDING;
    }

    @Override
    public void run() {
        setState(TaskState.RUNNING);
        try {
            execute();
            setState(TaskState.SUCCEEDED);
        } catch (Exception e) {
            setState(TaskState.FAILED);
        }
    }

    public String getName() {
        return name;
    }

    protected abstract void execute();
}
