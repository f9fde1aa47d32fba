/*
 * Builds per-group summary reports of voucher rows from VIEW_INV_VOUCHER for an inclusive LONGDATE
 * range, each returned as a list of InvVoucher objects filled by DbObject. Each method builds its
 * SQL from fixed text plus packing fragments, binds its parameters in placeholder order, and runs
 * the query with getAll. The four summary methods differ only in the VCH_GROUP value they bind,
 * while getCatList lists the distinct groups with no VCH_GROUP filter. Each call builds its own
 * DbObject, so calls do not depend on each other.
 */
package px.beverage.posdb.vchitem;

import app.db.query.DbObject;

import java.util.ArrayList;

import pos.model.InvVoucher;

import px.beverage.posdb.q.Q_VchItems;

public class GrpSummaryList implements Q_VchItems {

    ArrayList<InvVoucher> list = new ArrayList<>();

    public GrpSummaryList() {
    }

    //get category list
    public ArrayList<InvVoucher> getCatList(long from, long to,
                                            boolean loadPacking) {
        // With loadPacking false the select list ends at GROUP_NAME, giving one row per distinct
        // group; with it true a group appears once per distinct PACKING and UNIT_VALUE pair it has
        // in the range.
        String packStr = "";
        if (loadPacking) {
            // There is no trailing comma here because FROM follows directly, unlike the summary
            // methods where aggregate columns come next.
            packStr = ", PACKING, UNIT_VALUE";
        }
        DbObject<InvVoucher> vDbo = new DbObject(InvVoucher.class);
        // Both bounds are inclusive, so from equal to to keeps only rows with exactly that
        // LONGDATE, and from greater than to matches nothing. Rows of every VCH_GROUP are
        // included.
        vDbo.setQuery("SELECT DISTINCT GROUP_ID, GROUP_NAME" + packStr
                + " FROM VIEW_INV_VOUCHER WHERE LONGDATE >= ? AND LONGDATE <= ? ");
        // The two binds must stay in this order to fill the lower bound and then the upper bound.
        vDbo.bindParam(from);
        vDbo.bindParam(to);
        return vDbo.getAll();

    }

    //PROFORMA SUMMARY
    public ArrayList<InvVoucher> getProformaSummary(long from, long to,
                                                    boolean loadPacking) {
        String packStr;
        String packGr;
        String packOrd;
        // The three fragments must change together: packStr adds PACKING and UNIT_VALUE to the
        // select list, so packGr must name them too, because every non-aggregated selected column
        // has to appear in GROUP BY.
        if (loadPacking) {
            // The trailing comma separates UNIT_VALUE from the COUNT that follows, giving "SELECT
            // GROUP_ID, GROUP_NAME, PACKING, UNIT_VALUE,  COUNT(MASTER_ID)...".
            packStr = ", PACKING, UNIT_VALUE, ";
            packGr = " GROUP BY GROUP_ID, GROUP_NAME, PACKING, UNIT_VALUE ";
            packOrd = " ORDER BY GROUP_ID ASC, PACKING DESC ";
        } else {
            // This still supplies the comma after GROUP_NAME, giving "SELECT GROUP_ID, GROUP_NAME,
            // COUNT(MASTER_ID)...".
            packStr = ",  ";
            packGr = " GROUP BY GROUP_ID, GROUP_NAME ";
            packOrd = " ORDER BY GROUP_ID ASC";
        }
        DbObject<InvVoucher> vDbo = new DbObject(InvVoucher.class);
        // INVOICE counts each matching row with a non-null MASTER_ID, so a repeated MASTER_ID
        // within a group is counted each time. The SUM columns total the same rows, and a column
        // that is null on all of a group's rows sums to null. A group with no rows in the range
        // produces no output row.
        vDbo.setQuery("SELECT GROUP_ID, GROUP_NAME" + packStr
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
                + " AND (LONGDATE >= ? AND LONGDATE <= ? ) " + packGr
                + packOrd);
        // This bind comes first because VCH_GROUP is the first placeholder; moving it after the
        // date binds would shift every value into the wrong placeholder.
        vDbo.bindParam("PROFORMA");
        vDbo.bindParam(from);
        vDbo.bindParam(to);
        return vDbo.getAll();
    }

    //SALES SUMMARY
    public ArrayList<InvVoucher> getSalesSummary(long from, long to,
                                                 boolean loadPacking) {
        String packStr;
        String packGr;
        String packOrd;
        if (loadPacking) {
            packStr = ", PACKING, UNIT_VALUE, ";
            packGr = " GROUP BY GROUP_ID, GROUP_NAME, PACKING, UNIT_VALUE ";
            packOrd = " ORDER BY GROUP_ID ASC, PACKING DESC ";
        } else {
            packStr = ",  ";
            packGr = " GROUP BY GROUP_ID, GROUP_NAME ";
            packOrd = " ORDER BY GROUP_ID ASC";
        }
        DbObject<InvVoucher> vDbo = new DbObject(InvVoucher.class);
        vDbo.setQuery("SELECT GROUP_ID, GROUP_NAME" + packStr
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
                + " AND (LONGDATE >= ? AND LONGDATE <= ? ) " + packGr
                + packOrd);
        // Same query as getProformaSummary, restricted to VCH_GROUP SALE.
        vDbo.bindParam("SALE");
        vDbo.bindParam(from);
        vDbo.bindParam(to);
        return vDbo.getAll();
    }

    //PURCHASE SUMMARY
    public ArrayList<InvVoucher> getPurchaseSummary(long from, long to,
                                                    boolean loadPacking) {
        String packStr;
        String packGr;
        String packOrd;
        if (loadPacking) {
            packStr = ", PACKING, UNIT_VALUE, ";
            packGr = " GROUP BY GROUP_ID, GROUP_NAME, PACKING, UNIT_VALUE ";
            packOrd = " ORDER BY GROUP_ID ASC, PACKING DESC ";
        } else {
            packStr = ",  ";
            packGr = " GROUP BY GROUP_ID, GROUP_NAME ";
            packOrd = " ORDER BY GROUP_ID ASC";
        }
        DbObject<InvVoucher> vDbo = new DbObject(InvVoucher.class);
        vDbo.setQuery("SELECT GROUP_ID, GROUP_NAME" + packStr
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
                + " AND (LONGDATE >= ? AND LONGDATE <= ? ) " + packGr
                + packOrd);
        // Same query as getProformaSummary, restricted to VCH_GROUP PURCHASE.
        vDbo.bindParam("PURCHASE");
        vDbo.bindParam(from);
        vDbo.bindParam(to);
        return vDbo.getAll();
    }

    //BREAKAGE/LOST SUMMARY
    public ArrayList<InvVoucher> getLostSummary(long from, long to,
                                                boolean loadPacking) {
        String packStr;
        String packGr;
        String packOrd;
        if (loadPacking) {
            packStr = ", PACKING, UNIT_VALUE, ";
            packGr = " GROUP BY GROUP_ID, GROUP_NAME, PACKING, UNIT_VALUE ";
            packOrd = " ORDER BY GROUP_ID ASC, PACKING DESC ";
        } else {
            packStr = ",  ";
            packGr = " GROUP BY GROUP_ID, GROUP_NAME ";
            packOrd = " ORDER BY GROUP_ID ASC";
        }
        DbObject<InvVoucher> vDbo = new DbObject(InvVoucher.class);
        vDbo.setQuery("SELECT GROUP_ID, GROUP_NAME" + packStr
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
                + " AND (LONGDATE >= ? AND LONGDATE <= ? ) " + packGr
                + packOrd);
        // Same query as getProformaSummary, restricted to VCH_GROUP BREAKAGE.
        vDbo.bindParam("BREAKAGE");
        vDbo.bindParam(from);
        vDbo.bindParam(to);
        return vDbo.getAll();
    }
}
