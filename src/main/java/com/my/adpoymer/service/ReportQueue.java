package com.my.adpoymer.service;

import java.util.concurrent.LinkedBlockingQueue;

/** Tasks waiting for a ReportWorker, in the order they were added. */
public class ReportQueue {
    private final LinkedBlockingQueue<Task> tasks = new LinkedBlockingQueue<>();

    public void add(Task task) {
        tasks.offer(task);
    }

    public Task poll() {
        return tasks.poll();
    }
}
