/*
 * Carries three separately named lists of point records, each record holding two doubles, a name,
 * a type string and an id string. Both classes implement Serializable, so Java serialization can
 * write the whole result, lists included, as long as the list implementations are serializable
 * too.
 */
package cn.bradelin.gzdeliverylogistics.modules.main.model;

import java.io.Serializable;
import java.util.List;

public class MapDataResult implements Serializable{

    /**
     * Each list stays null until its setter runs, so callers must check before iterating.
     */
    private List<MapData> danwei;
    private List<MapData> anjianji;
    private List<MapData> moduan;

    public List<MapData> getDanwei() {
        return danwei;
    }

    public void setDanwei(List<MapData> danwei) {
        this.danwei = danwei;
    }

    public List<MapData> getAnjianji() {
        return anjianji;
    }

    public void setAnjianji(List<MapData> anjianji) {
        this.anjianji = anjianji;
    }

    public List<MapData> getModuan() {
        return moduan;
    }

    public void setModuan(List<MapData> moduan) {
        this.moduan = moduan;
    }

    /**
     * Static nested, so instances hold no reference to an outer object. Serializable because the
     * outer object's lists store them.
     */
    public static class MapData implements Serializable{

        private double ztWeidu;
        private String ztName;
        private double ztJindu;
        private String ztLx;
        private String ztId;
        public MapData(){
        }

        /**
         * The doubles are the first and third arguments with a string between them, so swapping
         * ztWeidu and ztJindu compiles without error.
         */
        public MapData(double ztWeidu, String ztName, double ztJindu, String ztLx, String ztId) {
            this.ztWeidu = ztWeidu;
            this.ztName = ztName;
            this.ztJindu = ztJindu;
            this.ztLx = ztLx;
            this.ztId = ztId;
        }

        public String getZtId() {
            return ztId;
        }

        public void setZtId(String ztId) {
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
    }


}
