/*
 * Totals sale invoices whose LONGDATE falls in an inclusive range, read from VIEW_SALE_MASTER,
 * into one summary object. Each method opens a connection from Kanexon and binds its parameters to
 * a single aggregate query. It copies the one result row into a fresh SaleMaster or
 * InvVoucherMaster, then closes everything in finally. The connection, statement and result set
 * are instance fields shared by all three methods, and each call overwrites them.
 */
package pos.db.sale;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

import pos.model.InvVoucherMaster;
import pos.model.SaleMaster;

public class Sale_Sum {
    /**
     * Counts invoices and sums the billed amount and the four tax columns; both bounds are
     * inclusive, so with dateFrom 100 and dateTo 200, rows dated 100 and 200 are both counted.
     */
    public SaleMaster getTaxSummary(long dateFrom, long dateTo) {
        SaleMaster master = new SaleMaster();
        String query = "SELECT COUNT(ID) AS INVOICE, SUM(TOTAL_AMOUNT_BILLED) AS BILLED, SUM(ADV_LEVY) AS ADV_LEVY, "
                + "SUM(FEES) AS FEES,  SUM(VAT) AS VAT, SUM(TCS) AS TCS FROM VIEW_SALE_MASTER "
                + "WHERE LONGDATE >= ? AND LONGDATE <= ? ";
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);
            rs = stmt.executeQuery();
            // An aggregate with no GROUP BY returns exactly one row, so a single if suffices; with
            // no matching invoices COUNT gives 0 and each SUM gives SQL NULL, which getDouble
            // reads as 0.
            if (rs.next()) {
                master.setTotalInvoice(rs.getInt("INVOICE"));
                master.setTotalAmountBilled(rs.getDouble("BILLED"));
                master.setAdvLevy(rs.getDouble("ADV_LEVY"));
                master.setFees(rs.getDouble("FEES"));
                master.setVat(rs.getDouble("VAT"));
                master.setTcs(rs.getDouble("TCS"));
            }
        } catch (SQLException ex) {
            // The error is shown in a dialog with no parent window, and the method still returns
            // master holding only the values set before the exception.
            JOptionPane.showMessageDialog(null, "" + ex);
        } finally {
            try {
                // Exceptions raised while closing are swallowed, so the caller still receives
                // master.
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
            }
        }
        return master;
    }

    /**
     * Same totals as getTaxSummary plus grand total and rebate total; the LEFT JOIN keeps invoices
     * without a rebate row, whose NULL rebate is skipped by SUM.
     */
    public SaleMaster getMonthlySummary(long dateFrom, long dateTo) {
        SaleMaster master = new SaleMaster();
        String query = "SELECT COUNT(VSM.ID) AS INVOICE,  SUM(VSM.TOTAL_AMOUNT_BILLED) AS BILLED, SUM(VSM.ADV_LEVY) AS ADV_LEVY, "
                + "SUM(VSM.FEES) AS FEES,  SUM(VSM.VAT) AS VAT, SUM(VSM.TCS) AS TCS,  SUM(VSM.GRAND_TOTAL) AS GRAND_TOTAL,  SUM(IVR.REBATE_AMOUNT) AS REBARE_AMOUNT "
                + " FROM VIEW_SALE_MASTER AS VSM "
                + " LEFT JOIN INV_VOUCHER_REBATE IVR ON VSM.ID = IVR.MASTER_ID "
                + " WHERE VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? ";
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);
            rs = stmt.executeQuery();
            if (rs.next()) {
                master.setTotalInvoice(rs.getInt("INVOICE"));
                master.setTotalAmountBilled(rs.getDouble("BILLED"));
                master.setAdvLevy(rs.getDouble("ADV_LEVY"));
                master.setFees(rs.getDouble("FEES"));
                master.setVat(rs.getDouble("VAT"));
                master.setTcs(rs.getDouble("TCS"));
                master.setGrandTotal(rs.getDouble("GRAND_TOTAL"));
                // Read through the query's alias REBARE_AMOUNT, which must match exactly, and
                // stored as the discount amount.
                master.setDiscountAmount(rs.getDouble("REBARE_AMOUNT"));
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "" + ex);
        } finally {
            try {
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
            }
        }
        return master;
    }

    /**
     * Per-ledger overload: the ledger id binds first, then the two dates, matching their order in
     * the WHERE clause.
     */
    public InvVoucherMaster getMonthlySummary(long ledgerId, long dateFrom, long dateTo) {
        InvVoucherMaster master = new InvVoucherMaster();
        String query = "SELECT COUNT(VSM.ID) AS INVOICE,  SUM(VSM.TOTAL_AMOUNT_BILLED) AS BILLED, SUM(VSM.ADV_LEVY) AS ADV_LEVY, "
                + "SUM(VSM.FEES) AS FEES,  SUM(VSM.VAT) AS VAT, SUM(VSM.TCS) AS TCS,  SUM(VSM.GRAND_TOTAL) AS GRAND_TOTAL,  SUM(IVR.REBATE_AMOUNT) AS REBARE_AMOUNT "
                + " FROM VIEW_SALE_MASTER AS VSM "
                + " LEFT JOIN INV_VOUCHER_REBATE IVR ON VSM.ID = IVR.MASTER_ID "
                + " WHERE VSM.LEDGER_ID = ? AND ( VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? ) ";
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            stmt.setLong(1, ledgerId);
            stmt.setLong(2, dateFrom);
            stmt.setLong(3, dateTo);
            rs = stmt.executeQuery();
            if (rs.next()) {
                master.setTotalInvoice(rs.getInt("INVOICE"));
                master.setTotalAmountBilled(rs.getDouble("BILLED"));
                master.setAdvLevy(rs.getDouble("ADV_LEVY"));
                master.setFees(rs.getDouble("FEES"));
                master.setVat(rs.getDouble("VAT"));
                master.setTcs(rs.getDouble("TCS"));
                master.setGrandTotal(rs.getDouble("GRAND_TOTAL"));
                master.setDiscountAmount(rs.getDouble("REBARE_AMOUNT"));
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "" + ex);
        } finally {
            try {
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
            }
        }
        return master;
    }
    /**
     * Reused by every method; each call assigns new objects and closes them in its own finally
     * block.
     */
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;
}
