/*
 * Realm migration hook that only fetches the dynamic schema and changes nothing for any old-to-new
 * version step.
 */
package cn.bradelin.gzdeliverylogistics.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * 描述：Realm数据库迁移类
 */
public class MyMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // DynamicRealm exposes an editable schema
        realm.getSchema();
    }
}
