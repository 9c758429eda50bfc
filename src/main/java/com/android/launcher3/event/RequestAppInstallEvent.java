/*
 * Wraps a string list; the getter returns the same list object passed to the constructor, not a
 * copy.
 */
package com.android.launcher3.event;

import java.util.List;

public class RequestAppInstallEvent {
    private List<String> addPkgList;
    public RequestAppInstallEvent(List<String> list){
        addPkgList=list;
    }

    public List<String> getAddPkgList() {
        return addPkgList;
    }
}
