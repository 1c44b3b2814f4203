// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.stats;

public class AchievementList {
    public static int field_76010_a;
    public static int field_76008_b;
    public static int field_76009_c;
    public static int field_76006_d;
    public static Achievement field_76004_f = new Achievement("achievement.openInventory", "openInventory", 0, 0, null, null);
}
