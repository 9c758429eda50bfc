/*
 * Maps FavoriteItem to the `favorites` SQLite table as a DBFlow ModelAdapter. Static Property
 * constants name each column for queries, and getProperty resolves a column name to one of them.
 * Each SQL string here must list its columns in the same order as the bind method that fills its
 * placeholders. Rows are inserted either without _id, so SQLite assigns one, or with an explicit
 * _id through the compiled statement. Updates and deletes are keyed on _id, and loadFromCursor
 * reads a row back into a FavoriteItem by column name.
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

public final class FavoriteItem_Table extends ModelAdapter<FavoriteItem> {
  public static final Property<Long> _id = new Property<Long>(FavoriteItem.class, "_id");

  public static final Property<Long> tabId = new Property<Long>(FavoriteItem.class, "tabId");

  public static final Property<String> title = new Property<String>(FavoriteItem.class, "title");

  public static final Property<String> url = new Property<String>(FavoriteItem.class, "url");

  public static final Property<Long> container = new Property<Long>(FavoriteItem.class, "container");

  public static final Property<Long> screen = new Property<Long>(FavoriteItem.class, "screen");

  public static final Property<Integer> cellX = new Property<Integer>(FavoriteItem.class, "cellX");

  public static final Property<Integer> cellY = new Property<Integer>(FavoriteItem.class, "cellY");

  public static final Property<byte[]> flattenBitmap = new Property<byte[]>(FavoriteItem.class, "flattenBitmap");

  public static final Property<Integer> spanX = new Property<Integer>(FavoriteItem.class, "spanX");

  public static final Property<Integer> spanY = new Property<Integer>(FavoriteItem.class, "spanY");

  public static final Property<Integer> itemType = new Property<Integer>(FavoriteItem.class, "itemType");

  public static final Property<Long> modified = new Property<Long>(FavoriteItem.class, "modified");

  /**
   * The column order here matches the creation query and the column lists of the statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,tabId,title,url,container,screen,cellX,cellY,flattenBitmap,spanX,spanY,itemType,modified};

  public FavoriteItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FavoriteItem> getModelClass() {
    return FavoriteItem.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "cellX" and "`cellX`" both reach the same
    // case. Any other name, including a column of another table, throws.
    String quoted = QueryBuilder.quoteIfNeeded(columnName);
    switch (quoted) {
      case "`_id`": {
        return _id;
      }
      case "`tabId`": {
        return tabId;
      }
      case "`title`": {
        return title;
      }
      case "`url`": {
        return url;
      }
      case "`container`": {
        return container;
      }
      case "`screen`": {
        return screen;
      }
      case "`cellX`": {
        return cellX;
      }
      case "`cellY`": {
        return cellY;
      }
      case "`flattenBitmap`": {
        return flattenBitmap;
      }
      case "`spanX`": {
        return spanX;
      }
      case "`spanY`": {
        return spanY;
      }
      case "`itemType`": {
        return itemType;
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
    return "`favorites`";
  }

  /**
   * Stores the row id SQLite assigned on insert, so later updates and deletes hit that row.
   */
  @Override
  public final void updateAutoIncrement(FavoriteItem model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(FavoriteItem model) {
    // The saver reads this to tell whether the model already has an id; 0 means it has none.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final String getCreationQuery() {
    // spanX and spanY are NOT NULL with ON CONFLICT FAIL, so a null bound to either aborts the
    // statement. The bind methods always bind them from primitive ints.
    return "CREATE TABLE IF NOT EXISTS `favorites`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `tabId` INTEGER, `title` TEXT, `url` TEXT, `container` INTEGER, `screen` INTEGER, `cellX` INTEGER, `cellY` INTEGER, `flattenBitmap` BLOB, `spanX` INTEGER NOT NULL ON CONFLICT FAIL, `spanY` INTEGER NOT NULL ON CONFLICT FAIL, `itemType` INTEGER, `modified` INTEGER)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, FavoriteItem model,
      int start) {
    // Placeholders are offset by start. With start 0 the twelve values fill positions 1 to 12 of
    // getInsertStatementQuery. bindToStatement passes 1, so _id sits at 1, tabId lands at 2 and
    // modified at 13, matching getCompiledStatementQuery.
    databaseStatement.bindLong(1 + start, model.getTabId());
    databaseStatement.bindStringOrNull(2 + start, model.getTitle());
    databaseStatement.bindStringOrNull(3 + start, model.getUrl());
    databaseStatement.bindLong(4 + start, model.getContainer());
    databaseStatement.bindLong(5 + start, model.getScreen());
    databaseStatement.bindLong(6 + start, model.getCellX());
    databaseStatement.bindLong(7 + start, model.getCellY());
    // A null icon binds SQL NULL, which the BLOB column allows.
    databaseStatement.bindBlobOrNull(8 + start, model.getFlattenBitmap());
    databaseStatement.bindLong(9 + start, model.getSpanX());
    databaseStatement.bindLong(10 + start, model.getSpanY());
    databaseStatement.bindLong(11 + start, model.getItemType());
    databaseStatement.bindLong(12 + start, model.getModified());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, FavoriteItem model) {
    // Fourteen parameters: 1 to 13 are the SET list including _id, and 14 is the WHERE key. Both
    // take the model's id, so the row is found and rewritten under the same id.
    databaseStatement.bindLong(1, model.getId());
    databaseStatement.bindLong(2, model.getTabId());
    databaseStatement.bindStringOrNull(3, model.getTitle());
    databaseStatement.bindStringOrNull(4, model.getUrl());
    databaseStatement.bindLong(5, model.getContainer());
    databaseStatement.bindLong(6, model.getScreen());
    databaseStatement.bindLong(7, model.getCellX());
    databaseStatement.bindLong(8, model.getCellY());
    databaseStatement.bindBlobOrNull(9, model.getFlattenBitmap());
    databaseStatement.bindLong(10, model.getSpanX());
    databaseStatement.bindLong(11, model.getSpanY());
    databaseStatement.bindLong(12, model.getItemType());
    databaseStatement.bindLong(13, model.getModified());
    databaseStatement.bindLong(14, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      FavoriteItem model) {
    databaseStatement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, FavoriteItem model) {
    // Keys are backtick-quoted column names. The id is put first, then the same twelve values the
    // insert path uses.
    values.put("`_id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FavoriteItem model) {
    values.put("`tabId`", model.getTabId());
    values.put("`title`", model.getTitle());
    values.put("`url`", model.getUrl());
    values.put("`container`", model.getContainer());
    values.put("`screen`", model.getScreen());
    values.put("`cellX`", model.getCellX());
    values.put("`cellY`", model.getCellY());
    values.put("`flattenBitmap`", model.getFlattenBitmap());
    values.put("`spanX`", model.getSpanX());
    values.put("`spanY`", model.getSpanY());
    values.put("`itemType`", model.getItemType());
    values.put("`modified`", model.getModified());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, FavoriteItem model) {
    // Binds the explicit id at position 1, then shifts every other column one place along.
    databaseStatement.bindLong(1, model.getId());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final boolean exists(FavoriteItem model, DatabaseWrapper databaseWrapper) {
    // An id of 0 or below is reported as absent without a query, so an item built by
    // FavoriteItem.from with id 0 is inserted. Otherwise a count query on _id decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(FavoriteItem.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FavoriteItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is _id alone, so this clause matches at most one row.
    clause.and(_id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `favorites`(`tabId`,`title`,`url`,`container`,`screen`,`cellX`,`cellY`,`flattenBitmap`,`spanX`,`spanY`,`itemType`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FavoriteItem model) {
    // Columns are looked up by name, so their order in the cursor does not matter. Absent or NULL
    // values fall back to each getter's default.
    model.setId(cursor.getLongOrDefault("_id"));
    model.setTabId(cursor.getLongOrDefault("tabId"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setUrl(cursor.getStringOrDefault("url"));
    model.setContainer(cursor.getLongOrDefault("container"));
    model.setScreen(cursor.getLongOrDefault("screen"));
    model.setCellX(cursor.getIntOrDefault("cellX"));
    model.setCellY(cursor.getIntOrDefault("cellY"));
    model.setFlattenBitmap(cursor.getBlobOrDefault("flattenBitmap"));
    // A NULL span loads as 0 rather than 1. FavoriteItem.applyCommonProperties raises it back to
    // 1.
    model.setSpanX(cursor.getIntOrDefault("spanX", 0));
    model.setSpanY(cursor.getIntOrDefault("spanY", 0));
    model.setItemType(cursor.getIntOrDefault("itemType"));
    model.setModified(cursor.getLongOrDefault("modified"));
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `favorites` SET `_id`=?,`tabId`=?,`title`=?,`url`=?,`container`=?,`screen`=?,`cellX`=?,`cellY`=?,`flattenBitmap`=?,`spanX`=?,`spanY`=?,`itemType`=?,`modified`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `favorites` WHERE `_id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `favorites`(`_id`,`tabId`,`title`,`url`,`container`,`screen`,`cellX`,`cellY`,`flattenBitmap`,`spanX`,`spanY`,`itemType`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final FavoriteItem newInstance() {
    return new FavoriteItem();
  }

  @Override
  public final ModelSaver<FavoriteItem> createSingleModelSaver() {
    // The auto-increment saver uses the compiled statement when the model already has a positive
    // id and the plain insert otherwise. It then passes the new row id to updateAutoIncrement.
    return new AutoIncrementModelSaver<FavoriteItem>();
  }
}
