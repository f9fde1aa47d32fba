/*
 * Runs each voucher job once against the TestDb sample and prints its result. The calls go in
 * order: the sale sums first, then one extra voucher that is updated, renumbered, marked converted
 * and read back. Delete comes last among the updater calls, so the summaries printed before and
 * after it differ by that voucher alone. The item, category and group lists come at the end. The
 * two print overloads turn one master total or a list of item rows into a single line each.
 */
package example;

import data.TestDb;

import java.util.List;

import pos.db.sale.Sale_Sum;
import pos.db.vchMaster.Vch_Master__Updater;
import pos.model.InvVoucher;
import pos.model.InvVoucherMaster;

import px.beverage.posdb.stockio.InvStatement;
import px.beverage.posdb.vchitem.CatSummaryList;
import px.beverage.posdb.vchitem.GrpSummaryList;
import px.beverage.posdb.vchitem.ItemSummaryList;

/**
 * Does the calling program's part: builds an H2 database from schema.sql, enters vouchers of every
 * group, and calls each job once, printing what it returns.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Builds a new in-memory database holding sales on days 2000 and 3000 and a deleted sale
        // on day 2000, so the range 0 to 3000 covers all of them.
        TestDb.sample();
        Sale_Sum sum = new Sale_Sum();
        print("1 tax summary", sum.getTaxSummary(0, 3000));
        print("2 monthly summary", sum.getMonthlySummary(0, 3000));
        // Only ledger 7's active sale counts here, so one invoice; the deleted ledger-7 sale is
        // left out.
        print("3 ledger 7 summary", sum.getMonthlySummary(7, 0, 3000));

        // The voucher is entered with billed 50 so that the values 75, 80 and VAT 7.5 read back
        // after the update show the write.
        long id = TestDb.voucher("SALE", 2500, 9, 50);
        InvVoucherMaster master = new InvVoucherMaster();
        master.setId(id);
        master.setLongDate(2500);
        master.setLedgerId(9);
        master.setTotalAmountBilled(75);
        master.setGrandTotal(80);
        master.setVat(7.5);
        master.setIsActive("Y");
        master.setPerFix("S/");
        master.setSlNo(12);
        master.setVoucherNo("S/12");
        System.out.println("4 Updated: " + new Vch_Master__Updater(master).Updated());
        System.out.println("5 updateVchNo: " + new Vch_Master__Updater(master).updateVchNo());
        // Uses the id-only constructor, since marking a conversion needs only the voucher key and
        // the label.
        System.out.println("7 UpdateConvert: " + new Vch_Master__Updater(id).UpdateConvert("SALE 1"));
        // Reads the row back directly so that the number, totals and CONVERTED column show the
        // three writes above, and the VAT shows the tax row that Updated wrote.
        System.out.println("  row " + id + ": " + TestDb.value("SELECT CONCAT_WS(' ', VOUCHER_NO, SL_NO, "
                + "TOTAL_AMOUNT_BILLED, GRAND_TOTAL, CONVERTED) FROM INV_VOUCHER_MASTER WHERE ID = ?", id)
                + ", VAT " + TestDb.value("SELECT VAT FROM INV_VOUCHER_TAX_SUMMARY WHERE MASTER_ID = ?", id));
        // This run and the one after delete differ by one invoice and this voucher's billed 75 and
        // VAT 7.5.
        print("  tax summary with it", sum.getTaxSummary(0, 3000));
        System.out.println("6 delete: " + new Vch_Master__Updater(master).delete());
        print("  tax summary without it", sum.getTaxSummary(0, 3000));

        // The label records the range as half-open, unlike the sale sums, whose bounds are
        // inclusive.
        print("8 stock statement [1000, 3000)", new InvStatement().getInvStatement(1000, 3000));
        CatSummaryList cat = new CatSummaryList();
        print("9 categories", cat.getCatList(0, 3000, false));
        // Each list runs once without packing and once with it, so the output shows how rows split
        // by packing.
        print("9 categories with packing", cat.getCatList(0, 3000, true));
        print("10 category proforma", cat.getProformaSummary(0, 3000, false));
        print("10 category sales with packing", cat.getSalesSummary(0, 3000, true));
        print("10 category purchase", cat.getPurchaseSummary(0, 3000, false));
        print("10 category breakage", cat.getLostSummary(0, 3000, false));
        GrpSummaryList grp = new GrpSummaryList();
        print("11 groups with packing", grp.getCatList(0, 3000, true));
        print("12 group proforma", grp.getProformaSummary(0, 3000, false));
        print("12 group sales", grp.getSalesSummary(0, 3000, false));
        print("12 group purchase with packing", grp.getPurchaseSummary(0, 3000, true));
        print("12 group breakage", grp.getLostSummary(0, 3000, false));
        ItemSummaryList item = new ItemSummaryList();
        print("13 item proforma", item.getProformaSummary(0, 3000));
        print("13 item sales", item.getSalesSummary(0, 3000));
        print("13 item purchase", item.getPurchaseSummary(0, 3000));
        print("13 item breakage", item.getLostSummary(0, 3000));
    }

    /**
     * Prints the voucher count and the tax and total sums. The discount field carries the rebate
     * sum in the monthly summaries.
     */
    static void print(String job, InvVoucherMaster m) {
        System.out.println(job + ": invoices " + m.getTotalInvoice() + ", billed " + m.getTotalAmountBilled()
                + ", adv. levy " + m.getAdvLevy() + ", fees " + m.getFees() + ", VAT " + m.getVat() + ", TCS "
                + m.getTcs() + ", grand total " + m.getGrandTotal() + ", discount " + m.getDiscountAmount());
    }

    static void print(String job, List<InvVoucher> rows) {
        System.out.println(job + ":");
        for (InvVoucher v : rows) {
            // A category or group total has no item code, so only the category, group and quantity
            // parts are printed.
            System.out.println("  " + (v.getCode() == null ? "" : v.getCode() + " " + v.getItemName() + " "
                    + v.getVchGroup() + " " + v.getItemUnit() + "/" + v.getItemSubUnit() + " ")
                    + "cat " + v.getCategoryId() + " " + v.getCategoryName() + ", grp " + v.getGroupId() + " "
                    + v.getGroupName() + ", item " + v.getItemId() + " " + v.getItemName() + ", packing "
                    + v.getPacking() + "x" + v.getUnitValue() + ", invoices " + v.getInvoice() + ", units "
                    + v.getQntyInUnit() + "+" + v.getQntyInSubunit() + ", billed qnty " + v.getQntyBilled()
                    + ", BL " + v.getQntyBl() + ", LPL " + v.getQntyLpl() + ", MRP " + v.getMrpTotal() + ", VAT "
                    + v.getVatAmount() + ", adv. levy " + v.getAdvLavyAmount() + ", fees " + v.getFees()
                    + ", item total " + v.getItemTotal() + ", billed " + v.getBilledAmount());
        }
    }
}
