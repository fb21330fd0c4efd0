package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class JdbcConnection {

    private static final String URL = "jdbc:mariadb://localhost:3306/test";
    private static final String USER = "root";
    private static final String PASSWORD = "";

    // Unchecked, so the programs stop with the driver's message rather than go on without a connection.
    public static Connection getConnection() {
        try {
            return DriverManager.getConnection(URL, USER, PASSWORD);
        } catch (SQLException exception) {
            throw new IllegalStateException(exception.getMessage(), exception);
        }
    }

    // stmt is null when preparing it failed.
    public static void connectionClose(PreparedStatement stmt, Connection con) {
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException exception) {
            exception.printStackTrace();
        }
        // Separate try blocks, so the connection is still closed when closing the statement
        // throws.
        try {
            // con must not be null.
            con.close();
        } catch (SQLException exception) {
            exception.printStackTrace();
        }
    }
}
