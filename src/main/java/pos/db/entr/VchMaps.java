package pos.db.entr;

import java.util.LinkedHashMap;
import java.util.Map;

import pos.model.InvVoucherMaster;

/**
 * Column maps of a voucher for DbUpdater, each returned as { column values, where-columns }.
 */
public class VchMaps {

    /**
     * The SET columns of Vch_Master__Updater.QUERY_UPDATE_MIN, keyed by ID.
     */
    public Map[] VchMasterMap(InvVoucherMaster master) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("LONGDATE", master.getLongDate());
        map.put("LEDGER_ID", master.getLedgerId());
        map.put("WEIGHT", master.getWeight());
        map.put("TOTAL_AMOUNT_BILLED", master.getTotalAmountBilled());
        map.put("TOTAL_AMOUNT_SHIPPED", master.getTotalAmountShipped());
        map.put("TOTAL_AMOUNT_UNBILLED", master.getTotalAmountUnbilled());
        map.put("ITEM_TOTAL", master.getItemTotal());
        map.put("DISCOUNT_PERCENTAGE", master.getDiscountPercentage());
        map.put("DISCOUNT_AMOUNT", master.getDiscountAmount());
        map.put("AMOUNT_AFTER_DISCOUNT", master.getAmountAfterDiscount());
        map.put("TAX_AMOUNT", master.getTaxAmount());
        map.put("CHARGED_AMOUNT", master.getChargedAmount());
        map.put("ADJUSTMENT", master.getAdjustment());
        map.put("ROUND_OFF", master.getRoundOff());
        map.put("GRAND_TOTAL", master.getGrandTotal());
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("ID", master.getId());
        return new Map[]{map, where};
    }

    /**
     * The SET columns of QUERY_UPDATE_TAX and MASTER_ID, so that an insert of the first map writes
     * a whole row, keyed by MASTER_ID.
     */
    public Map[] VchTaxMap(InvVoucherMaster master) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("ADV_LEVY", master.getAdvLevy());
        map.put("FEES", master.getFees());
        map.put("VAT", master.getVat());
        map.put("TCS_PERCENTAGE", master.getTcsPercentage());
        map.put("TCS", master.getTcs());
        map.put("TOTAL_TAX", master.getTotalTax());
        map.put("IS_ACTIVE", master.getIsActive());
        map.put("MASTER_ID", master.getId());
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("MASTER_ID", master.getId());
        return new Map[]{map, where};
    }
}
