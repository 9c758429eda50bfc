/*
 * Keeps key-value data mirrored between app-private SharedPreferences named by filename and a
 * second store in a subdirectory of external storage. The constructor opens both and reconciles
 * them by copying one over the other based on stored timestamps. putString and remove stage
 * changes in lazily created editors, and commit() persists both sides. Reads prefer the local
 * value and fall back to the external one. The external store is opened only when storage reports
 * mounted or mounted read-only.
 */
package com.ta.utdid2.b.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.ta.utdid2.a.a.g_2;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public class c {

	private SharedPreferences a = null;
	private SharedPreferences.Editor a_6 = null;
	private b a_5 = null;
	private b.a a_7 = null;
	private String b = "";
	private Context mContext = null;

	private String c = "";
	private boolean f = false;
	/**
	 * When mainStorage is true, reconciliation uses t2 instead of t, and commit() does not stamp
	 * t.
	 */
	private boolean i = false;
	private d_2 a_8 = null;
	/**
	 * g means storage is readable (mounted or read-only). h is true only when mounted, and b()
	 * requires it before creating the external editor.
	 */
	private boolean g = false;
	private boolean h = false;

	
	public c(Context mContext, String subDir, String filename, boolean sharedMode, boolean mainStorage){

		this.f = sharedMode;
		this.i = mainStorage;
		b = filename;
		c = subDir;
		this.mContext = mContext;
		
		long localTimestamp = 0;
		long externalTimestamp = 0;
		String state = null;
		
		if(mContext != null){
			a = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
			localTimestamp = a.getLong("t", 0);
		}

		try {
			state = Environment.getExternalStorageState();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// If reading the state threw, state is still null here and goes to g_2.a before any equals
		// call.
		if (g_2.a(state)) {
			h = false;
			g = false;
		}
		else if (state.equals(Environment.MEDIA_MOUNTED)) {
			h = true;
			g = true;
		}
		else if (state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
			h = false;
			g = true;
		}
		else {
			g = false;
			h = false;
		}

		if ((g || h) && mContext != null && !g_2.a(subDir)) {
			a_8 = a(subDir);
			if(a_8 != null){
				try {
					a_5 = a_8.a(filename, Context.MODE_PRIVATE);
					externalTimestamp = a_5.getLong("t", 0);
					
					// Outside main mode, the side with the larger t is copied over the other, and
					// a tie copies local to external. Example: local t 200 and external t 100
					// copies local into external.
					if(mainStorage == false){
						if(localTimestamp > externalTimestamp){
							a(a, a_5);
							a_5 = a_8.a(filename, Context.MODE_PRIVATE);
							
						}else if(localTimestamp < externalTimestamp){
							a(a_5, a);
							a = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
							
						}else if(localTimestamp == externalTimestamp){
							a(a, a_5);
							a_5 = a_8.a(filename, Context.MODE_PRIVATE);
						}
						
					}else{
						// In main mode t2 decides, and the side with the smaller nonzero t2 is
						// copied over the other. A side whose t2 is 0 receives the other's data,
						// and equal values copy local to external. Example: local 50 and external
						// 80 copies local into external.
						localTimestamp = a.getLong("t2", 0);
						externalTimestamp = a_5.getLong("t2",0);
						if(localTimestamp < externalTimestamp && localTimestamp > 0){
							a(a, a_5);
							a_5 = a_8.a(filename, Context.MODE_PRIVATE);
							
						}else if(localTimestamp > externalTimestamp && externalTimestamp > 0){
							a(a_5, a);
							a = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
							
						}else if(localTimestamp == 0 && externalTimestamp > 0){
							a(a_5, a);
							a = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
						}else if(externalTimestamp == 0 && localTimestamp > 0){
							a(a, a_5);
							a_5 = a_8.a(filename, Context.MODE_PRIVATE);
						}else if(localTimestamp == externalTimestamp){
							a(a, a_5);
							a_5 = a_8.a(filename, Context.MODE_PRIVATE);
						}
					}
				}
				catch (Exception e) {
				}
			}
		}
		// Here the variables hold t values, or t2 values in main mode once the external store was
		// read. Outside main mode both sides get t2 set to now whenever the values differ or both
		// are 0. In main mode this happens only when both are 0. Example: t 200 and 100 differ, so
		// t2 is stamped.
		if((localTimestamp != externalTimestamp)||((localTimestamp == 0)&&(externalTimestamp ==0))){
			long currentTime=System.currentTimeMillis();
			if(this.i==false||((this.i==true)&&((localTimestamp==0)&&(externalTimestamp==0)))){
				if (a!=null){
					SharedPreferences.Editor localPrefsEditor = a.edit();
					localPrefsEditor.putLong("t2",currentTime);
					localPrefsEditor.commit();
				}
				try{
					if (a_5!=null){
					b.a externalPreferencesEditor=a_5.a();
					externalPreferencesEditor.a("t2",currentTime);
					externalPreferencesEditor.commit();}
				}catch(Exception e){
					
				}
			}
		}
	}

	private d_2 a(String path) {
		File externalDir = a_5(path);
		if (externalDir != null) {
			a_8 = new d_2(externalDir.getAbsolutePath());
			return a_8;
		}
		return null;
	}

	/**
	 * Each editor is created once and then reused. c() runs afterwards and can itself trigger
	 * commit().
	 */
	private void b() {
		if (a_6 == null && a != null) {
			a_6 = a.edit();
		}
		if (h && a_7 == null && a_5 != null) {
			a_7 = a_5.a();
		}

		c();
	}

	// Syncs the external store; when that fails, pending changes are committed.
	private boolean c() {
		if(a_5 != null){
			boolean ret =a_5.b();
			if(ret == false){
				commit();
			}
			return ret;
		}
		return false;
	}

	/**
	 * Returns false if the local commit or the external editor's commit fails or throws. An
	 * exception while reopening the store at the end is swallowed.
	 */
	public boolean commit() {
		long t2 = System.currentTimeMillis();
		boolean success = true;
		
		if(a_6 != null){
			if((i == false) && (a!=null)){
				a_6.putLong("t", t2);
			}
			
			if(a_6.commit() == false){
				success = false;
			}	
		}
		if(a!=null && null != mContext)
			a = mContext.getSharedPreferences(b, Context.MODE_PRIVATE);
	
		String state = null;

		try {
			state = Environment.getExternalStorageState();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		if ( !g_2.a(state)) {

			if (state.equals(Environment.MEDIA_MOUNTED)) {
				// Storage that was unavailable at construction but is mounted now gets its store
				// opened here. Because the local editor was committed above, a local-to-external
				// copy includes the values just written.
				if (a_5 == null) {
					d_2 externalStore = a(c);
					
					if (externalStore != null) {
						a_5 = externalStore.a(b, Context.MODE_PRIVATE);
						if(i == false){
							a(a, a_5);
						}else{
							a(a_5, a);
						}
						
						a_7 = a_5.a();
					}
				} else {
					try {
						if (a_7 != null && a_7.commit() == false) {
							success = false;
						}
					}
					catch (Exception e) {
						success = false;
					}
				}
			}

			// && binds tighter than ||, so the a_5 check applies only to the read-only case.
			if (state.equals(Environment.MEDIA_MOUNTED) || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY) && a_5 != null) {
				try {
					if (a_8 != null) {
						a_5 = a_8.a(b, Context.MODE_PRIVATE);
					}
				}
				catch (Exception e) {
				}
			}
		}

		return success;
	}

	/**
	 * Runs c() first, which may commit pending changes. A local value flagged by g_2.a falls
	 * through to the external store, whose value is returned even when empty. With neither store
	 * open the result is "".
	 */
	public String getString(String key) {
		String retSharedPrefs = "";
		String retExternalPrefs = "";
		c();

		if (a != null) {
			retSharedPrefs = a.getString(key, "");
			if (!g_2.a(retSharedPrefs)) {
				return retSharedPrefs;
			}
		}

		if (a_5 != null) {
			retExternalPrefs = a_5.getString(key, "");
			return retExternalPrefs;
		}

		return "";
	}

	public void putString(String key, String value) {
		// The key t is reserved for the commit timestamp. The value is only staged and is
		// persisted by a later commit(). If the external editor was never created, only the local
		// side receives it.
		if (!g_2.a(key) && !key.equals("t")) {
			b();
			if (a_6 != null) {
				a_6.putString(key, value);
			}
			if (a_7 != null) {
				a_7.a(key, value);
			}
		}
	}

	public void remove(String key) {
		if ( !g_2.a(key) && !key.equals("t")) {
			b();
			if (a_6 != null) {
				a_6.remove(key);
			}
			if (a_7 != null) {
				a_7.a(key);
			}
		}
	}

	/**
	 * Returns the external storage root joined with the name, creating missing directories; for
	 * example, root /sdcard and name x give /sdcard/x. The File is returned even if mkdirs fails,
	 * and null comes back only when the root is null.
	 */
	private File a_5(String externalDirName) {
		String externalDirectory = "";
		File file = Environment.getExternalStorageDirectory();

		if (file != null) {
			externalDirectory = file.getAbsolutePath();
			file = new File(String.format("%s%s%s", externalDirectory, File.separator, externalDirName));
			if (file.exists() == false) {
				file.mkdirs();
			}
		}
		return file;

	}
	/**
	 * Copies the String, Integer, Long, Float and Boolean entries of localPrefs into the external
	 * store and commits. Other value types are skipped, and a failing commit is ignored.
	 */
	private void a(SharedPreferences localPrefs, b externalPrefs){
		if(localPrefs!=null&&externalPrefs!=null){
			b.a externalPreferencesEditor = externalPrefs.a();
			if(externalPreferencesEditor != null){
				externalPreferencesEditor.b();
				Map localPrefsMap = localPrefs.getAll();
				for (Iterator i = localPrefsMap.entrySet().iterator(); i.hasNext();) {
					Map.Entry entry = (Map.Entry) i.next();
					String entryKey = (String) entry.getKey();
					Object entryValue = entry.getValue();
					if (entryValue instanceof String) {
						externalPreferencesEditor.a(entryKey, (String) entryValue);
					} else if (entryValue instanceof Integer) {
						externalPreferencesEditor.a(entryKey, ((Integer) entryValue).intValue());
					} else if (entryValue instanceof Long) {
						externalPreferencesEditor.a(entryKey, ((Long) entryValue).longValue());
					} else if (entryValue instanceof Float) {
						externalPreferencesEditor.a(entryKey, ((Float) entryValue).floatValue());
					} else if (entryValue instanceof Boolean) {
						externalPreferencesEditor.a(entryKey, ((Boolean) entryValue).booleanValue());
					}
				}
				try{
					externalPreferencesEditor.commit();	
				}catch(Exception e){
					
				}
			}
		}
	}

	
	/**
	 * Clears localPrefs and refills it from the external store's entries of the same five types,
	 * so any local-only key is lost.
	 */
	private void a(b externalPrefs, SharedPreferences localPrefs){
		if(externalPrefs!=null&&localPrefs!=null){
			SharedPreferences.Editor localPreferencesEditor = localPrefs.edit();
			if(localPreferencesEditor != null){
				localPreferencesEditor.clear();
				Map localPrefsMap = externalPrefs.getAll();
				for (Iterator i = localPrefsMap.entrySet().iterator(); i.hasNext();) {
					Map.Entry entry = (Map.Entry) i.next();
					String entryKey = (String) entry.getKey();
					Object entryValue = entry.getValue();
					if (entryValue instanceof String) {
						localPreferencesEditor.putString(entryKey, (String) entryValue);
					} else if (entryValue instanceof Integer) {
						localPreferencesEditor.putInt(entryKey, (Integer) entryValue);
					} else if (entryValue instanceof Long) {
						localPreferencesEditor.putLong(entryKey, (Long) entryValue);
					} else if (entryValue instanceof Float) {
						localPreferencesEditor.putFloat(entryKey, (Float) entryValue);
					} else if (entryValue instanceof Boolean) {
						localPreferencesEditor.putBoolean(entryKey, (Boolean) entryValue);
					}
				}
				localPreferencesEditor.commit();	
			}
		}
	}
}
