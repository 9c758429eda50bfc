/*
 * Persists the VSConfigManager table to the VS config file. The file holds a three-char header,
 * then the user count, then one userId and HashMap per user. On load these are put straight into
 * the manager's live array.
 */
package com.app.lib.server.vs;

import android.os.Parcel;
import android.util.SparseArray;

import com.app.lib.persist.PersistenceLayer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

class VSStateParcel extends PersistenceLayer {

    private final VSConfigManager store;

    private static final char[] HEADER = new char[]{'v', 's', 'a'};

    VSStateParcel(VSConfigManager store) {
        super(com.app.lib.os.AppFileDirs.getVSConfigFile());
        this.store = store;
    }

    @Override
    public void reset() {
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isCompatible(int fileVersion, int libraryVersion) {
        return false;
    }

    @Override
    public void restoreFromParcel(Parcel p) {
        SparseArray<HashMap<String, VSConfig>> configs = store.getConfigs();
        // Reads back the count and pairs that writeToParcel wrote. put replaces any map already
        // held for that userId.
        int size = p.readInt();
        while (size-- > 0) {
            int userId = p.readInt();
            configs.put(userId, p.readHashMap(VSConfig.class.getClassLoader()));
        }
    }

    @Override
    public boolean matchesHeader(Parcel p) {
        // createCharArray reads the length-prefixed array that writeCharArray emits.
        return Arrays.equals(p.createCharArray(), HEADER);
    }

    @Override
    public void writeHeader(Parcel p) {
        p.writeCharArray(HEADER);
    }

    @Override
    public void writeToParcel(Parcel p) {
        SparseArray<HashMap<String, VSConfig>> configs = store.getConfigs();
        final int size = configs.size();
        p.writeInt(size);
        // Walks from the last index down. Restore puts by key, so users written as 10 then 0 still
        // end up in key order.
        for (int i = size - 1; i >= 0; i--) {
            int userId = configs.keyAt(i);
            Map<String, VSConfig> config = configs.valueAt(i);
            p.writeInt(userId);
            p.writeMap(config);
        }
    }
}
