/*
 * Realm-stored area record keyed by its unique id string; parentId and name are plain strings kept
 * exactly as set, with no checks in the accessors and one stored row per id.
 */
package cn.bradelin.gzdeliverylogistics.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 描述：地区实体
 */
public class AreaRealm extends RealmObject {
    @PrimaryKey
    private String id;
    private String parentId;
    private String name;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
