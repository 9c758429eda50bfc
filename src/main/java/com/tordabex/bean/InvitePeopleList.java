/*
 * Wraps a list of InvitePeople. setList stores the reference it is given, and getList returns that
 * same reference, null until set.
 */
package com.tordabex.bean;

import com.tordabex.net.BaseBean;

import java.util.List;

public class InvitePeopleList extends BaseBean{
    List<InvitePeople>list;

    public List<InvitePeople> getList() {
        return list;
    }

    public void setList(List<InvitePeople> list) {
        this.list = list;
    }
}
