/*
 * Holds integer ids for theme attributes in public static fields, listed alphabetically with ids
 * ascending in the same order.
 */
package app.resources.attrs;

public abstract class AttributeIds {
    public static int alpha = 2130968630;
    public static int drawerLayoutStyle = 2130969087;
    public static int elevation = 2130969096;
    public static int font = 2130969203;
    /**
     * The six fontProvider attributes, Authority through Query, take consecutive ids from
     * 2130969205 to 2130969210.
     */
    public static int fontProviderAuthority = 2130969205;
    public static int fontProviderCerts = 2130969206;
    public static int fontProviderFetchStrategy = 2130969207;
    public static int fontProviderFetchTimeout = 2130969208;
    public static int fontProviderPackage = 2130969209;
    public static int fontProviderQuery = 2130969210;
    public static int fontStyle = 2130969212;
    public static int fontVariationSettings = 2130969213;
    public static int fontWeight = 2130969214;
    public static int ttcIndex = 2130970073;
}
