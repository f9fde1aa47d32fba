package data;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens a new connection on each call. The URL, user and password are the system properties
 * kanexon.url, kanexon.user and kanexon.password, defaulting to an H2 file database in the working
 * folder.
 */
public class Kanexon {

    public Connection db() throws SQLException {
        return DriverManager.getConnection(System.getProperty("kanexon.url", "jdbc:h2:./posdb"),
                System.getProperty("kanexon.user", "sa"), System.getProperty("kanexon.password", ""));
    }
}
