package com.my.adpoymer.util;

/** The own exchange's counters and times; they live with the SDK's other counters. */
public class PreferenceStore extends AdPreferenceStore {
}
