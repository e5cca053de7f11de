package com.my.adpoymer.service;

import android.content.Context;

import com.my.adpoymer.http.HttpManager;
import com.my.adpoymer.monitor.ReportMonitor;

public class UploadTask extends BaseTask {

    private Context context;

    public UploadTask(String name, Context context) {
        super(name);
        this.context = context;
    }

    @Override
    protected void execute() {
        try{
            if(getName().equals("report")){
                HttpManager.getInstance(context).uploadReport(context);
                ReportMonitor.report(context);
            }else if(getName().equals("error")){
                HttpManager.getInstance(context).uploadError(context,"");
            }else if(getName().equals("offline")){
                HttpManager.getInstance(context).uploadOffline(context);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
