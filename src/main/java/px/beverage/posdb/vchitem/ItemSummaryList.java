/*
 * Produces per-item summary reports from VIEW_INV_VOUCHER for one VCH_GROUP value and an inclusive
 * LONGDATE range, returning InvVoucher rows built by DbObject. The four methods run the same fixed
 * query and differ only in the VCH_GROUP string they bind first. Unlike the group summaries, the
 * split by PACKING and UNIT_VALUE is always on. Each call creates its own DbObject and does not
 * depend on earlier calls.
 */
package px.beverage.posdb.vchitem;

import app.db.query.DbObject;

import java.util.ArrayList;

import pos.model.InvVoucher;

import px.beverage.posdb.q.Q_VchItems;

public class ItemSummaryList implements Q_VchItems {

    ArrayList<InvVoucher> list = new ArrayList<>();

    public ItemSummaryList() {
    }

    //PROFORMA SUMMARY
    public ArrayList<InvVoucher> getProformaSummary(long from, long to) {
        DbObject<InvVoucher> vDbo = new DbObject(InvVoucher.class);
        // Each output row is one distinct combination of ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID
        // and UNIT_VALUE, and all five must stay in both the select list and GROUP BY. Adding a
        // plain column to one list but not the other breaks the grouping. INVOICE counts matching
        // rows with a non-null MASTER_ID, not distinct MASTER_ID values.
        vDbo.setQuery("SELECT ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, "
                + "UNIT_VALUE, "
                + " COUNT(MASTER_ID) AS INVOICE, "
                + " SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "
                + " SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "
                + " SUM(QNTY_BILLED) AS QNTY_BILLED, "
                + " SUM(QNTY_BL) AS QNTY_BL, "
                + " SUM(QNTY_LPL) AS QNTY_LPL, "
                + " SUM(MRP_TOTAL) AS MRP_TOTAL, "
                + " SUM(VAT_AMOUNT) AS VAT_AMOUNT, "
                + " SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "
                + " SUM(FEES) AS FEES, "
                + " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "
                + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "
                + " FROM VIEW_INV_VOUCHER " + " WHERE VCH_GROUP = ?"
                + " AND (LONGDATE >= ? AND LONGDATE <= ? ) "
                + " GROUP BY ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE "
                + " ORDER BY"
                + " CATEGORY_ID ASC, ITEM_NAME ASC, PACKING DESC ");
        // The first bind fills VCH_GROUP and the next two fill the lower and then the upper
        // LONGDATE bound, both inclusive. A from greater than to matches nothing.
        vDbo.bindParam("PROFORMA");
        vDbo.bindParam(from);
        vDbo.bindParam(to);
        // Rows come back sorted by CATEGORY_ID, then by ITEM_NAME alphabetically, then by PACKING
        // from highest to lowest, so each category's items sit together. A range with no matching
        // rows gives no rows.
        return vDbo.getAll();
    }

    //SALES SUMMARY
    public ArrayList<InvVoucher> getSalesSummary(long from, long to) {
        DbObject<InvVoucher> vDbo = new DbObject(InvVoucher.class);
        vDbo.setQuery("SELECT ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, "
                + "UNIT_VALUE, "
                + " COUNT(MASTER_ID) AS INVOICE, "
                + " SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "
                + " SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "
                + " SUM(QNTY_BILLED) AS QNTY_BILLED, "
                + " SUM(QNTY_BL) AS QNTY_BL, "
                + " SUM(QNTY_LPL) AS QNTY_LPL, "
                + " SUM(MRP_TOTAL) AS MRP_TOTAL, "
                + " SUM(VAT_AMOUNT) AS VAT_AMOUNT, "
                + " SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "
                + " SUM(FEES) AS FEES, "
                + " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "
                + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "
                + " FROM VIEW_INV_VOUCHER " + " WHERE VCH_GROUP = ?"
                + " AND (LONGDATE >= ? AND LONGDATE <= ? ) "
                + " GROUP BY ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE "
                + " ORDER BY"
                + " CATEGORY_ID ASC, ITEM_NAME ASC, PACKING DESC ");
        // Same query as getProformaSummary, restricted to VCH_GROUP SALE.
        vDbo.bindParam("SALE");
        vDbo.bindParam(from);
        vDbo.bindParam(to);
        return vDbo.getAll();
    }

    //PURCHASE SUMMARY
    public ArrayList<InvVoucher> getPurchaseSummary(long from, long to) {
        DbObject<InvVoucher> vDbo = new DbObject(InvVoucher.class);
        vDbo.setQuery("SELECT ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, "
                + "UNIT_VALUE, "
                + " COUNT(MASTER_ID) AS INVOICE, "
                + " SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "
                + " SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "
                + " SUM(QNTY_BILLED) AS QNTY_BILLED, "
                + " SUM(QNTY_BL) AS QNTY_BL, "
                + " SUM(QNTY_LPL) AS QNTY_LPL, "
                + " SUM(MRP_TOTAL) AS MRP_TOTAL, "
                + " SUM(VAT_AMOUNT) AS VAT_AMOUNT, "
                + " SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "
                + " SUM(FEES) AS FEES, "
                + " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "
                + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "
                + " FROM VIEW_INV_VOUCHER " + " WHERE VCH_GROUP = ?"
                + " AND (LONGDATE >= ? AND LONGDATE <= ? ) "
                + " GROUP BY ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE "
                + " ORDER BY"
                + " CATEGORY_ID ASC, ITEM_NAME ASC, PACKING DESC ");
        // Same query as getProformaSummary, restricted to VCH_GROUP PURCHASE.
        vDbo.bindParam("PURCHASE");
        vDbo.bindParam(from);
        vDbo.bindParam(to);
        return vDbo.getAll();
    }

    //BREAKAGE/LOST SUMMARY
    public ArrayList<InvVoucher> getLostSummary(long from, long to) {
        DbObject<InvVoucher> vDbo = new DbObject(InvVoucher.class);
        vDbo.setQuery("SELECT ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, "
                + "UNIT_VALUE, "
                + " COUNT(MASTER_ID) AS INVOICE, "
                + " SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "
                + " SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "
                + " SUM(QNTY_BILLED) AS QNTY_BILLED, "
                + " SUM(QNTY_BL) AS QNTY_BL, "
                + " SUM(QNTY_LPL) AS QNTY_LPL, "
                + " SUM(MRP_TOTAL) AS MRP_TOTAL, "
                + " SUM(VAT_AMOUNT) AS VAT_AMOUNT, "
                + " SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT, "
                + " SUM(FEES) AS FEES, "
                + " SUM(ITEM_TOTAL) AS ITEM_TOTAL, "
                + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "
                + " FROM VIEW_INV_VOUCHER " + " WHERE VCH_GROUP = ?"
                + " AND (LONGDATE >= ? AND LONGDATE <= ? ) "
                + " GROUP BY ITEM_ID, ITEM_NAME, PACKING, CATEGORY_ID, UNIT_VALUE "
                + " ORDER BY"
                + " CATEGORY_ID ASC, ITEM_NAME ASC, PACKING DESC ");
        // Same query as getProformaSummary, restricted to VCH_GROUP BREAKAGE.
        vDbo.bindParam("BREAKAGE");
        vDbo.bindParam(from);
        vDbo.bindParam(to);
        return vDbo.getAll();
    }

}
