// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Each field is a fresh plain item, unlike the game, whose fields are looked up in its item
 * registry. Only two items have a use on a block.
 */
public class Items {
    public static final Item field_151005_D = new Item();
    public static final Item field_151006_E = new Item();
    public static final Item field_151007_F = new Item();
    public static final Item field_151010_B = new Item();
    public static final Item field_151012_L = new Item();
    public static final Item field_151015_O = new Item();
    public static final Item field_151018_J = new Item();
    public static final Item field_151020_U = new Item();
    public static final Item field_151021_T = new Item();
    public static final Item field_151022_W = new Item();
    public static final Item field_151023_V = new Item();
    public static final Item field_151024_Q = new Item();
    public static final Item field_151026_S = new Item();
    public static final Item field_151027_R = new Item();
    public static final Item field_151029_X = new Item();
    public static final Item field_151031_f = new Item();
    public static final Item field_151032_g = new Item();
    /** Flint and steel: used on a block, sets fire on the face clicked where that place is air, and wears by one. */
    public static final Item field_151033_d = new Item() {
        @Override
        public boolean func_77648_a(net.minecraft.item.ItemStack stack, net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
            // Unlike the game's item, this use never checks whether the player may edit the block
            // and plays no sound.
            x += net.minecraft.util.Facing.field_71586_b[side];
            y += net.minecraft.util.Facing.field_71587_c[side];
            z += net.minecraft.util.Facing.field_71585_d[side];
            if (world.func_147437_c(x, y, z)) {
                world.func_147449_b(x, y, z, net.minecraft.init.Blocks.field_150480_ab);
            }
            stack.func_77972_a(1, player);
            return true;
        }
    }.func_77625_d(1).func_77656_e(64);
    public static final Item field_151037_a = new Item();
    public static final Item field_151040_l = new Item();
    public static final Item field_151041_m = new Item();
    public static final Item field_151042_j = new Item();
    public static final Item field_151043_k = new Item();
    public static final Item field_151044_h = new Item();
    public static final Item field_151045_i = new Item();
    public static final Item field_151046_w = new Item();
    public static final Item field_151047_v = new Item();
    public static final Item field_151048_u = new Item();
    public static final Item field_151049_t = new Item();
    public static final Item field_151050_s = new Item();
    public static final Item field_151051_r = new Item();
    public static final Item field_151052_q = new Item();
    public static final Item field_151055_y = new Item();
    public static final Item field_151056_x = new Item();
    public static final Item field_151064_bs = new Item();
    public static final Item field_151065_br = new Item();
    public static final Item field_151067_bt = new Item();
    public static final Item field_151068_bn = new Item();
    public static final Item field_151069_bo = new Item();
    public static final Item field_151070_bp = new Item();
    public static final Item field_151071_bq = new Item();
    public static final Item field_151072_bj = new Item();
    public static final Item field_151073_bk = new Item();
    public static final Item field_151074_bl = new Item();
    public static final Item field_151075_bm = new Item();
    public static final Item field_151076_bf = new Item();
    public static final Item field_151077_bg = new Item();
    public static final Item field_151078_bh = new Item();
    public static final Item field_151082_bd = new Item();
    public static final Item field_151083_be = new Item();
    public static final Item field_151100_aR = new Item();
    public static final Item field_151101_aQ = new Item();
    public static final Item field_151102_aT = new Item();
    public static final Item field_151103_aS = new Item();
    public static final Item field_151107_aW = new Item();
    public static final Item field_151110_aK = new Item();
    public static final Item field_151112_aM = new Item();
    public static final Item field_151115_aP = new Item();
    public static final Item field_151116_aA = new Item();
    public static final Item field_151117_aB = new Item();
    public static final Item field_151118_aC = new Item();
    public static final Item field_151119_aD = new Item();
    public static final Item field_151121_aF = new Item();
    public static final Item field_151123_aH = new Item();
    public static final Item field_151126_ay = new Item();
    public static final Item field_151128_bU = new Item();
    public static final Item field_151130_bT = new Item();
    /** The water bucket: used on a block, sets (flowing) water on the face clicked where that place is air, and is left empty. */
    public static final Item field_151131_as = new Item() {
        // The game's bucket acts on right-click through its own ray trace and keeps a full bucket
        // in creative mode. This one acts only on a click on a block's face, and always puts an
        // empty bucket in the held slot.
        @Override
        public boolean func_77648_a(net.minecraft.item.ItemStack stack, net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
            x += net.minecraft.util.Facing.field_71586_b[side];
            y += net.minecraft.util.Facing.field_71587_c[side];
            z += net.minecraft.util.Facing.field_71585_d[side];
            if (!world.func_147437_c(x, y, z)) {
                return false;
            }
            world.func_147465_d(x, y, z, net.minecraft.init.Blocks.field_150358_i, 0, 3);
            player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new net.minecraft.item.ItemStack(field_151133_ar);
            return true;
        }
    }.func_77625_d(1);
    public static final Item field_151133_ar = new Item();
    public static final Item field_151134_bR = new Item();
    public static final Item field_151137_ax = new Item();
    public static final Item field_151144_bL = new Item();
    public static final Item field_151147_al = new Item();
    public static final Item field_151150_bK = new Item();
    public static final Item field_151153_ao = new Item();
    public static final Item field_151156_bN = new Item();
    public static final Item field_151157_am = new Item();
    public static final Item field_151161_ac = new Item();
    public static final Item field_151163_ad = new Item();
    public static final Item field_151166_bC = new Item();
    public static final Item field_151168_bH = new Item();
    public static final Item field_151172_bF = new Item();
    public static final Item field_151173_ae = new Item();
    public static final Item field_151174_bG = new Item();
    public static final Item field_151175_af = new Item();

    /**
     * Stand-in loader: registers the game's items, as the game does before any mod loads, each under its game name
     * where the program shows which item a field is (the emerald its Wakandan map costs, the iron and gold ingots
     * its recipes take) and under the field's name otherwise; each shows that name (item.NAME.name).
     */
    public static void register() {
        // The game's items class has no such method.
        java.util.Map<Item, String> named = java.util.Map.of(field_151166_bC, "emerald", field_151042_j, "iron_ingot",
                field_151043_k, "gold_ingot");
        for (java.lang.reflect.Field field : Items.class.getFields()) {
            try {
                Item item = (Item) field.get(null);
                String name = named.getOrDefault(item, field.getName());
                cpw.mods.fml.common.registry.GameRegistry.registerItem(item.func_77655_b(name), name);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
