package com.my.adpoymer.model;

/**
 * A slot's operation settings from the server: side ("ball") ads and their sampling (syt type,
 * pisai/pissi app and slot, pisr percent, xxln layout), floating ads (fo type, fai/fsi app and
 * slot, fr percent, fc / fs), display limits (fre per day, dis minutes apart, sk skippable) and
 * the interaction (twi).
 */
public class OpEntry {
    private int syt;
    private String pisai;
    private String pissi;
    private int pisr;
    private int xxln;
    private int fo;
    private String fai;
    private String fsi;
    private int fr;
    private String fc;
    private int fs;
    private int fre;
    private int dis;
    private boolean sk;
    private String twi;

    public int getSyt() { return syt; }
    public String getPisai() { return pisai; }
    public String getPissi() { return pissi; }
    public int getPisr() { return pisr; }
    public int getXxln() { return xxln; }
    public int getFo() { return fo; }
    public String getFai() { return fai; }
    public String getFsi() { return fsi; }
    public int getFr() { return fr; }
    public String getFc() { return fc; }
    public int getFs() { return fs; }
    public int getFre() { return fre; }
    public int getDis() { return dis; }
    public boolean isSk() { return sk; }
    public String getTwi() { return twi; }
}
