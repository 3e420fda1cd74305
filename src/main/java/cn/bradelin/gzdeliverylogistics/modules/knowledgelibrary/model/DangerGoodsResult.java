/*
 * Carries one dangerous-goods record as a plain property bag: identity and timestamps, names,
 * classification codes, physical and chemical measurements, hazard, first-aid and emergency notes,
 * precautions, packaging and environmental data. Every field except leixing is a String that stays
 * null until its setter runs; leixing is an int and reads 0 until set. Getters return the stored
 * value unchanged and setters overwrite it, with no validation, conversion or link between fields.
 * Any record may therefore be only partly filled, and callers must expect null from any text
 * property.
 */
package cn.bradelin.gzdeliverylogistics.modules.knowledgelibrary.model;

/**
 * 危化品类
 */

public class DangerGoodsResult {
    /**
     * Kept as text with no format or uniqueness check, so nothing here stops two records from
     * sharing an id.
     */
    private String id;
    /**
     * Both timestamps are raw strings. Sorting them as text matches time order only when the
     * format uses fixed-width fields with the most significant part first, and an unparseable
     * value is noticed only by the code that parses it.
     */
    private String createDate; //创建时间
    private String updateDate; //更新时间
    private String nameCn; //名称中文
    /**
     * The second names are separate fields with no fallback. A record can have nameCn2 set while
     * nameCn is null, so a display that wants any name must check each one.
     */
    private String nameCn2; //名称中文2
    private String nameEn; //名称英文
    private String nameEn2; //名称英文2
    private String wxxlb; //危险性类别
    /**
     * The only primitive field. When never set it reads 0, which cannot be told apart from a real
     * 0, and unlike the text fields it can never be null.
     */
    private int leixing; //类型
    private String wxhwbh; //危险货物编号
    /**
     * Codes such as un and cas are held as text, which keeps leading zeros and the hyphens of CAS
     * numbers that a numeric type would lose or reject.
     */
    private String un; //un
    private String cas; //cas
    private String fzs;
    private String fzl; //分子量
    /**
     * The measured properties from here on are stored as text, so units, ranges and remarks
     * survive. Any arithmetic, unit conversion or numeric sort must parse them first, and a range
     * such as 16-18 would need its own rule.
     */
    private String rd; //熔点
    private String fd; //沸点
    private String xdmd; //相对密度（水=1）
    private String xdzqmd; //相对蒸汽密度（空气=1）
    private String bhzqy; //饱和蒸气压
    private String rsr; //燃烧热
    private String ljyl; //临介压力
    private String ljwd; //临介温度
    private String sd;
    private String yrwd; //引燃温度
    /**
     * The two explosive limits arrive as separate strings; nothing here checks that the upper
     * limit exceeds the lower one.
     */
    private String bzsx; //爆炸上限
    private String bzxx; //爆炸下限
    private String rjx; //溶解性
    private String zyyt; //主要用途
    private String wgyxz;
    /**
     * The hazard, health, fire-fighting and emergency fields that follow are free text of any
     * length, and this class imposes no limit, so layout code must cope with long passages.
     */
    private String rbwx; //燃爆危险
    private String wxtx; //危险特性
    private String yhrscw; //有害燃烧产物
    private String jkwh; //健康危害
    private String mhff; //灭火方法
    private String jpw; //禁配物
    private String yjcl; //应急处理
    private String pfjc;
    private String yjjc;
    /**
     * First-aid text is split by exposure route, and each route's field may be null independently
     * of the others.
     */
    private String xr; //吸入
    private String sr; //食入
    private String jxdx;

    /**
     * This group has no field comments. Its getters and setters treat it exactly like the
     * commented fields, returning and storing text unchanged.
     */
    private String zyjcxz;
    private String gckz;
    private String hxxtfh;
    private String yjfh;
    private String stfh;
    private String sfh;
    private String qtfh; //其他
    /**
     * The handling, storage and transport notes are independent strings; filling one never fills
     * the others.
     */
    private String czzysx; //操作注意事项
    private String cczysx; // 储存注意事项
    private String yszysx; // 运输注意事项
    private String wdx;
    private String fqwxz;
    private String fqczff;

    private String fqzysx;
    /**
     * The packaging mark, group and method are separate text fields with no cross-check between
     * them.
     */
    private String bzbz; //包装标志
    private String bzlb; //包装类别
    private String bzff; //包装

    /**
     * This text is separate from wxxlb and leixing. Nothing keeps the three consistent, so
     * updating one leaves the others unchanged.
     */
    private String flxx; //分类信息
    private String qrtj;
    private String hjwh; //环境危害

    private String cjx;
    private String jhwh;
    private String fjcw;
    private String yjxhmxdx;

    private String zjx;
    private String bmjcdtj;
    private String xbsfpxsdds;
    private String zmx;
    private String ztbx;
    private String qtyhzy;
    /**
     * modified is distinct from updateDate, and no setter touches the other, so the two can
     * disagree and calling code must choose which one to read.
     */
    private String modified;
    private String zycf;
    private String jcff;

    /**
     * Returns null until setId is called; the same holds for every String getter in this class.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getNameCn2() {
        return nameCn2;
    }

    public void setNameCn2(String nameCn2) {
        this.nameCn2 = nameCn2;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameEn2() {
        return nameEn2;
    }

    public void setNameEn2(String nameEn2) {
        this.nameEn2 = nameEn2;
    }

    public String getWxxlb() {
        return wxxlb;
    }

    public void setWxxlb(String wxxlb) {
        this.wxxlb = wxxlb;
    }

    public int getLeixing() {
        return leixing;
    }

    /**
     * Accepts any int, including negatives; no range or allowed set of codes is checked here.
     */
    public void setLeixing(int leixing) {
        this.leixing = leixing;
    }

    public String getWxhwbh() {
        return wxhwbh;
    }

    public void setWxhwbh(String wxhwbh) {
        this.wxhwbh = wxhwbh;
    }

    public String getUn() {
        return un;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public String getCas() {
        return cas;
    }

    /**
     * Stores the value exactly as passed, with no check of CAS format or check digit, so a
     * malformed number reaches display as it was set.
     */
    public void setCas(String cas) {
        this.cas = cas;
    }

    public String getFzs() {
        return fzs;
    }

    public void setFzs(String fzs) {
        this.fzs = fzs;
    }

    public String getFzl() {
        return fzl;
    }

    public void setFzl(String fzl) {
        this.fzl = fzl;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public String getFd() {
        return fd;
    }

    public void setFd(String fd) {
        this.fd = fd;
    }

    public String getXdmd() {
        return xdmd;
    }

    public void setXdmd(String xdmd) {
        this.xdmd = xdmd;
    }

    public String getXdzqmd() {
        return xdzqmd;
    }

    public void setXdzqmd(String xdzqmd) {
        this.xdzqmd = xdzqmd;
    }

    public String getBhzqy() {
        return bhzqy;
    }

    public void setBhzqy(String bhzqy) {
        this.bhzqy = bhzqy;
    }

    public String getRsr() {
        return rsr;
    }

    public void setRsr(String rsr) {
        this.rsr = rsr;
    }

    public String getLjyl() {
        return ljyl;
    }

    public void setLjyl(String ljyl) {
        this.ljyl = ljyl;
    }

    public String getLjwd() {
        return ljwd;
    }

    public void setLjwd(String ljwd) {
        this.ljwd = ljwd;
    }

    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public String getYrwd() {
        return yrwd;
    }

    public void setYrwd(String yrwd) {
        this.yrwd = yrwd;
    }

    public String getBzsx() {
        return bzsx;
    }

    public void setBzsx(String bzsx) {
        this.bzsx = bzsx;
    }

    public String getBzxx() {
        return bzxx;
    }

    public void setBzxx(String bzxx) {
        this.bzxx = bzxx;
    }

    public String getRjx() {
        return rjx;
    }

    public void setRjx(String rjx) {
        this.rjx = rjx;
    }

    public String getZyyt() {
        return zyyt;
    }

    public void setZyyt(String zyyt) {
        this.zyyt = zyyt;
    }

    public String getWgyxz() {
        return wgyxz;
    }

    public void setWgyxz(String wgyxz) {
        this.wgyxz = wgyxz;
    }

    public String getRbwx() {
        return rbwx;
    }

    public void setRbwx(String rbwx) {
        this.rbwx = rbwx;
    }

    public String getWxtx() {
        return wxtx;
    }

    public void setWxtx(String wxtx) {
        this.wxtx = wxtx;
    }

    public String getYhrscw() {
        return yhrscw;
    }

    public void setYhrscw(String yhrscw) {
        this.yhrscw = yhrscw;
    }

    public String getJkwh() {
        return jkwh;
    }

    public void setJkwh(String jkwh) {
        this.jkwh = jkwh;
    }

    public String getMhff() {
        return mhff;
    }

    public void setMhff(String mhff) {
        this.mhff = mhff;
    }

    public String getJpw() {
        return jpw;
    }

    public void setJpw(String jpw) {
        this.jpw = jpw;
    }

    public String getYjcl() {
        return yjcl;
    }

    public void setYjcl(String yjcl) {
        this.yjcl = yjcl;
    }

    public String getPfjc() {
        return pfjc;
    }

    public void setPfjc(String pfjc) {
        this.pfjc = pfjc;
    }

    public String getYjjc() {
        return yjjc;
    }

    public void setYjjc(String yjjc) {
        this.yjjc = yjjc;
    }

    public String getXr() {
        return xr;
    }

    public void setXr(String xr) {
        this.xr = xr;
    }

    public String getSr() {
        return sr;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public String getJxdx() {
        return jxdx;
    }

    public void setJxdx(String jxdx) {
        this.jxdx = jxdx;
    }

    public String getZyjcxz() {
        return zyjcxz;
    }

    public void setZyjcxz(String zyjcxz) {
        this.zyjcxz = zyjcxz;
    }

    public String getGckz() {
        return gckz;
    }

    public void setGckz(String gckz) {
        this.gckz = gckz;
    }

    public String getHxxtfh() {
        return hxxtfh;
    }

    public void setHxxtfh(String hxxtfh) {
        this.hxxtfh = hxxtfh;
    }

    public String getYjfh() {
        return yjfh;
    }

    public void setYjfh(String yjfh) {
        this.yjfh = yjfh;
    }

    public String getStfh() {
        return stfh;
    }

    public void setStfh(String stfh) {
        this.stfh = stfh;
    }

    public String getSfh() {
        return sfh;
    }

    public void setSfh(String sfh) {
        this.sfh = sfh;
    }

    public String getQtfh() {
        return qtfh;
    }

    public void setQtfh(String qtfh) {
        this.qtfh = qtfh;
    }

    public String getCzzysx() {
        return czzysx;
    }

    public void setCzzysx(String czzysx) {
        this.czzysx = czzysx;
    }

    public String getCczysx() {
        return cczysx;
    }

    public void setCczysx(String cczysx) {
        this.cczysx = cczysx;
    }

    public String getYszysx() {
        return yszysx;
    }

    public void setYszysx(String yszysx) {
        this.yszysx = yszysx;
    }

    public String getWdx() {
        return wdx;
    }

    public void setWdx(String wdx) {
        this.wdx = wdx;
    }

    public String getFqwxz() {
        return fqwxz;
    }

    public void setFqwxz(String fqwxz) {
        this.fqwxz = fqwxz;
    }

    public String getFqczff() {
        return fqczff;
    }

    public void setFqczff(String fqczff) {
        this.fqczff = fqczff;
    }

    public String getFqzysx() {
        return fqzysx;
    }

    public void setFqzysx(String fqzysx) {
        this.fqzysx = fqzysx;
    }

    public String getBzbz() {
        return bzbz;
    }

    public void setBzbz(String bzbz) {
        this.bzbz = bzbz;
    }

    public String getBzlb() {
        return bzlb;
    }

    public void setBzlb(String bzlb) {
        this.bzlb = bzlb;
    }

    public String getBzff() {
        return bzff;
    }

    public void setBzff(String bzff) {
        this.bzff = bzff;
    }

    public String getFlxx() {
        return flxx;
    }

    public void setFlxx(String flxx) {
        this.flxx = flxx;
    }

    public String getQrtj() {
        return qrtj;
    }

    public void setQrtj(String qrtj) {
        this.qrtj = qrtj;
    }

    public String getHjwh() {
        return hjwh;
    }

    public void setHjwh(String hjwh) {
        this.hjwh = hjwh;
    }

    /**
     * The accessors from here on follow a different order from the field list, so find a property
     * by name rather than by its position in the file.
     */
    public String getZycf() {
        return zycf;
    }

    public void setZycf(String zycf) {
        this.zycf = zycf;
    }

    public String getJcff() {
        return jcff;
    }

    public void setJcff(String jcff) {
        this.jcff = jcff;
    }

    public String getXbsfpxsdds() {
        return xbsfpxsdds;
    }

    public void setXbsfpxsdds(String xbsfpxsdds) {
        this.xbsfpxsdds = xbsfpxsdds;
    }

    public String getBmjcdtj() {
        return bmjcdtj;
    }

    public void setBmjcdtj(String bmjcdtj) {
        this.bmjcdtj = bmjcdtj;
    }

    public String getJhwh() {
        return jhwh;
    }

    public void setJhwh(String jhwh) {
        this.jhwh = jhwh;
    }

    public String getFjcw() {
        return fjcw;
    }

    public void setFjcw(String fjcw) {
        this.fjcw = fjcw;
    }

    public String getYjxhmxdx() {
        return yjxhmxdx;
    }

    public void setYjxhmxdx(String yjxhmxdx) {
        this.yjxhmxdx = yjxhmxdx;
    }

    public String getCjx() {
        return cjx;
    }

    public void setCjx(String cjx) {
        this.cjx = cjx;
    }

    public String getZmx() {
        return zmx;
    }

    public void setZmx(String zmx) {
        this.zmx = zmx;
    }

    public String getZtbx() {
        return ztbx;
    }

    public void setZtbx(String ztbx) {
        this.ztbx = ztbx;
    }

    public String getZjx() {
        return zjx;
    }

    public void setZjx(String zjx) {
        this.zjx = zjx;
    }

    public String getQtyhzy() {
        return qtyhzy;
    }

    public void setQtyhzy(String qtyhzy) {
        this.qtyhzy = qtyhzy;
    }

    /**
     * Returns the stored text as given; nothing in this class stamps or updates it automatically.
     */
    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }
}
