/*
 * Prints each team's members with their role names by joining users_table and users_role_table
 * once per entry of Variable.classNumber. One prepared statement is reused, rebinding the class
 * parameter each pass, and the statement and connection are closed through JdbcConnection at the
 * end.
 */
package sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import jdbc.JdbcConnection;

public class SelectDbTest {
    public static void main(String[] args) {
        Connection con = JdbcConnection.getConnection();
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement("select * from users_table,users_role_table where users_table.role_id=users_role_table.id and class=?");
            for (int i = 0; i < Variable.classNumber.length; i++) {
                System.out.println("Team: " + Variable.classNumber[i]);
                stmt.setString(1, Variable.classNumber[i]);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    System.out.print(rs.getString("name") + " " + rs.getString("role"));
                    System.out.println();
                }
                // A blank line separates teams, even those with no members.
                System.out.println();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            JdbcConnection.connectionClose(stmt, con);
        }
    }
}
