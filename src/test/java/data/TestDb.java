package data;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.ScalarHandler;

/**
 * Does the calling program's part for the tests and the example: a new in-memory H2 database from
 * the shipped schema.sql for Kanexon, and vouchers entered with parameterized SQL.
 */
public class TestDb {

    static int count;

    public static void create() throws SQLException {
        System.setProperty("kanexon.url", "jdbc:h2:mem:posdb" + (++count) + ";DB_CLOSE_DELAY=-1");
        insert("RUNSCRIPT FROM 'classpath:schema.sql'");
    }

    /** Runs an INSERT or other statement and returns the generated ID, if any. */
    public static long insert(String sql, Object... params) throws SQLException {
        try (Connection conn = new Kanexon().db()) {
            Number id = new QueryRunner().insert(conn, sql, new ScalarHandler<Number>(), params);
            return id == null ? 0 : id.longValue();
        }
    }

    public static Object value(String sql, Object... params) throws SQLException {
        try (Connection conn = new Kanexon().db()) {
            return new QueryRunner().query(conn, sql, new ScalarHandler<>(), params);
        }
    }

    public static long item(String code, long catId, String cat, long grpId, String grp, int packing, int unitValue)
            throws SQLException {
        return insert("INSERT INTO ITEM (CODE, ITEM_NAME, CATEGORY_ID, CATEGORY_NAME, GROUP_ID, GROUP_NAME, PACKING, "
                + "UNIT_VALUE, ITEM_UNIT, ITEM_SUB_UNIT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 'CASE', 'BTL')",
                code, grp + " " + packing, catId, cat, grpId, grp, packing, unitValue);
    }

    public static long voucher(String group, long date, long ledger, double billed) throws SQLException {
        return insert("INSERT INTO INV_VOUCHER_MASTER (VCH_GROUP, VCH_TYPE, LONGDATE, LEDGER_ID, TOTAL_AMOUNT_BILLED, "
                + "GRAND_TOTAL) VALUES (?, ?, ?, ?, ?, ?)", group, group, date, ledger, billed, billed + 1);
    }

    /** A line of units and sub-units; the other quantities and amounts are fixed parts of the amount. */
    public static void line(long master, long item, int units, int subUnits, double amount) throws SQLException {
        insert("INSERT INTO INV_VOUCHER (MASTER_ID, ITEM_ID, QNTY_IN_UNIT, QNTY_IN_SUBUNIT, QNTY_BILLED, QNTY_BL, "
                + "QNTY_LPL, MRP_TOTAL, VAT_AMOUNT, ADV_LAVY_AMOUNT, FEES, ITEM_TOTAL, BILLED_AMOUNT) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", master, item, units, subUnits, units + subUnits,
                units * 9.0, units * 5.0, amount, amount * 0.2, amount * 0.1, amount * 0.05, amount * 0.9, amount);
    }

    public static void tax(long master, double advLevy, double fees, double vat, double tcs) throws SQLException {
        insert("INSERT INTO INV_VOUCHER_TAX_SUMMARY (MASTER_ID, ADV_LEVY, FEES, VAT, TCS) VALUES (?, ?, ?, ?, ?)",
                master, advLevy, fees, vat, tcs);
    }

    /**
     * Three items in two categories and groups, and vouchers of every group on days 1000, 2000 and
     * 3000, with a deleted sale on day 2000.
     */
    public static void sample() throws SQLException {
        create();
        long beer650 = item("B650", 1, "BEER", 10, "STRONG", 650, 12);
        long beer330 = item("B330", 1, "BEER", 10, "STRONG", 330, 24);
        long whisky = item("W750", 2, "IMFL", 20, "WHISKY", 750, 12);
        long purchase = voucher("PURCHASE", 1000, 5, 5000);
        line(purchase, beer650, 10, 0, 1000);
        line(purchase, whisky, 5, 0, 4000);
        long sale = voucher("SALE", 2000, 7, 300);
        line(sale, beer650, 1, 6, 100);
        line(sale, beer330, 0, 12, 200);
        tax(sale, 5, 2, 20, 1);
        insert("INSERT INTO INV_VOUCHER_REBATE (MASTER_ID, REBATE_AMOUNT) VALUES (?, ?)", sale, 3);
        long sale2 = voucher("SALE", 3000, 8, 400);
        line(sale2, whisky, 0, 2, 400);
        tax(sale2, 6, 3, 40, 2);
        line(voucher("PROFORMA", 2000, 7, 200), beer650, 2, 0, 200);
        line(voucher("BREAKAGE", 3000, 0, 0), beer330, 0, 1, 0);
        long deleted = voucher("SALE", 2000, 7, 900);
        line(deleted, beer650, 9, 0, 900);
        tax(deleted, 9, 9, 9, 9);
        insert("UPDATE INV_VOUCHER_MASTER SET IS_ACTIVE = 'NO' WHERE ID = ?", deleted);
    }
}
