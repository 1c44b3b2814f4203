// Stand-in for the game's class (an older one): only the members this project calls.
package net.minecraft.world.level.material;

/** What a block is made of, as the older game told blocks apart. */
public final class Material {
    /** Materials a gust of wind tears away. */
    public static final Material f_164530_ = new Material();
    public static final Material f_76303_ = new Material();
    public static final Material f_76302_ = new Material();
    public static final Material f_76304_ = new Material();
    public static final Material f_76300_ = new Material();
    public static final Material f_76311_ = new Material();
    public static final Material f_76309_ = new Material();
}
