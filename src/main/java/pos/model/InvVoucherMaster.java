/*
 * Holds a voucher header, its tax summary, or the totals of several vouchers when read through the
 * same bean mapping. VchMaps reads the fields from longDate to grandTotal as the master update map
 * and the fields from advLevy to isActive as the tax map, and uses id as the WHERE key of both.
 * The numbering fields and totalInvoice are in neither map. Unselected fields keep 0 or null, so a
 * total row leaves the per-voucher fields empty. The accessors only read and write the fields.
 */
package pos.model;

/**
 * A voucher with its amounts and tax summary, or the totals of several vouchers (totalInvoice counts them).
 */
public class InvVoucherMaster {

    /**
     * The key that VchMaps uses, as ID for the master row and as MASTER_ID for the tax row.
     */
    private long id;
    /**
     * The number parts that updateVchNo writes. In the test, S/ with 12 is stored as PREFIX S/,
     * SL_NO 12 and VOUCHER_NO S/12.
     */
    private String perFix;
    private int slNo;
    private String voucherNo;
    /**
     * A plain long that the summaries compare with their range bounds. The tests use days such as
     * 1000, 2000 and 3000, and include both bounds.
     */
    private long longDate;
    private long ledgerId;
    /**
     * These are the header amounts, the same set in the same order as VchMasterMap's SET columns.
     * In TestDb's vouchers the grand total is the billed amount plus 1.
     */
    private double weight;
    private double totalAmountBilled;
    private double totalAmountShipped;
    private double totalAmountUnbilled;
    private double itemTotal;
    private double discountPercentage;
    private double discountAmount;
    private double amountAfterDiscount;
    private double taxAmount;
    private double chargedAmount;
    private double adjustment;
    private double roundOff;
    private double grandTotal;
    /**
     * These tax fields match the INV_VOUCHER_TAX_SUMMARY columns that VchTaxMap writes. When
     * several vouchers are totalled, each holds a sum, so two sales with VAT 20 and 40 give 60.
     */
    private double advLevy;
    private double fees;
    private double vat;
    private double tcsPercentage;
    private double tcs;
    private double totalTax;
    /**
     * A String rather than a boolean. Delete stores NO, and the summaries leave out such vouchers,
     * while an update writes whatever this holds, such as Y.
     */
    private String isActive;
    /**
     * Neither map writes this. It is set only on a total row, to the number of vouchers counted; a
     * range with no sales gives 0.
     */
    private int totalInvoice;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * These number fields are written by updateVchNo and not by Updated.
     */
    public String getPerFix() {
        return perFix;
    }

    public void setPerFix(String perFix) {
        this.perFix = perFix;
    }

    public int getSlNo() {
        return slNo;
    }

    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public long getLongDate() {
        return longDate;
    }

    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getTotalAmountBilled() {
        return totalAmountBilled;
    }

    public void setTotalAmountBilled(double totalAmountBilled) {
        this.totalAmountBilled = totalAmountBilled;
    }

    public double getTotalAmountShipped() {
        return totalAmountShipped;
    }

    public void setTotalAmountShipped(double totalAmountShipped) {
        this.totalAmountShipped = totalAmountShipped;
    }

    public double getTotalAmountUnbilled() {
        return totalAmountUnbilled;
    }

    public void setTotalAmountUnbilled(double totalAmountUnbilled) {
        this.totalAmountUnbilled = totalAmountUnbilled;
    }

    public double getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(double itemTotal) {
        this.itemTotal = itemTotal;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getAmountAfterDiscount() {
        return amountAfterDiscount;
    }

    public void setAmountAfterDiscount(double amountAfterDiscount) {
        this.amountAfterDiscount = amountAfterDiscount;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getChargedAmount() {
        return chargedAmount;
    }

    public void setChargedAmount(double chargedAmount) {
        this.chargedAmount = chargedAmount;
    }

    public double getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    public double getRoundOff() {
        return roundOff;
    }

    public void setRoundOff(double roundOff) {
        this.roundOff = roundOff;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public double getAdvLevy() {
        return advLevy;
    }

    public void setAdvLevy(double advLevy) {
        this.advLevy = advLevy;
    }

    public double getFees() {
        return fees;
    }

    public void setFees(double fees) {
        this.fees = fees;
    }

    public double getVat() {
        return vat;
    }

    public void setVat(double vat) {
        this.vat = vat;
    }

    public double getTcsPercentage() {
        return tcsPercentage;
    }

    public void setTcsPercentage(double tcsPercentage) {
        this.tcsPercentage = tcsPercentage;
    }

    public double getTcs() {
        return tcs;
    }

    public void setTcs(double tcs) {
        this.tcs = tcs;
    }

    public double getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public int getTotalInvoice() {
        return totalInvoice;
    }

    public void setTotalInvoice(int totalInvoice) {
        this.totalInvoice = totalInvoice;
    }
}
