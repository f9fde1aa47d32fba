package pos.model;

/**
 * A sale voucher, or the totals of several.
 */
public class SaleMaster extends InvVoucherMaster {

}
