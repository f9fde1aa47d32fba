package px.beverage.posdb.vchitem;

import app.db.query.DbObject;

import java.util.ArrayList;

import pos.model.InvVoucher;

import px.beverage.posdb.q.Q_VchItems;

public class CatSummaryList implements  Q_VchItems {

    public CatSummaryList() {

    }

    /**
     * No voucher group filter is applied, so categories from every voucher type in the range are
     * returned.
     */
    public ArrayList<InvVoucher> getCatList( long from, long to, boolean loadPacking) {
        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        // With packing there is one row per category, packing and unit value.
        db.setQuery(loadPacking ? DISTINCT_CATEGORIES_WITH_PACKING : DISTINCT_CATEGORIES);
        db.bindParam(from);
        db.bindParam(to);

        return db.getAll();
    }

    /**
     * VCH category wise list for each category
     *
     * @param from
     * @param to
     * @return
     */
    public ArrayList<InvVoucher> getProformaSummary(long from, long to, boolean loadPacking) {
        // Binds must follow the placeholder order: voucher group, then from, then to. Both dates
        // are inclusive.
        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        db.setQuery(loadPacking ? VCH_CAT_SUMMARY_WITH_PACKING : VCH_CAT_SUMMARY_WITHOUT_PACKING);
        db.bindParam("PROFORMA");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    /**
     * SALES category wise list for each category
     *
     * @param from
     * @param to
     * @return
     */
    public ArrayList<InvVoucher> getSalesSummary(long from, long to, boolean loadPacking) {
        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        db.setQuery(loadPacking ? VCH_CAT_SUMMARY_WITH_PACKING : VCH_CAT_SUMMARY_WITHOUT_PACKING);
        db.bindParam("SALE");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    /**
     * PURCHASE category wise list for each category
     *
     * @param from
     * @param to
     * @return
     */
    public ArrayList<InvVoucher> getPurchaseSummary(long from, long to, boolean loadPacking) {
        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        db.setQuery(loadPacking ? VCH_CAT_SUMMARY_WITH_PACKING : VCH_CAT_SUMMARY_WITHOUT_PACKING);
        db.bindParam("PURCHASE");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    /**
     * LOST category wise list for each category
     *
     * @param from
     * @param to
     * @return
     */
    public ArrayList<InvVoucher> getLostSummary(long from, long to, boolean loadPacking) {
        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        db.setQuery(loadPacking ? VCH_CAT_SUMMARY_WITH_PACKING : VCH_CAT_SUMMARY_WITHOUT_PACKING);
        // Lost items are summarised from the BREAKAGE voucher group.
        db.bindParam("BREAKAGE");
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

    ArrayList<InvVoucher> list = new ArrayList<>();
}
