/*
 * Inserts one users_table row per entry of Variable.name through a single reused prepared
 * statement, then closes the statement and connection through JdbcConnection and prints a message.
 */
package sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import jdbc.JdbcConnection;

public class InsertDbTest {

    public static void main(String[] args) {
        Connection con = JdbcConnection.getConnection();
        PreparedStatement stmt = null;

        try {
            String sql = "insert into users_table (name, class, role_id) values (?, ?, ?)";
            stmt = con.prepareStatement(sql);
            // One row per entry of Variable.name.
            for (int i = 0; i < Variable.name.length; i++) {
                stmt.setString(1, Variable.name[i]);
                // Teams cycle through classNumber, so with four teams user05 (i=4) lands in krieg
                // again.
                stmt.setString(2, Variable.classNumber[i % Variable.classNumber.length]);
                // role_id cycles 1, 2, 3; for example i=4 gives 2.
                stmt.setInt(3, 1 + (i % 3));
                stmt.executeUpdate();
            }
        } catch (SQLException exception) {
            exception.printStackTrace();
        } finally {
            JdbcConnection.connectionClose(stmt, con);
        }
        System.out.println("(・ω・)DB insert");
    }
}
