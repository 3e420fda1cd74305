/*
 * Copies one page of Realm query results into unmanaged objects that stay usable after the
 * instance is closed; pageIndex is an item offset, not a page number.
 */
package cn.bradelin.gzdeliverylogistics.realm;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：Realm数据库分页查询类
 */
public class RealmDao {
    public static <E extends RealmModel> List<E> getLimitList(
            RealmResults<E> results,
            int pageIndex,
            int pageSize) {
        List<E> datas = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        if (results.size() != 0) {
            // E.g. pageIndex 20 and pageSize 10 copy items 20 to 29; the loop stops at the end of
            // the results, and empty results give an empty list.
            for (int i = pageIndex; i < (pageIndex + pageSize); i++) {
                if (i < results.size())
                    datas.add(realm.copyFromRealm(results.get(i)));
                else
                    break;
            }
        }
        realm.close();
        return datas;
    }
}
