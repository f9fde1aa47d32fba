/*
 * Holds one row of an item-line query, either a single line or the totals of a category, group or
 * item. Reading goes through DbObject's GenerousBeanProcessor, which sets each property whose name
 * matches a selected column label once underscores and case are ignored. A property that the query
 * does not select keeps its default of 0 or null, so a total row can carry only the ids, names and
 * sums it groups by. The getters and setters only read and write the fields.
 */
package pos.model;

/**
 * An item line of a voucher, or a total of such lines; the properties are the selected columns (QNTY_IN_UNIT is qntyInUnit).
 */
public class InvVoucher {

    /**
     * These ids and names say which item, category and group a row belongs to. A category or group
     * total has no item code, and Example's print uses a null code to skip the item part.
     */
    private long itemId;
    private String code;
    private String itemName;
    private long categoryId;
    private String categoryName;
    private long groupId;
    private String groupName;
    /**
     * This comes from the VCH_GROUP column. The test data uses the values PURCHASE, SALE, PROFORMA
     * and BREAKAGE.
     */
    private String vchGroup;
    /**
     * These describe the item's packing. The test items store its size here, such as 650, and the
     * count per case, such as 12.
     */
    private int packing;
    private int unitValue;
    private String itemUnit;
    private String itemSubUnit;
    /**
     * Example prints this as the invoice count of a summary row.
     */
    private int invoice;
    /**
     * These whole-number counts come from QNTY_IN_UNIT, QNTY_IN_SUBUNIT and QNTY_BILLED. The test
     * lines set QNTY_BILLED to units plus sub-units, so 1 unit and 6 sub-units give 7.
     */
    private int qntyInUnit;
    private int qntyInSubunit;
    private int qntyBilled;
    /**
     * Unlike the counts above, these are doubles, so a sum that has fractions keeps them.
     */
    private double qntyBl;
    private double qntyLpl;
    /**
     * The line amounts. In TestDb's lines, VAT, levy, fees and item total are fixed shares of the
     * billed amount; 100 gives 20, 10, 5 and 90.
     */
    private double mrpTotal;
    private double vatAmount;
    private double advLavyAmount;
    private double fees;
    private double itemTotal;
    private double billedAmount;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getVchGroup() {
        return vchGroup;
    }

    public void setVchGroup(String vchGroup) {
        this.vchGroup = vchGroup;
    }

    public int getPacking() {
        return packing;
    }

    public void setPacking(int packing) {
        this.packing = packing;
    }

    public int getUnitValue() {
        return unitValue;
    }

    public void setUnitValue(int unitValue) {
        this.unitValue = unitValue;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public String getItemSubUnit() {
        return itemSubUnit;
    }

    public void setItemSubUnit(String itemSubUnit) {
        this.itemSubUnit = itemSubUnit;
    }

    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public int getQntyInUnit() {
        return qntyInUnit;
    }

    public void setQntyInUnit(int qntyInUnit) {
        this.qntyInUnit = qntyInUnit;
    }

    public int getQntyInSubunit() {
        return qntyInSubunit;
    }

    public void setQntyInSubunit(int qntyInSubunit) {
        this.qntyInSubunit = qntyInSubunit;
    }

    public int getQntyBilled() {
        return qntyBilled;
    }

    public void setQntyBilled(int qntyBilled) {
        this.qntyBilled = qntyBilled;
    }

    public double getQntyBl() {
        return qntyBl;
    }

    public void setQntyBl(double qntyBl) {
        this.qntyBl = qntyBl;
    }

    public double getQntyLpl() {
        return qntyLpl;
    }

    public void setQntyLpl(double qntyLpl) {
        this.qntyLpl = qntyLpl;
    }

    public double getMrpTotal() {
        return mrpTotal;
    }

    public void setMrpTotal(double mrpTotal) {
        this.mrpTotal = mrpTotal;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    public double getAdvLavyAmount() {
        return advLavyAmount;
    }

    public void setAdvLavyAmount(double advLavyAmount) {
        this.advLavyAmount = advLavyAmount;
    }

    public double getFees() {
        return fees;
    }

    public void setFees(double fees) {
        this.fees = fees;
    }

    public double getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(double itemTotal) {
        this.itemTotal = itemTotal;
    }

    public double getBilledAmount() {
        return billedAmount;
    }

    public void setBilledAmount(double billedAmount) {
        this.billedAmount = billedAmount;
    }
}
