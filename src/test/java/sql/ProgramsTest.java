/*
 * Tests run the insert and select programs against the live users_table, then check the rows left
 * in the table or the text printed. Every test starts and ends with an empty users_table, so
 * counts and output reflect only what that test adds. The select output is captured by swapping
 * System.out around the program's run.
 */
package sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jdbc.JdbcConnection;

public class ProgramsTest {

    /**
     * Order matters: assertions pick TEAMS[i % 4] and ROLES[i % 3] with role_id 1 + i % 3, so
     * ROLES[k] is the name expected for role_id k + 1.
     */
    private static final String[] TEAMS = {"krieg", "el", "amiVoice", "board"};
    private static final String[] ROLES = {"leader", "member", "guest"};

    @Before
    @After
    public void emptyUsers() throws SQLException {
        try (Connection con = JdbcConnection.getConnection()) {
            con.createStatement().executeUpdate("delete from users_table");
        }
    }

    @Test
    public void insertAddsTwentyUsersCyclingTeamsAndRoles() throws SQLException {
        InsertDbTest.main(new String[0]);
        try (Connection con = JdbcConnection.getConnection()) {
            ResultSet rs = con.createStatement().executeQuery("select name, class, role_id from users_table order by name");
            // Names are zero-padded, so ordering by name follows i; e.g. i = 5 expects user06,
            // class el, role_id 3.
            for (int i = 0; i < 20; i++) {
                assertTrue(rs.next());
                assertEquals(String.format("user%02d", i + 1), rs.getString("name"));
                assertEquals(TEAMS[i % 4], rs.getString("class"));
                assertEquals(1 + i % 3, rs.getInt("role_id"));
            }
            assertFalse(rs.next());
        }
    }

    @Test
    public void selectPrintsEachTeamsUsersWithRoleNames() {
        InsertDbTest.main(new String[0]);
        String[] lines = select().split("\n", -1);
        // Each team block is a header, five users and a blank line (7 lines); split with limit -1
        // keeps the empty string after the final newline, giving 29.
        assertEquals(4 * 7 + 1, lines.length);
        for (int t = 0; t < 4; t++) {
            assertEquals("Team: " + TEAMS[t], lines[7 * t]);
            Set<String> expected = new HashSet<>();
            // Team t holds users t, t+4, …, t+16; e.g. t = 1 expects user02 member, user06 guest,
            // user10 leader, user14 member, user18 guest.
            for (int i = t; i < 20; i += 4) {
                expected.add(String.format("user%02d %s", i + 1, ROLES[i % 3]));
            }
            // Compared as sets because the order of users within a team is not asserted.
            assertEquals(expected, new HashSet<>(Arrays.asList(lines).subList(7 * t + 1, 7 * t + 6)));
            assertEquals("", lines[7 * t + 6]);
        }
    }

    @Test
    public void selectLeavesOutUserWithoutRole() throws SQLException {
        try (Connection con = JdbcConnection.getConnection();
             PreparedStatement stmt = con.prepareStatement("insert into users_table (name, class, role_id) values (?, ?, ?)")) {
            stmt.setString(1, "orphan");
            stmt.setString(2, "krieg");
            // Role id 4 is outside the three ids the inserted users get, so the expected output
            // lists krieg with no user line.
            stmt.setInt(3, 4);
            stmt.executeUpdate();
        }
        assertEquals("Team: krieg\n\nTeam: el\n\nTeam: amiVoice\n\nTeam: board\n\n", select());
    }

    @Test
    public void connectionCloseWithoutStatementClosesConnection() throws SQLException {
        Connection con = JdbcConnection.getConnection();
        JdbcConnection.connectionClose(null, con);
        assertTrue(con.isClosed());
    }

    private static String select() {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            SelectDbTest.main(new String[0]);
        } finally {
            // Restored in finally so a failing program leaves later tests printing to the real
            // console.
            System.setOut(original);
        }
        return out.toString();
    }
}
