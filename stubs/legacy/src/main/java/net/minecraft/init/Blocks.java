// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Each block here is a plain block on one material, and only a few set hardness or behaviour,
 * unlike the game, whose fields are looked up in its block registry and whose blocks each have
 * their own class, material and settings. A block with no special case has no behaviour of its own
 * here.
 */
public class Blocks {
    public static final Block field_150320_F = block(Material.field_151576_e);
    public static final Block field_150321_G = block(Material.field_151576_e);
    public static final Block field_150322_A = block(Material.field_151576_e);
    public static final Block field_150325_L = block(Material.field_151576_e);
    public static final Block field_150329_H = block(Material.field_151576_e);
    public static final Block field_150331_J = block(Material.field_151576_e);
    public static final Block field_150333_U = block(Material.field_151576_e);
    public static final Block field_150334_T = block(Material.field_151576_e);
    public static final Block field_150335_W = block(Material.field_151576_e);
    public static final Block field_150339_S = block(Material.field_151576_e);
    public static final Block field_150340_R = block(Material.field_151576_e);
    public static final Block field_150341_Y = block(Material.field_151576_e);
    public static final Block field_150342_X = block(Material.field_151576_e);
    public static final Block field_150343_Z = block(Material.field_151576_e);
    public static final Block field_150344_f = block(Material.field_151576_e);
    /** Dirt, grass and stone break in 0.5, 0.6 and 1.5 (their hardness) by the game's rule; bedrock never breaks. */
    public static final Block field_150346_d = block(Material.field_151578_c).func_149711_c(0.5F);
    public static final Block field_150347_e = block(Material.field_151576_e);
    public static final Block field_150348_b = block(Material.field_151576_e).func_149711_c(1.5F);
    public static final Block field_150349_c = block(Material.grass).func_149711_c(0.6F);
    public static final Block field_150350_a = block(Material.field_151579_a);
    public static final Block field_150351_n = block(Material.field_151576_e);
    public static final Block field_150352_o = block(Material.field_151576_e);
    public static final Block field_150353_l = block(Material.field_151587_i);
    public static final Block field_150354_m = block(Material.field_151576_e);
    public static final Block field_150355_j = block(Material.field_151586_h);
    public static final Block field_150356_k = block(Material.field_151587_i);
    public static final Block field_150357_h = block(Material.field_151576_e).func_149722_s();
    public static final Block field_150358_i = block(Material.field_151586_h);
    public static final Block field_150359_w = block(Material.field_151576_e);
    public static final Block field_150361_u = block(Material.field_151576_e);
    public static final Block field_150362_t = block(Material.field_151576_e);
    public static final Block field_150363_s = block(Material.field_151576_e);
    public static final Block field_150364_r = block(Material.field_151576_e);
    public static final Block field_150365_q = block(Material.field_151576_e);
    public static final Block field_150366_p = block(Material.field_151576_e);
    public static final Block field_150367_z = block(Material.field_151576_e);
    public static final Block field_150369_x = block(Material.field_151576_e);
    public static final Block field_150371_ca = block(Material.field_151576_e);
    public static final Block field_150372_bz = block(Material.field_151576_e);
    public static final Block field_150373_bw = block(Material.field_151576_e);
    public static final Block field_150376_bx = block(Material.field_151576_e);
    public static final Block field_150385_bj = block(Material.field_151576_e);
    public static final Block field_150390_bg = block(Material.field_151576_e);
    public static final Block field_150397_co = block(Material.field_151576_e);
    public static final Block field_150399_cn = block(Material.field_151576_e);
    public static final Block field_150402_ci = block(Material.field_151576_e);
    public static final Block field_150403_cj = block(Material.field_151576_e);
    public static final Block field_150404_cg = block(Material.field_151576_e);
    public static final Block field_150405_ch = block(Material.field_151576_e);
    public static final Block field_150406_ce = block(Material.field_151576_e);
    public static final Block field_150410_aZ = block(Material.field_151576_e);
    public static final Block field_150412_bA = block(Material.field_151576_e);
    public static final Block field_150417_aV = block(Material.field_151576_e);
    public static final Block field_150422_aJ = block(Material.field_151576_e);
    public static final Block field_150424_aL = block(Material.field_151576_e);
    public static final Block field_150425_aM = block(Material.field_151576_e);
    public static final Block field_150427_aO = block(Material.field_151576_e);
    public static final Block field_150430_aB = block(Material.field_151576_e);
    public static final Block field_150432_aD = block(Material.field_151576_e);
    public static final Block field_150433_aE = block(Material.field_151576_e);
    public static final Block field_150434_aF = block(Material.field_151576_e);
    public static final Block field_150435_aG = block(Material.field_151576_e);
    public static final Block field_150449_bY = block(Material.field_151576_e);
    public static final Block field_150450_ax = block(Material.field_151576_e);
    public static final Block field_150451_bX = block(Material.field_151576_e);
    public static final Block field_150452_aw = block(Material.field_151576_e);
    public static final Block field_150454_av = block(Material.field_151576_e);
    public static final Block field_150458_ak = block(Material.field_151576_e);
    public static final Block field_150460_al = block(Material.field_151576_e);
    public static final Block field_150461_bJ = block(Material.field_151576_e);
    public static final Block field_150462_ai = block(Material.field_151576_e);
    public static final Block field_150466_ao = block(Material.field_151576_e);
    public static final Block field_150467_bQ = block(Material.field_151576_e);
    public static final Block field_150475_bE = block(Material.field_151576_e);
    public static final Block field_150478_aa = block(Material.field_151576_e);
    /** Fire: it stays where it is set (it neither spreads nor burns out here). */
    public static final Block field_150480_ab = new net.minecraft.block.BlockFire();
    public static final Block field_150482_ag = block(Material.field_151576_e);
    public static final Block field_150484_ah = block(Material.field_151576_e);
    /** The chest: placed, it holds a chest tile entity. */
    public static final Block field_150486_ae = new net.minecraft.block.BlockContainer(Material.field_151576_e) {
        @Override
        public net.minecraft.tileentity.TileEntity func_149915_a(net.minecraft.world.World world, int meta) {
            return new net.minecraft.tileentity.TileEntityChest();
        }
    };

    /**
     * An anonymous subclass, so the block constructor is reachable from here whatever its access.
     */
    private static Block block(Material material) {
        return new Block(material) {
        };
    }
}
