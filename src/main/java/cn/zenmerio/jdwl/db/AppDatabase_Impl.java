/*
 * Implements the app's Room database: it declares ten SQLite tables, checks an existing file
 * against that schema, and hands out one lazily built DAO for each of five DAO interfaces.
 * RoomDatabase calls createOpenHelper, whose RoomOpenHelper delegate creates the tables on a new
 * file, drops them for a destructive migration, compares each table with the expected layout, and
 * records the schema hash. onOpen keeps the open connection in mDatabase and starts the
 * InvalidationTracker built by createInvalidationTracker, which watches the same ten table names.
 * Every DAO is built with this instance, so all their queries and transactions share one open
 * helper; clearAllTables empties every table in one transaction.
 */
package cn.zenmerio.jdwl.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.zenmerio.jdwl.db.dao.FunctionDao;
import cn.zenmerio.jdwl.db.dao.FunctionDao_Impl;
import cn.zenmerio.jdwl.db.dao.LoginAccountDao;
import cn.zenmerio.jdwl.db.dao.LoginAccountDao_Impl;
import cn.zenmerio.jdwl.db.dao.LoginDao;
import cn.zenmerio.jdwl.db.dao.LoginDao_Impl;
import cn.zenmerio.jdwl.db.dao.MainDao;
import cn.zenmerio.jdwl.db.dao.MainDao_Impl;
import cn.zenmerio.jdwl.db.dao.MapDao;
import cn.zenmerio.jdwl.db.dao.MapDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances start null and are filled on first use by the matching accessor below;
  // volatile makes a fully built DAO visible to other threads once the double-checked locking in
  // those accessors has set it.
  private volatile LoginDao _loginDao;

  private volatile MapDao _mapDao;

  private volatile FunctionDao _functionDao;

  private volatile LoginAccountDao _loginAccountDao;

  private volatile MainDao _mainDao;

  // Builds the SQLite open helper for this database: the RoomOpenHelper callback carries the
  // schema logic, and the factory taken from the configuration turns it into the helper that
  // actually opens the file.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The delegate's version is 9; when the file on disk has another version, RoomOpenHelper runs
    // the migrations from the configuration or, when destructive fallback is allowed, calls
    // dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Runs only for a file that has no schema yet; IF NOT EXISTS keeps a repeated call
        // harmless. needChangePasswd has no NOT NULL and so may hold null, while loginCount and
        // loginTimestamp must always have a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LoginEntity` (`id` TEXT NOT NULL, `account` TEXT, `password` TEXT, `token` TEXT, `realName` TEXT, `compId` TEXT, `compName` TEXT, `compCode` TEXT, `compNature` TEXT, `type` TEXT, `compNo` TEXT, `dwCode` TEXT, `areaCode` TEXT, `jgLb` TEXT, `permissionsMap` TEXT, `jinghao` TEXT, `idcard` TEXT, `needChangePasswd` INTEGER, `loginCount` INTEGER NOT NULL, `loginTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT on id means SQLite hands out ids that keep rising and does not reuse the
        // id of a deleted row; ztWeidu and ztJindu are stored as REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MapEntity` (`ztId` TEXT NOT NULL, `ztName` TEXT NOT NULL, `ztLx` TEXT NOT NULL, `ztWeidu` REAL NOT NULL, `ztJindu` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FunctionEntity` (`name` TEXT, `resId` INTEGER NOT NULL, `className` TEXT, `userId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The single column is the whole primary key, so inserting an account that already exists
        // conflicts with the stored row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LoginAccountEntity` (`account` TEXT NOT NULL, PRIMARY KEY(`account`))");
        // This table and the next three are keyed by a plain INTEGER id with no AUTOINCREMENT, so
        // the id written by the caller decides which row is replaced or conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MainCompanyData` (`total` INTEGER NOT NULL, `jdTotal` INTEGER NOT NULL, `wlTotal` INTEGER NOT NULL, `jdFgsCount` INTEGER NOT NULL, `jdYybCount` INTEGER NOT NULL, `jdFjzxCount` INTEGER NOT NULL, `jdMdwdCount` INTEGER NOT NULL, `jdCcjdCount` INTEGER NOT NULL, `wlyqCount` INTEGER NOT NULL, `wlZgsCount` INTEGER NOT NULL, `wlddCount` INTEGER NOT NULL, `wlxxCount` INTEGER NOT NULL, `wlCcjdCount` INTEGER NOT NULL, `personCount` INTEGER NOT NULL, `carCount` INTEGER NOT NULL, `kdgCount` INTEGER NOT NULL, `ajjCount` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // total, jdCount and wlCount are TEXT here, unlike the INTEGER counters of the other Main
        // tables, and validation below expects exactly that type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MainTodayData` (`updateTime` INTEGER NOT NULL, `total` TEXT NOT NULL, `jdCount` TEXT NOT NULL, `wlCount` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MainAqjcData` (`policeCount` INTEGER NOT NULL, `checkCompCount` INTEGER NOT NULL, `dangerCount` INTEGER NOT NULL, `dangerZhenggaiCount` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MainWarningData` (`total` INTEGER NOT NULL, `todayCount` INTEGER NOT NULL, `zzryCount` INTEGER NOT NULL, `mgwzCount` INTEGER NOT NULL, `bukongCount` INTEGER NOT NULL, `beishenCount` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Rows are keyed by areaName, so there is at most one row per area name and no separate id
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MainAreaData` (`areaName` TEXT NOT NULL, `compTotal` INTEGER NOT NULL, `jdCompTotal` INTEGER NOT NULL, `wlCompTotal` INTEGER NOT NULL, `personTotal` INTEGER NOT NULL, `kdgTotal` INTEGER NOT NULL, `ajjTotal` INTEGER NOT NULL, `aqjcZhenggaiCount` INTEGER NOT NULL, `aqjcYundanCount` INTEGER NOT NULL, `aqjcWangdianCount` INTEGER NOT NULL, `aqjcRenyuanCount` INTEGER NOT NULL, `aqjcTingyeCount` INTEGER NOT NULL, `aqjcJingliCount` INTEGER NOT NULL, `aqjcYinhuanCount` INTEGER NOT NULL, `aqjcJianchaCount` INTEGER NOT NULL, `aqjcFugaiRate` TEXT NOT NULL, PRIMARY KEY(`areaName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MainOfficeData` (`officeName` TEXT NOT NULL, `compTypeList` TEXT NOT NULL, `personTypeList` TEXT NOT NULL, PRIMARY KEY(`officeName`))");
        // Room's bookkeeping table holds one row, id 42, with the schema identity hash;
        // RoomOpenHelper reads it when opening and stops with an error if it matches neither hash
        // passed at the end of this delegate.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps that bookkeeping table at one row even if this runs again; the
        // string must stay equal to the first hash argument below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbd3a4e256912f8025b201ec0b583eae')");
      }

      // Used for destructive migration: every table this schema creates is dropped, then
      // createAllTables rebuilds them empty.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LoginEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MapEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FunctionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LoginAccountEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MainCompanyData`");
        db.execSQL("DROP TABLE IF EXISTS `MainTodayData`");
        db.execSQL("DROP TABLE IF EXISTS `MainAqjcData`");
        db.execSQL("DROP TABLE IF EXISTS `MainWarningData`");
        db.execSQL("DROP TABLE IF EXISTS `MainAreaData`");
        db.execSQL("DROP TABLE IF EXISTS `MainOfficeData`");
        // mCallbacks is null when no callbacks were registered on the builder; otherwise each one
        // is told, in registration order, that the data was wiped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so registered callbacks can seed data into
      // tables that already exist.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Called each time the file is opened, after any creation or migration work has finished.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The connection is stored before the tracker starts so that the tracker and any later DAO
        // call use this same database; the callbacks run last so they see a fully ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migrations run, triggers that Room uses to keep FTS tables in sync are dropped so
      // that migration SQL does not fire them.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is needed after a migration; RoomOpenHelper checks the schema through
      // onValidateSchema once migrations finish.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      // Each table is checked in the same order as createAllTables: an expected TableInfo is
      // built, the real one is read from the file with TableInfo.read, and the two are compared;
      // the first mismatch ends the check with an invalid result, which makes RoomOpenHelper
      // refuse to open the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // The map is sized to the table's 20 columns. Column arguments are name, type, notNull,
        // primary key position and default; for example id is (true, 1), NOT NULL and first key
        // column, while account is (false, 0), nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnsLoginEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsLoginEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("realName", new TableInfo.Column("realName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("compId", new TableInfo.Column("compId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("compName", new TableInfo.Column("compName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("compCode", new TableInfo.Column("compCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("compNature", new TableInfo.Column("compNature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("compNo", new TableInfo.Column("compNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("dwCode", new TableInfo.Column("dwCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("areaCode", new TableInfo.Column("areaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("jgLb", new TableInfo.Column("jgLb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("permissionsMap", new TableInfo.Column("permissionsMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("jinghao", new TableInfo.Column("jinghao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("idcard", new TableInfo.Column("idcard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("needChangePasswd", new TableInfo.Column("needChangePasswd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("loginCount", new TableInfo.Column("loginCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("loginTimestamp", new TableInfo.Column("loginTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the table must have no foreign keys and no indices; an index
        // added to the file by hand would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginEntity = new TableInfo("LoginEntity", _columnsLoginEntity, _foreignKeysLoginEntity, _indicesLoginEntity);
        final TableInfo _existingLoginEntity = TableInfo.read(db, "LoginEntity");
        // A missing table also fails here, because reading it finds no columns to match the
        // expected ones.
        if (! _infoLoginEntity.equals(_existingLoginEntity)) {
          // The message names the table and the entity class and prints the expected and found
          // layouts one after the other, which shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "LoginEntity(cn.zenmerio.jdwl.bean.db.LoginEntity).\n"
                  + " Expected:\n" + _infoLoginEntity + "\n"
                  + " Found:\n" + _existingLoginEntity);
        }
        // MapEntity has six columns: five NOT NULL data columns plus the id key.
        final HashMap<String, TableInfo.Column> _columnsMapEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsMapEntity.put("ztId", new TableInfo.Column("ztId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapEntity.put("ztName", new TableInfo.Column("ztName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapEntity.put("ztLx", new TableInfo.Column("ztLx", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapEntity.put("ztWeidu", new TableInfo.Column("ztWeidu", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapEntity.put("ztJindu", new TableInfo.Column("ztJindu", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is key position 1 and NOT NULL, matching the INTEGER PRIMARY KEY declared in
        // createAllTables.
        _columnsMapEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapEntity = new TableInfo("MapEntity", _columnsMapEntity, _foreignKeysMapEntity, _indicesMapEntity);
        final TableInfo _existingMapEntity = TableInfo.read(db, "MapEntity");
        if (! _infoMapEntity.equals(_existingMapEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MapEntity(cn.zenmerio.jdwl.bean.db.MapEntity).\n"
                  + " Expected:\n" + _infoMapEntity + "\n"
                  + " Found:\n" + _existingMapEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFunctionEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsFunctionEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // resId is NOT NULL while name, className and userId may be null, the same as the CREATE
        // statement.
        _columnsFunctionEntity.put("resId", new TableInfo.Column("resId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionEntity.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFunctionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFunctionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFunctionEntity = new TableInfo("FunctionEntity", _columnsFunctionEntity, _foreignKeysFunctionEntity, _indicesFunctionEntity);
        final TableInfo _existingFunctionEntity = TableInfo.read(db, "FunctionEntity");
        if (! _infoFunctionEntity.equals(_existingFunctionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FunctionEntity(cn.zenmerio.jdwl.bean.db.FunctionEntity).\n"
                  + " Expected:\n" + _infoFunctionEntity + "\n"
                  + " Found:\n" + _existingFunctionEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLoginAccountEntity = new HashMap<String, TableInfo.Column>(1);
        // account is both NOT NULL and the sole key column, position 1.
        _columnsLoginAccountEntity.put("account", new TableInfo.Column("account", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginAccountEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginAccountEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginAccountEntity = new TableInfo("LoginAccountEntity", _columnsLoginAccountEntity, _foreignKeysLoginAccountEntity, _indicesLoginAccountEntity);
        final TableInfo _existingLoginAccountEntity = TableInfo.read(db, "LoginAccountEntity");
        if (! _infoLoginAccountEntity.equals(_existingLoginAccountEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LoginAccountEntity(cn.zenmerio.jdwl.bean.db.LoginAccountEntity).\n"
                  + " Expected:\n" + _infoLoginAccountEntity + "\n"
                  + " Found:\n" + _existingLoginAccountEntity);
        }
        // The map holds 18 columns: 17 NOT NULL counters plus the id key at position 1.
        final HashMap<String, TableInfo.Column> _columnsMainCompanyData = new HashMap<String, TableInfo.Column>(18);
        _columnsMainCompanyData.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("jdTotal", new TableInfo.Column("jdTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("wlTotal", new TableInfo.Column("wlTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("jdFgsCount", new TableInfo.Column("jdFgsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("jdYybCount", new TableInfo.Column("jdYybCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("jdFjzxCount", new TableInfo.Column("jdFjzxCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("jdMdwdCount", new TableInfo.Column("jdMdwdCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("jdCcjdCount", new TableInfo.Column("jdCcjdCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("wlyqCount", new TableInfo.Column("wlyqCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("wlZgsCount", new TableInfo.Column("wlZgsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("wlddCount", new TableInfo.Column("wlddCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("wlxxCount", new TableInfo.Column("wlxxCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("wlCcjdCount", new TableInfo.Column("wlCcjdCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("personCount", new TableInfo.Column("personCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("carCount", new TableInfo.Column("carCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("kdgCount", new TableInfo.Column("kdgCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("ajjCount", new TableInfo.Column("ajjCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCompanyData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainCompanyData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainCompanyData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainCompanyData = new TableInfo("MainCompanyData", _columnsMainCompanyData, _foreignKeysMainCompanyData, _indicesMainCompanyData);
        final TableInfo _existingMainCompanyData = TableInfo.read(db, "MainCompanyData");
        if (! _infoMainCompanyData.equals(_existingMainCompanyData)) {
          return new RoomOpenHelper.ValidationResult(false, "MainCompanyData(cn.zenmerio.jdwl.bean.db.MainCompanyData).\n"
                  + " Expected:\n" + _infoMainCompanyData + "\n"
                  + " Found:\n" + _existingMainCompanyData);
        }
        final HashMap<String, TableInfo.Column> _columnsMainTodayData = new HashMap<String, TableInfo.Column>(5);
        _columnsMainTodayData.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // total is checked as TEXT, so a file where this column was INTEGER would fail validation
        // unless a migration converted it.
        _columnsMainTodayData.put("total", new TableInfo.Column("total", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTodayData.put("jdCount", new TableInfo.Column("jdCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTodayData.put("wlCount", new TableInfo.Column("wlCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTodayData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainTodayData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainTodayData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainTodayData = new TableInfo("MainTodayData", _columnsMainTodayData, _foreignKeysMainTodayData, _indicesMainTodayData);
        final TableInfo _existingMainTodayData = TableInfo.read(db, "MainTodayData");
        if (! _infoMainTodayData.equals(_existingMainTodayData)) {
          return new RoomOpenHelper.ValidationResult(false, "MainTodayData(cn.zenmerio.jdwl.bean.db.MainTodayData).\n"
                  + " Expected:\n" + _infoMainTodayData + "\n"
                  + " Found:\n" + _existingMainTodayData);
        }
        // MainAqjcData has four NOT NULL counters plus the id key.
        final HashMap<String, TableInfo.Column> _columnsMainAqjcData = new HashMap<String, TableInfo.Column>(5);
        _columnsMainAqjcData.put("policeCount", new TableInfo.Column("policeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAqjcData.put("checkCompCount", new TableInfo.Column("checkCompCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAqjcData.put("dangerCount", new TableInfo.Column("dangerCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAqjcData.put("dangerZhenggaiCount", new TableInfo.Column("dangerZhenggaiCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAqjcData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainAqjcData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainAqjcData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainAqjcData = new TableInfo("MainAqjcData", _columnsMainAqjcData, _foreignKeysMainAqjcData, _indicesMainAqjcData);
        final TableInfo _existingMainAqjcData = TableInfo.read(db, "MainAqjcData");
        if (! _infoMainAqjcData.equals(_existingMainAqjcData)) {
          return new RoomOpenHelper.ValidationResult(false, "MainAqjcData(cn.zenmerio.jdwl.bean.db.MainAqjcData).\n"
                  + " Expected:\n" + _infoMainAqjcData + "\n"
                  + " Found:\n" + _existingMainAqjcData);
        }
        // MainWarningData has six NOT NULL counters plus the id key.
        final HashMap<String, TableInfo.Column> _columnsMainWarningData = new HashMap<String, TableInfo.Column>(7);
        _columnsMainWarningData.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainWarningData.put("todayCount", new TableInfo.Column("todayCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainWarningData.put("zzryCount", new TableInfo.Column("zzryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainWarningData.put("mgwzCount", new TableInfo.Column("mgwzCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainWarningData.put("bukongCount", new TableInfo.Column("bukongCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainWarningData.put("beishenCount", new TableInfo.Column("beishenCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainWarningData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainWarningData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainWarningData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainWarningData = new TableInfo("MainWarningData", _columnsMainWarningData, _foreignKeysMainWarningData, _indicesMainWarningData);
        final TableInfo _existingMainWarningData = TableInfo.read(db, "MainWarningData");
        if (! _infoMainWarningData.equals(_existingMainWarningData)) {
          return new RoomOpenHelper.ValidationResult(false, "MainWarningData(cn.zenmerio.jdwl.bean.db.MainWarningData).\n"
                  + " Expected:\n" + _infoMainWarningData + "\n"
                  + " Found:\n" + _existingMainWarningData);
        }
        final HashMap<String, TableInfo.Column> _columnsMainAreaData = new HashMap<String, TableInfo.Column>(16);
        // areaName is the only key column, so this table's check expects no id column.
        _columnsMainAreaData.put("areaName", new TableInfo.Column("areaName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("compTotal", new TableInfo.Column("compTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("jdCompTotal", new TableInfo.Column("jdCompTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("wlCompTotal", new TableInfo.Column("wlCompTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("personTotal", new TableInfo.Column("personTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("kdgTotal", new TableInfo.Column("kdgTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("ajjTotal", new TableInfo.Column("ajjTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("aqjcZhenggaiCount", new TableInfo.Column("aqjcZhenggaiCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("aqjcYundanCount", new TableInfo.Column("aqjcYundanCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("aqjcWangdianCount", new TableInfo.Column("aqjcWangdianCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("aqjcRenyuanCount", new TableInfo.Column("aqjcRenyuanCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("aqjcTingyeCount", new TableInfo.Column("aqjcTingyeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("aqjcJingliCount", new TableInfo.Column("aqjcJingliCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("aqjcYinhuanCount", new TableInfo.Column("aqjcYinhuanCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainAreaData.put("aqjcJianchaCount", new TableInfo.Column("aqjcJianchaCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // aqjcFugaiRate is TEXT while every other column except areaName is INTEGER.
        _columnsMainAreaData.put("aqjcFugaiRate", new TableInfo.Column("aqjcFugaiRate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainAreaData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainAreaData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainAreaData = new TableInfo("MainAreaData", _columnsMainAreaData, _foreignKeysMainAreaData, _indicesMainAreaData);
        final TableInfo _existingMainAreaData = TableInfo.read(db, "MainAreaData");
        if (! _infoMainAreaData.equals(_existingMainAreaData)) {
          return new RoomOpenHelper.ValidationResult(false, "MainAreaData(cn.zenmerio.jdwl.bean.db.MainAreaData).\n"
                  + " Expected:\n" + _infoMainAreaData + "\n"
                  + " Found:\n" + _existingMainAreaData);
        }
        final HashMap<String, TableInfo.Column> _columnsMainOfficeData = new HashMap<String, TableInfo.Column>(3);
        // officeName is the key; the two list-named columns are plain TEXT in the schema.
        _columnsMainOfficeData.put("officeName", new TableInfo.Column("officeName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainOfficeData.put("compTypeList", new TableInfo.Column("compTypeList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainOfficeData.put("personTypeList", new TableInfo.Column("personTypeList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainOfficeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainOfficeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainOfficeData = new TableInfo("MainOfficeData", _columnsMainOfficeData, _foreignKeysMainOfficeData, _indicesMainOfficeData);
        final TableInfo _existingMainOfficeData = TableInfo.read(db, "MainOfficeData");
        if (! _infoMainOfficeData.equals(_existingMainOfficeData)) {
          return new RoomOpenHelper.ValidationResult(false, "MainOfficeData(cn.zenmerio.jdwl.bean.db.MainOfficeData).\n"
                  + " Expected:\n" + _infoMainOfficeData + "\n"
                  + " Found:\n" + _existingMainOfficeData);
        }
        // Reached only when all ten tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dbd3a4e256912f8025b201ec0b583eae", "07a0d90c00ad93ffda8bff4291091e49");
    // The name comes from the database configuration; a null name makes the helper use an
    // in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is created but the file is opened only when a database is first requested from
    // it, which is when the delegate callbacks above run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the ten tables whose changes observers can watch; both maps are empty because this
  // schema declares no FTS shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LoginEntity","MapEntity","FunctionEntity","LoginAccountEntity","MainCompanyData","MainTodayData","MainAqjcData","MainWarningData","MainAreaData","MainOfficeData");
  }

  // Deletes every row but keeps the tables. It throws if called on the main thread unless
  // main-thread queries were allowed on the builder.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction, so if any of them throws, endTransaction runs
      // without the success mark and no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LoginEntity`");
      _db.execSQL("DELETE FROM `MapEntity`");
      _db.execSQL("DELETE FROM `FunctionEntity`");
      _db.execSQL("DELETE FROM `LoginAccountEntity`");
      _db.execSQL("DELETE FROM `MainCompanyData`");
      _db.execSQL("DELETE FROM `MainTodayData`");
      _db.execSQL("DELETE FROM `MainAqjcData`");
      _db.execSQL("DELETE FROM `MainWarningData`");
      _db.execSQL("DELETE FROM `MainAreaData`");
      _db.execSQL("DELETE FROM `MainOfficeData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block runs after success and after rollback alike; a FULL WAL checkpoint
      // copies logged pages into the main file, and the cursor is closed at once because only the
      // side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction; when it runs it rebuilds the file and returns the space the deleted
      // rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation says it needs; Room
  // compares this with the converters given to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapDao.class, MapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FunctionDao.class, FunctionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginAccountDao.class, LoginAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MainDao.class, MainDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration needs a spec class.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so Arrays.asList() yields an empty list and every version
  // change relies on migrations supplied through the configuration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked locking: the volatile field is read without a lock first; only when it is null
  // does the thread lock this database, check again and build the DAO, so at most one instance is
  // created even if threads race.
  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  // Same lazy pattern as loginDao, guarded by the same lock on this database, so creating
  // different DAOs also takes turns.
  @Override
  public MapDao mapDao() {
    if (_mapDao != null) {
      return _mapDao;
    } else {
      synchronized(this) {
        if(_mapDao == null) {
          _mapDao = new MapDao_Impl(this);
        }
        return _mapDao;
      }
    }
  }

  // Same lazy pattern; the DAO is built with this database so its queries use the shared open
  // helper.
  @Override
  public FunctionDao functionDao() {
    if (_functionDao != null) {
      return _functionDao;
    } else {
      synchronized(this) {
        if(_functionDao == null) {
          _functionDao = new FunctionDao_Impl(this);
        }
        return _functionDao;
      }
    }
  }

  // Same lazy pattern; after the first call the cached instance is returned without taking the
  // lock.
  @Override
  public LoginAccountDao loginAccountDao() {
    if (_loginAccountDao != null) {
      return _loginAccountDao;
    } else {
      synchronized(this) {
        if(_loginAccountDao == null) {
          _loginAccountDao = new LoginAccountDao_Impl(this);
        }
        return _loginAccountDao;
      }
    }
  }

  // Same lazy pattern; the null check inside the lock keeps a second waiting thread from building
  // another instance.
  @Override
  public MainDao mainDao() {
    if (_mainDao != null) {
      return _mainDao;
    } else {
      synchronized(this) {
        if(_mainDao == null) {
          _mainDao = new MainDao_Impl(this);
        }
        return _mainDao;
      }
    }
  }
}
