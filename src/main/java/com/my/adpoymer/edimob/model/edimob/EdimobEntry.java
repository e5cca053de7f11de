package com.my.adpoymer.edimob.model.edimob;

/** The exchange's raw answer: status (0 = ok), the encrypted data and the time stamp its key is made from. */
public class EdimobEntry {
    private int status;
    private String data;
    private String ts;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getTs() { return ts; }
    public void setTs(String ts) { this.ts = ts; }
}
