// Stand-in for the virtual engine: its users ("spaces"), kept in the engine's store; user 0 always exists.
package com.app.lib.os;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.app.lib.client.core.PackageResolver;

import java.util.TreeMap;

public class VirtualUserManager {

    private static final VirtualUserManager INSTANCE = new VirtualUserManager();

    public static VirtualUserManager get() {
        return INSTANCE;
    }

    public synchronized UserInfo getUserInfo(int id) {
        String name = users().get(id);
        return name == null ? null : new UserInfo(id, name);
    }

    public synchronized UserInfo createUser(String name, int flags) {
        TreeMap<Integer, String> users = users();
        int id = 0;
        while (users.containsKey(id)) {
            id++;
        }
        users.put(id, name);
        PackageResolver.get().getStore().edit()
                .putString("users", JSON.toJSONString(users, SerializerFeature.WriteNonStringKeyAsString)).apply();
        return new UserInfo(id, name);
    }

    public String getCurrentUserLabel() {
        UserInfo user = getUserInfo(PackageResolver.get().getCurrentUserId());
        return user == null ? "" : user.name;
    }

    private TreeMap<Integer, String> users() {
        TreeMap<Integer, String> users = JSON.parseObject(PackageResolver.get().getStore().getString("users", "{}"),
                new TypeReference<TreeMap<Integer, String>>() {
                });
        users.putIfAbsent(0, "Space 1");
        return users;
    }

    public static class UserInfo {
        public final int id;
        public final String name;

        public UserInfo(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
