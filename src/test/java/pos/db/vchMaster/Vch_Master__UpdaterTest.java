/*
 * Checks each Vch_Master__Updater job on one new sale voucher: day 1000, ledger 7, billed 100.
 * setUp gives the master other values, day 2000, ledger 8 and billed 250, so an assertion can tell
 * a written row from the original.
 */
package pos.db.vchMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static data.TestDb.value;

import data.TestDb;

import org.junit.Before;
import org.junit.Test;

import pos.db.sale.Sale_Sum;
import pos.model.InvVoucherMaster;

public class Vch_Master__UpdaterTest {

    long id;
    InvVoucherMaster master = new InvVoucherMaster();

    @Before
    public void setUp() throws Exception {
        // create moves kanexon.url to a new database, which also undoes the schema-less URL that
        // sqlErrorGivesFalse sets.
        TestDb.create();
        id = TestDb.voucher("SALE", 1000, 7, 100);
        master.setId(id);
        master.setLongDate(2000);
        master.setLedgerId(8);
        master.setTotalAmountBilled(250);
        master.setRoundOff(0.5);
        master.setGrandTotal(251);
        master.setVat(25);
        master.setTcs(2);
        master.setIsActive("Y");
    }

    @Test
    public void updatedWritesMasterAndInsertsMissingTaxRow() throws Exception {
        // No tax row exists yet, so Updated has to insert one as well as update the master.
        assertTrue(new Vch_Master__Updater(master).Updated());
        assertEquals("2000 8 250.0 0.5 251.0", value("SELECT CONCAT_WS(' ', LONGDATE, LEDGER_ID, TOTAL_AMOUNT_BILLED, "
                + "ROUND_OFF, GRAND_TOTAL) FROM INV_VOUCHER_MASTER WHERE ID = ?", id));
        assertEquals("25.0 2.0 Y", value("SELECT CONCAT_WS(' ', VAT, TCS, IS_ACTIVE) FROM INV_VOUCHER_TAX_SUMMARY "
                + "WHERE MASTER_ID = ?", id));
    }

    @Test
    public void updatedUpdatesAnExistingTaxRow() throws Exception {
        TestDb.tax(id, 1, 1, 1, 1);
        assertTrue(new Vch_Master__Updater(master).Updated());
        // A count of 1 with VAT 25 shows that the existing tax row was updated and no second row
        // was inserted.
        assertEquals("1 25.0", value("SELECT CONCAT_WS(' ', COUNT(*), MAX(VAT)) FROM INV_VOUCHER_TAX_SUMMARY"));
    }

    @Test
    public void updatedIsFalseForAnUnknownVoucher() throws Exception {
        master.setId(id + 1);
        // With no master row for the id, Updated returns false and inserts no tax row, and the
        // real voucher keeps its billed 100.
        assertFalse(new Vch_Master__Updater(master).Updated());
        assertEquals(0L, value("SELECT COUNT(*) FROM INV_VOUCHER_TAX_SUMMARY"));
        assertEquals(100.0, value("SELECT TOTAL_AMOUNT_BILLED FROM INV_VOUCHER_MASTER WHERE ID = ?", id));
    }

    @Test
    public void updateVchNoRenumbers() throws Exception {
        master.setPerFix("S/");
        master.setSlNo(12);
        master.setVoucherNo("S/12");
        assertTrue(new Vch_Master__Updater(master).updateVchNo());
        assertEquals("S/ 12 S/12", value("SELECT CONCAT_WS(' ', PREFIX, SL_NO, VOUCHER_NO) FROM INV_VOUCHER_MASTER "
                + "WHERE ID = ?", id));
    }

    @Test
    public void deleteDropsTheVoucherFromSummaries() throws Exception {
        // The voucher counts in the summary before delete and not after. The row stays, with
        // IS_ACTIVE set to NO.
        assertEquals(1, new Sale_Sum().getTaxSummary(0, 9999).getTotalInvoice());
        assertTrue(new Vch_Master__Updater(master).delete());
        assertEquals("NO", value("SELECT IS_ACTIVE FROM INV_VOUCHER_MASTER WHERE ID = ?", id));
        assertEquals(0, new Sale_Sum().getTaxSummary(0, 9999).getTotalInvoice());
    }

    @Test
    public void updateConvertMarksTheVoucher() throws Exception {
        assertTrue(new Vch_Master__Updater(id).UpdateConvert("SALE 5"));
        assertEquals("SALE 5", value("SELECT CONVERTED FROM INV_VOUCHER_MASTER WHERE ID = ?", id));
    }

    @Test
    public void sqlErrorGivesFalse() {
        // This database has no tables, so every statement fails, and each call has to give false
        // rather than throw.
        System.setProperty("kanexon.url", "jdbc:h2:mem:");
        assertFalse(new Vch_Master__Updater(master).updateVchNo());
        assertFalse(new Vch_Master__Updater(master).delete());
        assertFalse(new Vch_Master__Updater(id).UpdateConvert("SALE 5"));
    }
}
