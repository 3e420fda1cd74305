/*
 * Realm-stored map point that also serves as a clustering item: getPosition builds a LatLng from
 * the stored latitude and longitude, and getBitmapDescriptor turns the type code ztLx into a
 * marker icon from drawable resources. Identity for equals and hashCode rests solely on the ztId
 * primary key, so two copies of the same point with different names or coordinates compare equal.
 */
package cn.bradelin.gzdeliverylogistics.realm;

import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.clusterutil.clustering.ClusterItem;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 描述：地图节点职能
 */
public class MapItemRealm extends RealmObject implements ClusterItem {
    /**
     * Realm keeps at most one stored row per ztId, and equals and hashCode depend on this field
     * alone.
     */
    @PrimaryKey
    private String ztId;//中心编号
    private double ztWeidu;//纬度
    private String ztName;//中心名称
    private double ztJindu;//经度
    private String ztLx;//网点类型

    /**
     * No-argument constructor that Realm needs in order to create instances when it reads rows.
     */
    public MapItemRealm() {
    }

    /**
     * Argument order is latitude, name, longitude, type, id, so the two coordinates are not
     * adjacent; swapping them moves the marker.
     */
    public MapItemRealm(double ztWeidu, String ztName, double ztJindu, String ztLx, String ztId) {
        this.ztWeidu = ztWeidu;
        this.ztName = ztName;
        this.ztJindu = ztJindu;
        this.ztLx = ztLx;
        this.ztId = ztId;
    }

    public double getZtWeidu() {
        return ztWeidu;
    }

    public void setZtWeidu(double ztWeidu) {
        this.ztWeidu = ztWeidu;
    }

    public String getZtName() {
        return ztName;
    }

    public void setZtName(String ztName) {
        this.ztName = ztName;
    }

    public double getZtJindu() {
        return ztJindu;
    }

    public void setZtJindu(double ztJindu) {
        this.ztJindu = ztJindu;
    }

    public String getZtLx() {
        return ztLx;
    }

    public void setZtLx(String ztLx) {
        this.ztLx = ztLx;
    }

    public String getZtId() {
        return ztId;
    }

    public void setZtId(String ztId) {
        this.ztId = ztId;
    }

    @Override
    public LatLng getPosition() {
        // LatLng takes latitude first, so ztWeidu goes before ztJindu.
        return new LatLng(ztWeidu, ztJindu);
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // Recomputed on each call, so a new BitmapDescriptor is created from the resource every
        // time.
        return getMarkerBm(getZtLx());
    }

    /*
        获取网点图标
     */
    private BitmapDescriptor getMarkerBm(String bankLx) {
        BitmapDescriptor bitmapDescriptor = null;

        // Switching on a String throws NullPointerException when ztLx is null, so a type must be
        // set before the icon is requested.
        switch (bankLx) {
            case "10":
                //总公司
                bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.drawable.zonggongsi5);
                break;

            case "20":
                //分公司
                bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.drawable.fengongsi5);
                break;

            case "30":
                //营业网点
                bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.drawable.yingyebu5);
                break;

            case "31":
                //分拣中心
                bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.drawable.fenjianzhongxin5);
                break;

            case "32":
                //仓储
                bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.drawable.cangchu5);
                break;

            case "40":
                //末端网点
                bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.drawable.moduanwangdian5);
                break;

            case "45":
                //物流点
                bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.drawable.wuliudian5);
                break;

            case "15":
                //物流园区
                bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.drawable.wuliuyuanqu5);
                break;

            case "anjianji":
                //安检机
                bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.drawable.anjiangji5);
                break;

            case "moduan":
                bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.drawable.zhineng5);
                break;

            // Any unmatched code, e.g. "99", gets the same icon as "10".
            default:
                //总公司
                bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.drawable.zonggongsi5);
                break;
        }
        return bitmapDescriptor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        else if (obj instanceof MapItemRealm) {
            MapItemRealm ptCenter = (MapItemRealm) obj;
            // Only ztId is compared; coordinates, name and type are ignored.
            return this.ztId.equals(ptCenter.ztId);
        } else
            return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0; otherwise the id string's hash is used, keeping items that are
        // equal by ztId in the same hash bucket.
        return ztId != null ? ztId.hashCode() : 0;
    }
}
