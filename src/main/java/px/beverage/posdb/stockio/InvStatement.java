/*
 * Totals stock movement per item over a date range, summing sub-unit quantities from VIEW_STOCK_IO
 * and mapping each grouped row into an InvVoucher.
 */
package px.beverage.posdb.stockio;

import app.db.query.DbObject;

import java.util.ArrayList;

import pos.model.InvVoucher;

import px.beverage.posdb.q.Q_StockIO;

public class InvStatement implements Q_StockIO{

    public ArrayList<InvVoucher> getInvStatement(long from, long to) {
        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        db.setQuery("SELECT ITEM_ID, CODE, ITEM_NAME, VCH_GROUP, ITEM_UNIT, ITEM_SUB_UNIT, UNIT_VALUE,  COALESCE(SUM(IO_QNTY_SUB_UNIT), 0) AS QNTY_BILLED FROM VIEW_STOCK_IO WHERE LONGDATE >= ? AND LONGDATE < ?  GROUP BY ITEM_ID, CODE, ITEM_NAME, VCH_GROUP, ITEM_UNIT, ITEM_SUB_UNIT, UNIT_VALUE ");
        // Bind order follows the placeholders: inclusive start, then exclusive end.
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }
}
