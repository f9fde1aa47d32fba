package app.db.query;

import data.Kanexon;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.dbutils.BasicRowProcessor;
import org.apache.commons.dbutils.GenerousBeanProcessor;
import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * Runs a query with its parameters bound in call order, and turns each row into a T whose property
 * matches the column label (QNTY_IN_UNIT fills qntyInUnit).
 */
public class DbObject<T> {

    public DbObject(Class<T> type) {
        this.type = type;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void bindParam(Object param) {
        params.add(param);
    }

    public ArrayList<T> getAll() {
        ArrayList<T> list = new ArrayList<>();
        try (Connection conn = new Kanexon().db()) {
            list.addAll(new QueryRunner().query(conn, query,
                    new BeanListHandler<>(type, new BasicRowProcessor(new GenerousBeanProcessor())),
                    params.toArray()));
        } catch (SQLException ex) {
            System.out.println("Class : DbObject" + ex.toString());
        }
        return list;
    }
    Class<T> type;
    String query;
    ArrayList<Object> params = new ArrayList<>();
}
