/*
 * Checks category, group and item summaries over the sample data, each split by voucher group:
 * proforma, sale, purchase and lost. Category and group lists can also split by packing. Category
 * rows show group and item id 0, and group rows show category and item id 0. The rows helper
 * flattens each result into one string for comparison.
 */
package px.beverage.posdb.vchitem;

import static org.junit.Assert.assertEquals;

import data.TestDb;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import pos.model.InvVoucher;

/**
 * Over TestDb's sample from day 1000 to day 3000, both days included and the deleted sale left out.
 */
public class SummaryListTest {

    @Before
    public void setUp() throws Exception {
        // Loads the sample before each test so every list reads the same data.
        TestDb.sample();
    }

    /** Per row: category/group/item ids and packing, then invoices, units+sub-units and billed amount. */
    static String rows(List<InvVoucher> list) {
        // Packing is 0 when a list isn't split by packing; units and sub-units print as stored,
        // without carrying sub-units into units.
        return list.stream().map(v -> v.getCategoryId() + "/" + v.getGroupId() + "/" + v.getItemId() + "/"
                + v.getPacking() + " " + v.getInvoice() + " " + v.getQntyInUnit() + "+" + v.getQntyInSubunit() + " "
                + v.getBilledAmount()).collect(Collectors.joining("; "));
    }

    @Test
    public void categoryListWithAndWithoutPacking() {
        // Without packing there is one row per category; with it, category 1 splits into its 650
        // and 330 packings, giving 3.
        assertEquals(2, new CatSummaryList().getCatList(1000, 3000, false).size());
        assertEquals(3, new CatSummaryList().getCatList(1000, 3000, true).size());
    }

    @Test
    public void categorySummariesBindTheirVoucherGroup() {
        CatSummaryList list = new CatSummaryList();
        assertEquals("1/0/0/0 1 2+0 200.0", rows(list.getProformaSummary(1000, 3000, false)));
        // Category 1 adds item 650's 1+6 and item 330's 0+12 into 1+18, so sub-units are not
        // turned into cases, and amounts 100 and 200 give 300.
        assertEquals("1/0/0/0 2 1+18 300.0; 2/0/0/0 1 0+2 400.0", rows(list.getSalesSummary(1000, 3000, false)));
        assertEquals("1/0/0/0 1 10+0 1000.0; 2/0/0/0 1 5+0 4000.0", rows(list.getPurchaseSummary(1000, 3000, false)));
        // The lost row carries a sub-unit quantity but a billed amount of 0.
        assertEquals("1/0/0/0 1 0+1 0.0", rows(list.getLostSummary(1000, 3000, false)));
        assertEquals("1/0/0/650 1 1+6 100.0; 1/0/0/330 1 0+12 200.0; 2/0/0/750 1 0+2 400.0",
                rows(list.getSalesSummary(1000, 3000, true)));
        InvVoucher v = list.getProformaSummary(1000, 3000, true).get(0);
        // The first packed proforma row also carries the category name, volumes, and tax, fee and
        // total amounts.
        assertEquals("BEER 12 2 18.0 10.0 200.0 40.0 20.0 10.0 180.0", v.getCategoryName() + " " + v.getUnitValue()
                + " " + v.getQntyBilled() + " " + v.getQntyBl() + " " + v.getQntyLpl() + " " + v.getMrpTotal() + " "
                + v.getVatAmount() + " " + v.getAdvLavyAmount() + " " + v.getFees() + " " + v.getItemTotal());
    }

    @Test
    public void groupListWithAndWithoutPacking() {
        // Sorted before joining so the order the list returns doesn't matter.
        assertEquals("10 STRONG; 20 WHISKY", new GrpSummaryList().getCatList(1000, 3000, false).stream()
                .map(v -> v.getGroupId() + " " + v.getGroupName()).sorted().collect(Collectors.joining("; ")));
        assertEquals(3, new GrpSummaryList().getCatList(1000, 3000, true).size());
    }

    @Test
    public void groupSummariesBindTheirVoucherGroup() {
        GrpSummaryList list = new GrpSummaryList();
        assertEquals("0/10/0/0 1 2+0 200.0", rows(list.getProformaSummary(1000, 3000, false)));
        // Group rows hold the same totals as category rows, keyed by group id 10 or 20 instead.
        assertEquals("0/10/0/0 2 1+18 300.0; 0/20/0/0 1 0+2 400.0", rows(list.getSalesSummary(1000, 3000, false)));
        assertEquals("0/10/0/0 1 10+0 1000.0; 0/20/0/0 1 5+0 4000.0", rows(list.getPurchaseSummary(1000, 3000, false)));
        assertEquals("0/10/0/0 1 0+1 0.0", rows(list.getLostSummary(1000, 3000, false)));
        assertEquals("0/10/0/650 1 1+6 100.0; 0/10/0/330 1 0+12 200.0; 0/20/0/750 1 0+2 400.0",
                rows(list.getSalesSummary(1000, 3000, true)));
    }

    @Test
    public void itemSummariesBindTheirVoucherGroup() {
        // Item lists take no packing flag, and each row carries its item id with its category and
        // packing.
        ItemSummaryList list = new ItemSummaryList();
        assertEquals("1/0/1/650 1 2+0 200.0", rows(list.getProformaSummary(1000, 3000)));
        // Rows are compared in the order the list returns them, here item 2 before item 1.
        assertEquals("1/0/2/330 1 0+12 200.0; 1/0/1/650 1 1+6 100.0; 2/0/3/750 1 0+2 400.0",
                rows(list.getSalesSummary(1000, 3000)));
        assertEquals("1/0/1/650 1 10+0 1000.0; 2/0/3/750 1 5+0 4000.0", rows(list.getPurchaseSummary(1000, 3000)));
        // The only lost row belongs to item 2, packing 330: a single loose sub-unit.
        assertEquals("1/0/2/330 1 0+1 0.0", rows(list.getLostSummary(1000, 3000)));
    }
}
