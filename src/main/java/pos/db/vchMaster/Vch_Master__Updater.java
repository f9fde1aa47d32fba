/*
 * Changes stored invoice vouchers in INV_VOUCHER_MASTER and INV_VOUCHER_TAX_SUMMARY. It rewrites
 * amounts and tax totals through DbUpdater from maps built by VchMaps, changes the voucher prefix,
 * serial and number, soft-deletes, and sets the converted flag. Updated delegates to
 * UpdateAmounts. updateVchNo, delete and UpdateConvert each open a connection from Kanexon and run
 * one statement with autocommit off. They commit, then restore autocommit and close in finally,
 * overwriting the shared conn and stmt fields on every call. The constructor chosen decides which
 * operations work, since only UpdateConvert reads MasterId and the rest read VchMaster.
 */
package pos.db.vchMaster;

import app.db.query.DbUpdater;

import data.Kanexon;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.util.Map;

import pos.db.entr.VchMaps;
import pos.model.InvVoucherMaster;

public class Vch_Master__Updater {

    /**
     * For UpdateConvert only; VchMaster stays null here, so the other operations need the
     * InvVoucherMaster constructor.
     */
    public Vch_Master__Updater(long MasterId) {
        this.MasterId = MasterId;
    }

    /**
     * For UpdateAmounts, updateVchNo, delete and getMaster, which all read VchMaster; MasterId
     * stays 0.
     */
    public Vch_Master__Updater(InvVoucherMaster VchMaster) {
        this.VchMaster = VchMaster;
    }
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null, stmt_2 = null;
    BigDecimal ONE_HUNDRED = new BigDecimal(100);
    DecimalFormat df = new DecimalFormat("0.00");

    public boolean Updated() {
        return this.UpdateAmounts();
    }

    /**
     * Updates the master row first and touches the tax summary only if that matched a row, passing
     * the first two map entries to setQuery while an insert uses only the first. The result
     * depends on the master update alone: master 1, tax 0, insert 1 gives row 2 and true, while
     * master 0 skips the tax step and returns false.
     */
    private boolean UpdateAmounts() {
        Map[] mstr = new VchMaps().VchMasterMap(VchMaster);
        Map[] taxs = new VchMaps().VchTaxMap(VchMaster);

        DbUpdater mUpdater = new DbUpdater();
        DbUpdater tUpdater = new DbUpdater();

        mUpdater.setQuery("INV_VOUCHER_MASTER", mstr[0], mstr[1]);
        tUpdater.setQuery("INV_VOUCHER_TAX_SUMMARY", taxs[0], taxs[1]);

        int row = mUpdater.executeRow();
        if (row > 0) {
            int tRow = tUpdater.executeRow();
            if (tRow == 0) {
                // no tax summary row to update yet, so insert one
                DbUpdater updater = new DbUpdater();
                updater.addQuery("INV_VOUCHER_TAX_SUMMARY", taxs[0]);
                tRow = updater.executeRow();
                row += tRow;
            }
        }
        return row > 0;
    }

    public InvVoucherMaster getMaster() {
        return VchMaster;
    }

    public boolean updateVchNo() {
        boolean ok = false;
        String query = "UPDATE INV_VOUCHER_MASTER SET PREFIX = ?, SL_NO = ?, VOUCHER_NO = ? WHERE ID = ?";
        try {
            conn = new Kanexon().db();
            // With autocommit off the update takes effect only at commit; the finally block
            // switches it back on before closing.
            conn.setAutoCommit(false);
            stmt = conn.prepareStatement(query);
            stmt.setString(1, VchMaster.getPerFix());
            stmt.setInt(2, VchMaster.getSlNo());
            stmt.setString(3, VchMaster.getVoucherNo());
            stmt.setLong(4, VchMaster.getId());
            stmt.executeUpdate();
            conn.commit();
            ok = true;
            System.out.println("Voucher number successfully changed");
        } catch (SQLException ex) {
            // Failures are only printed, and the caller sees false.
            System.out.println("Class : Vch_Master__Updater" + ex.toString());
        } finally {
            try {
                if (conn != null) conn.setAutoCommit(true);
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            } catch (SQLException ex) {
            }
        }
        return ok;
    }

    /**
     * Soft delete: QUERY_DELETE sets IS_ACTIVE to 'NO' for VchMaster's id instead of removing the
     * row; ok becomes true after commit even when no row matched, and the count is only printed.
     */
    public boolean delete() {
        boolean ok = false;
        try {
            conn = new Kanexon().db();
            conn.setAutoCommit(false);
            stmt = conn.prepareStatement(QUERY_DELETE);
            stmt.setLong(1, VchMaster.getId());
            int row = stmt.executeUpdate();
            conn.commit();
            ok = true;
            System.out.println(row + " updated. Master deleted");
        } catch (SQLException ex) {
            System.out.println("INV_VOUCHER_MASTER Update File");
        } finally {
            try {
                if (conn != null) conn.setAutoCommit(true);
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            } catch (SQLException ex) {
            }
        }
        return ok;
    }

    /**
     * Writes converted into the CONVERTED column of the row whose id is MasterId, sent as a
     * one-statement batch and then committed.
     */
    public boolean UpdateConvert(String converted) {
        boolean ok = false;
        try {
            conn = new Kanexon().db();
            conn.setAutoCommit(false);
            stmt = conn.prepareStatement(QUERY_UPDATE_CONVERT);
            stmt.setString(1, converted);
            stmt.setLong(2, MasterId);
            stmt.addBatch();
            stmt.executeBatch();
            conn.commit();
            ok = true;
        } catch (SQLException ex) {
            System.out.println("INV_VOUCHER_MASTER Update File");
        } finally {
            try {
                if (conn != null) conn.setAutoCommit(true);
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            } catch (SQLException ex) {
            }
        }
        return ok;
    }
    /**
     * Fifteen columns are set, with ID bound as the sixteenth placeholder.
     */
    public static String QUERY_UPDATE_MIN = "UPDATE INV_VOUCHER_MASTER SET "
            + " LONGDATE = ? , LEDGER_ID = ? , WEIGHT  = ? ,  "
            + "TOTAL_AMOUNT_BILLED = ? , TOTAL_AMOUNT_SHIPPED = ? , TOTAL_AMOUNT_UNBILLED = ?, "
            + " ITEM_TOTAL = ? , DISCOUNT_PERCENTAGE = ? , DISCOUNT_AMOUNT = ? , AMOUNT_AFTER_DISCOUNT = ? ,  "
            + "TAX_AMOUNT = ? , CHARGED_AMOUNT = ? , ADJUSTMENT = ? , ROUND_OFF = ? , GRAND_TOTAL = ?  "
            + "WHERE ID = ? ";
    /**
     * Twenty-eight columns, including MODIFY_BY and MODIFY_ON, with ID bound as placeholder 29.
     */
    public static String QUERY_UPDATE = "UPDATE INV_VOUCHER_MASTER SET "
            + "LONGDATE = ? ,  ORDER_NO = ? , ORDER_DATE = ? , NAME = ? , ADDRESS = ? ,  "
            + "PHONE_NO = ? , BILL_NO  = ? , BILL_DATE  = ? , WEIGHT  = ? ,  "
            + "PKT  = ? , DELIVERY_MODE  = ? , DELIVERY_ADDRESS  = ? , DELIVERY_NOTE  = ? ,  "
            + "OTHER_NOTE  = ? , TOTAL_AMOUNT_BILLED  = ? , TOTAL_AMOUNT_SHIPPED  = ? , "
            + "TOTAL_AMOUNT_UNBILLED  = ? ,  DISCOUNT_PERCENTAGE  = ? , DISCOUNT_AMOUNT  = ? , "
            + "AMOUNT_AFTER_DISCOUNT  = ? , TAX_AMOUNT = ? , OTHER_CHARGE  = ? , CHARGED_AMOUNT  = ? , "
            + "ADJUSTMENT = ? , ROUND_OFF = ? , GRAND_TOTAL = ? ,  MODIFY_BY = ? , MODIFY_ON = ?  WHERE ID = ? ";
    /**
     * Keyed by MASTER_ID, bound as the eighth placeholder after the seven tax columns.
     */
    String QUERY_UPDATE_TAX = "UPDATE INV_VOUCHER_TAX_SUMMARY SET "
            + "ADV_LEVY = ?, FEES = ?, VAT = ?, TCS_PERCENTAGE = ?, TCS = ?, TOTAL_TAX = ?, IS_ACTIVE = ? WHERE MASTER_ID = ? ";
    String QUERY_UPDATE_CONVERT = "UPDATE INV_VOUCHER_MASTER SET "
            + "CONVERTED = ? WHERE ID = ? ";
    String QUERY_DELETE = "UPDATE INV_VOUCHER_MASTER SET IS_ACTIVE = 'NO' WHERE ID = ? ";
    InvVoucherMaster VchMaster;
    long MasterId;
}
