package sql;

public class Variable {

    /**
     * Insert indexes this with i % 4, so it needs at least four entries.
     */
    public static String[] classNumber = {"krieg", "el", "amiVoice","board"};
    /**
     * Must hold at least twenty names for the insert loop.
     */
    public static String[] name = {"user01", "user02", "user03", "user04", "user05",
            "user06", "user07", "user08", "user09", "user10",
            "user11", "user12", "user13", "user14", "user15",
            "user16", "user17", "user18", "user19", "user20"
    };
}
