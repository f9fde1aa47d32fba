/*
 * Turns a table name and column maps into one parameterized UPDATE or INSERT and keeps it, with
 * its parameters, until executeRow runs it on a new Kanexon connection. Each build clears the
 * parameters first, so executeRow runs only the latest setQuery or addQuery. A SQLException is
 * printed and gives 0, the same count as no matching row.
 */
package app.db.query;

import data.Kanexon;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.dbutils.QueryRunner;

/**
 * Builds an UPDATE (setQuery) or an INSERT (addQuery) from column maps, every value bound as a
 * parameter, and runs it with executeRow.
 */
public class DbUpdater {

    /**
     * SET columns come first and WHERE columns after them, and the parameters follow the same
     * order: {A=1, B=2} with where {ID=5} gives UPDATE T SET A = ?, B = ? WHERE ID = ? and the
     * parameters [1, 2, 5]. An empty where map adds no WHERE clause.
     */
    public void setQuery(String table, Map<String, Object> values, Map<String, Object> where) {
        params.clear();
        StringBuilder sql = new StringBuilder("UPDATE " + table + " SET ");
        for (Map.Entry<String, Object> e : values.entrySet()) {
            sql.append(params.isEmpty() ? "" : ", ").append(e.getKey()).append(" = ?");
            params.add(e.getValue());
        }
        String and = " WHERE ";
        for (Map.Entry<String, Object> e : where.entrySet()) {
            sql.append(and).append(e.getKey()).append(" = ?");
            params.add(e.getValue());
            and = " AND ";
        }
        query = sql.toString();
    }

    public void addQuery(String table, Map<String, Object> values) {
        params.clear();
        params.addAll(values.values());
        // Keys and values both come from the one map, so the columns line up with the
        // placeholders; three values give VALUES (?, ?, ?).
        query = "INSERT INTO " + table + " (" + String.join(", ", values.keySet()) + ") VALUES ("
                + "?, ".repeat(params.size() - 1) + "?)";
    }

    public int executeRow() {
        int row = 0;
        try (Connection conn = new Kanexon().db()) {
            row = new QueryRunner().update(conn, query, params.toArray());
        } catch (SQLException ex) {
            System.out.println("Class : DbUpdater" + ex.toString());
        }
        return row;
    }
    String query;
    ArrayList<Object> params = new ArrayList<>();
}
