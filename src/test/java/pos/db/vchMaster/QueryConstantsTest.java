/*
 * Prepares and runs every public constant of Q_VchItems and Q_VchMaster and the updater's five
 * queries on the sample schema. A misspelt column or view makes the test fail.
 */
package pos.db.vchMaster;

import data.Kanexon;
import data.TestDb;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import px.beverage.posdb.q.Q_VchItems;
import px.beverage.posdb.q.Q_VchMaster;

public class QueryConstantsTest {

    @Test
    public void everyQueryConstantRunsOnTheSchema() throws Exception {
        TestDb.sample();
        List<String> queries = new ArrayList<>();
        for (Class<?> q : new Class<?>[]{Q_VchItems.class, Q_VchMaster.class}) {
            for (Field f : q.getFields()) {
                // The null receiver reads a static field; every public field is taken to hold a
                // query string.
                queries.add((String) f.get(null));
            }
        }
        // The id 0 is enough here, since only the instance query strings are read.
        Vch_Master__Updater updater = new Vch_Master__Updater(0);
        queries.addAll(List.of(Vch_Master__Updater.QUERY_UPDATE_MIN, Vch_Master__Updater.QUERY_UPDATE,
                updater.QUERY_UPDATE_TAX, updater.QUERY_UPDATE_CONVERT, updater.QUERY_DELETE));
        try (Connection conn = new Kanexon().db()) {
            for (String query : queries) {
                // A constant without a space is a view's name.
                try (PreparedStatement stmt = conn.prepareStatement(query.contains(" ") ? query : "SELECT * FROM " + query)) {
                    for (int i = 1; i <= stmt.getParameterMetaData().getParameterCount(); i++) {
                        // Binding every parameter to null checks only that the SQL parses and runs
                        // against the schema, not its result.
                        stmt.setObject(i, null);
                    }
                    stmt.execute();
                }
            }
        }
    }
}
