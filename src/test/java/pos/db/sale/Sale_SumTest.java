/*
 * Checks Sale_Sum's totals against the sample data on a new database for each test. totals joins
 * the counted fields into one string, so one assertEquals compares all of them and a mismatch
 * shows every value.
 */
package pos.db.sale;

import static org.junit.Assert.assertEquals;

import data.TestDb;

import java.awt.HeadlessException;

import org.junit.Before;
import org.junit.Test;

import pos.model.InvVoucherMaster;

public class Sale_SumTest {

    @Before
    public void setUp() throws Exception {
        // Each sample() calls create, which moves to a new in-memory database, so no test sees
        // rows from another.
        TestDb.sample();
    }

    static String totals(InvVoucherMaster m) {
        return m.getTotalInvoice() + " " + m.getTotalAmountBilled() + " " + m.getAdvLevy() + " " + m.getFees() + " "
                + m.getVat() + " " + m.getTcs() + " " + m.getGrandTotal() + " " + m.getDiscountAmount();
    }

    @Test
    public void taxSummaryCountsActiveSalesWithinInclusiveBounds() {
        // Days 2000 and 3000 are both counted, so both bounds are inclusive. The deleted sale is
        // left out: 300+400 billed, levy 5+6, fees 2+3, VAT 20+40, TCS 1+2.
        assertEquals("2 700.0 11.0 5.0 60.0 3.0 0.0 0.0", totals(new Sale_Sum().getTaxSummary(2000, 3000)));
    }

    @Test
    public void monthlySummaryAddsGrandTotalAndRebate() {
        // The grand totals 301+401 give 702, and the rebate of 3 on the day-2000 sale comes back
        // as the discount.
        assertEquals("2 700.0 11.0 5.0 60.0 3.0 702.0 3.0", totals(new Sale_Sum().getMonthlySummary(2000, 3000)));
    }

    @Test
    public void ledgerSummaryCountsThatLedgerOnly() {
        assertEquals("1 300.0 5.0 2.0 20.0 1.0 301.0 3.0", totals(new Sale_Sum().getMonthlySummary(7, 0, 3000)));
    }

    @Test
    public void emptyRangeGivesZeros() {
        // A range that holds no voucher gives zeros, not nulls or an exception.
        assertEquals("0 0.0 0.0 0.0 0.0 0.0 0.0 0.0", totals(new Sale_Sum().getTaxSummary(2001, 2999)));
        assertEquals("0 0.0 0.0 0.0 0.0 0.0 0.0 0.0", totals(new Sale_Sum().getMonthlySummary(2001, 2999)));
    }

    /** A database without the schema: the SQL error reaches the dialog, which throws when headless. */
    @Test(expected = HeadlessException.class)
    public void sqlErrorReachesTheDialog() {
        // This in-memory database has no tables, so the query fails. Headless mode makes the error
        // dialog throw instead of waiting for input.
        System.setProperty("java.awt.headless", "true");
        System.setProperty("kanexon.url", "jdbc:h2:mem:");
        new Sale_Sum().getTaxSummary(2000, 3000);
    }
}
