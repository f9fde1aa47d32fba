package px.beverage.posdb.q;

/**
 * Queries of the stock statement, implemented by InvStatement. No caller uses a constant yet.
 */
public interface Q_StockIO {

}
