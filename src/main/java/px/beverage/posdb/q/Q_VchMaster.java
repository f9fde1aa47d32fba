/*
 * SQL strings for reading voucher master rows; each filtered query appends its WHERE clause to
 * SELECT_ALL, whose trailing space keeps the words apart.
 */
package px.beverage.posdb.q;

public interface Q_VchMaster {

    final String VIEW_INV_VOUCHER_MASTER = "VIEW_INV_VOUCHER_MASTER";

    final String SELECT_ALL = "SELECT * FROM VIEW_INV_VOUCHER_MASTER ";
    /**
     * Reads the base table, not the view, and only active rows.
     */
    final String SELECT_ID = "SELECT ID FROM INV_VOUCHER_MASTER WHERE VCH_TYPE = ? AND VOUCHER_NO = ? AND IS_ACTIVE = 'Y' ";
    final String BY_ID = SELECT_ALL + " WHERE ID = ? ";
    final String BY_PARENT = SELECT_ALL + " WHERE PARENT_ID = ? ";
    final String BY_ORDER_NO = SELECT_ALL + " WHERE ORDER_NO = ? ";
    final String BY_DATE = SELECT_ALL + " WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY SL_NO DESC";
    /**
     * Binds the group first, then the inclusive date range.
     */
    final String BY_VCH_GROUP = SELECT_ALL + " WHERE VCH_GROUP = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY SL_NO DESC";

}
