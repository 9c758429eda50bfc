/*
 * Registers table adapters for favorite items and screen items with DBFlow under the database
 * named launcher. It reports fixed settings: version 1, with foreign keys, consistency checks and
 * backup all off.
 */
package com.raizlabs.android.dbflow.config;

import com.android.launcher3.custom.database.HomepageManager;
import com.android.launcher3.custom.model.FavoriteItem_Table;
import com.android.launcher3.custom.model.ScreenItem_Table;

/**
 * DatabaseDefinition Class that holds all TableModels that linked to this database.
 */
public final class HomepageManagerHomepageManager_Database extends DatabaseDefinition {

  /**
   * Each adapter is added to the holder as it is built, so both tables are registered once the
   * constructor returns.
   */
  public HomepageManagerHomepageManager_Database(DatabaseHolder holder) {
    addModelAdapter(new FavoriteItem_Table(this), holder);
    addModelAdapter(new ScreenItem_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return HomepageManager.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    return 1;
  }

  @Override
  public final String getDatabaseName() {
    return "launcher";
  }
}
