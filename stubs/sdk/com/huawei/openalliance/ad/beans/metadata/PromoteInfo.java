// Stand-in for the Huawei OpenAlliance ads core (no registry serves it).
package com.huawei.openalliance.ad.beans.metadata;

public class PromoteInfo {
}
