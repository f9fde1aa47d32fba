/*
 * Checks the inventory statement over sample data: one row per item and voucher group, billed
 * quantity counted in sub-units, and the upper day bound excluded.
 */
package px.beverage.posdb.stockio;

import static org.junit.Assert.assertEquals;

import data.TestDb;

import java.util.stream.Collectors;

import org.junit.Test;

public class InvStatementTest {

    /**
     * Sorting by item id, then group name, makes the expected string independent of query order.
     */
    @Test
    public void statementSumsSubUnitsPerItemAndGroupWithExclusiveUpperBound() throws Exception {
        // Billed quantity is cases times the unit value plus loose bottles: 1 case and 6 bottles
        // of B650 at 12 give SALE 18.
        TestDb.sample();
        // Day 3000 (a sale and a breakage) is left out, day 1000 is in, the deleted sale is not.
        assertEquals("B650 STRONG 650 PROFORMA CASE BTL 12 24; B650 STRONG 650 PURCHASE CASE BTL 12 120; "
                + "B650 STRONG 650 SALE CASE BTL 12 18; B330 STRONG 330 SALE CASE BTL 24 12; "
                + "W750 WHISKY 750 PURCHASE CASE BTL 12 60",
                new InvStatement().getInvStatement(1000, 3000).stream()
                        .sorted((a, b) -> a.getItemId() != b.getItemId() ? Long.compare(a.getItemId(), b.getItemId())
                                : a.getVchGroup().compareTo(b.getVchGroup()))
                        .map(v -> v.getCode() + " " + v.getItemName() + " " + v.getVchGroup() + " " + v.getItemUnit()
                                + " " + v.getItemSubUnit() + " " + v.getUnitValue() + " " + v.getQntyBilled())
                        .collect(Collectors.joining("; ")));
    }
}
