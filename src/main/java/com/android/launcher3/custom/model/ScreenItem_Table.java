/*
 * Maps ScreenItem to the `workspaceScreens` table, whose three columns are headed by _id as the
 * auto-increment primary key. The bind methods fill the placeholders of the SQL strings here in a
 * fixed column order, so a column added to one must be added to all of them and to loadFromCursor.
 * An insert without _id lets SQLite assign the id, which updateAutoIncrement stores back on the
 * model.
 */
package com.android.launcher3.custom.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ScreenItem_Table extends ModelAdapter<ScreenItem> {
  public static final Property<Long> _id = new Property<Long>(ScreenItem.class, "_id");

  public static final Property<Long> screenRank = new Property<Long>(ScreenItem.class, "screenRank");

  public static final Property<Long> modified = new Property<Long>(ScreenItem.class, "modified");

  /**
   * The order _id, screenRank, modified matches the creation query and the compiled insert.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,screenRank,modified};

  public ScreenItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ScreenItem> getModelClass() {
    return ScreenItem.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // After quoting, bare and backtick-quoted names both match. Unknown names throw.
    String quoted = QueryBuilder.quoteIfNeeded(columnName);
    switch (quoted) {
      case "`_id`": {
        return _id;
      }
      case "`screenRank`": {
        return screenRank;
      }
      case "`modified`": {
        return modified;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`workspaceScreens`";
  }

  @Override
  public final void updateAutoIncrement(ScreenItem model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(ScreenItem model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final String getCreationQuery() {
    // screenRank and modified are nullable INTEGER columns, unlike the NOT NULL spans of the
    // favorites table.
    return "CREATE TABLE IF NOT EXISTS `workspaceScreens`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `screenRank` INTEGER, `modified` INTEGER)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, ScreenItem model,
      int start) {
    // With start 0 these fill positions 1 and 2 of getInsertStatementQuery. bindToStatement passes
    // 1, so they land at 2 and 3 behind _id.
    databaseStatement.bindLong(1 + start, model.getScreenRank());
    databaseStatement.bindLong(2 + start, model.getModified());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ScreenItem model) {
    // Parameters 1 to 3 are the SET values and 4 is the WHERE key. Both take the model's id, so
    // the row keeps its id.
    databaseStatement.bindLong(1, model.getId());
    databaseStatement.bindLong(2, model.getScreenRank());
    databaseStatement.bindLong(3, model.getModified());
    databaseStatement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      ScreenItem model) {
    databaseStatement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ScreenItem model) {
    // The id goes in under its quoted key before the insert values.
    values.put("`_id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ScreenItem model) {
    values.put("`screenRank`", model.getScreenRank());
    values.put("`modified`", model.getModified());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, ScreenItem model) {
    databaseStatement.bindLong(1, model.getId());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final boolean exists(ScreenItem model, DatabaseWrapper databaseWrapper) {
    // An id of 0 or below skips the query and counts as a new row.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(ScreenItem.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ScreenItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches by _id only, so update, delete and exists touch at most one row.
    clause.and(_id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `workspaceScreens`(`screenRank`,`modified`) VALUES (?,?)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ScreenItem model) {
    // NULL columns load as the getters' defaults, so a NULL screenRank reads as 0.
    model.setId(cursor.getLongOrDefault("_id"));
    model.setScreenRank(cursor.getLongOrDefault("screenRank"));
    model.setModified(cursor.getLongOrDefault("modified"));
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `workspaceScreens` SET `_id`=?,`screenRank`=?,`modified`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `workspaceScreens` WHERE `_id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `workspaceScreens`(`_id`,`screenRank`,`modified`) VALUES (?,?,?)";
  }

  @Override
  public final ScreenItem newInstance() {
    return new ScreenItem();
  }

  @Override
  public final ModelSaver<ScreenItem> createSingleModelSaver() {
    // Picks the compiled or the plain insert by whether the id is positive, then writes the
    // returned id back through updateAutoIncrement.
    return new AutoIncrementModelSaver<ScreenItem>();
  }
}
