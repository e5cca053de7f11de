package com.my.adpoymer.service;

/** A background thread that runs the queue's tasks one after another and ends when it is empty. */
public class ReportWorker extends Thread {
    private final ReportQueue queue;

    public ReportWorker(ReportQueue queue) {
        super("MyReportWorker");
        this.queue = queue;
    }

    @Override
    public void run() {
        Task task;
        while ((task = queue.poll()) != null) {
            task.run();
        }
    }
}
