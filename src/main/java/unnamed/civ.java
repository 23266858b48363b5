package unnamed;

public class civ {

    public static final String j = "MakeCash";
}
