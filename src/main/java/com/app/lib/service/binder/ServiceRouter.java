/*
 * Tracks, for each intent, how many bindings are open, which binder was returned and whether the
 * binding is persistent. Records are keyed by Intent.FilterComparison, so intents that match by
 * action, data, type, component and categories share one record, whatever their extras. acquire
 * and release move the count, while setBinder and setPersistent create a record when none exists.
 */
package com.app.lib.service.binder;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Binder that keeps a per-intent record of bind counts, returned binders and persistence flags.
 */
public class ServiceRouter extends Binder {
    public Service service;

    /**
     * One entry per distinct intent; count starts at zero and only acquire raises it.
     */
    class ConnectionRecord {
        IBinder binder;
        int count;
        boolean persistent;

    }

    private final Map<Intent.FilterComparison, ConnectionRecord> connections = new HashMap<>();

    /**
     * Drops one reference for the intent; returns true when no references remain.
     */
    public boolean release(Intent intent) {
        Intent.FilterComparison fc = new Intent.FilterComparison(intent);
        ConnectionRecord r = connections.get(fc);
        if (r != null) {
            r.count -= 1;
            if (r.count <= 0) {
                connections.remove(fc);
                return true;
            }
            return false;
        }
        // An intent that was never acquired counts as fully released.
        return true;
    }

    public void acquire(Intent intent) {
        Intent.FilterComparison fc = new Intent.FilterComparison(intent);
        ConnectionRecord r = connections.get(fc);
        if (r == null) {
            r = new ConnectionRecord();
            connections.put(fc, r);
        }
        r.count += 1;
    }

    private ConnectionRecord getRecord(Intent intent) {
        Intent.FilterComparison fc = new Intent.FilterComparison(intent);
        return getOrCreateRecord(fc);
    }
    private ConnectionRecord getOrCreateRecord(Intent.FilterComparison fc) {
        ConnectionRecord r = connections.get(fc);
        if (r == null) {
            r = new ConnectionRecord();
            connections.put(fc, r);
        }
        return r;
    }

    public void setBinder(Intent intent, IBinder binder) {
        // A record created here starts with count zero, so the next release takes it below zero
        // and removes it.
        getRecord(intent).binder = binder;
    }

    public void setPersistent(Intent intent, boolean persistent) {
        Intent.FilterComparison fc = new Intent.FilterComparison(intent);
        ConnectionRecord r = getOrCreateRecord(fc);
        r.persistent = persistent;
        // only a record that holds no binding is dropped with its flag
        if (!persistent && r.count <= 0 && r.binder == null) {
            connections.remove(fc);
        }
    }


}
