// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.server.management;

import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;

/** How a player on the server breaks and uses blocks: holds the game mode. */
public class ItemInWorldManager {
    public World field_73092_a;
    private WorldSettings.GameType gameType = WorldSettings.GameType.NOT_SET;

    public ItemInWorldManager(World world) {
        this.field_73092_a = world;
    }

    public void func_73076_a(WorldSettings.GameType type) {
        this.gameType = type;
    }

    public WorldSettings.GameType func_73081_b() {
        return this.gameType;
    }

    public void func_73080_a(WorldServer world) {
        this.field_73092_a = world;
    }

    /** The player right-clicks at the air with the stack: the item's use, whose result is held after. */
    public boolean func_73085_a(net.minecraft.entity.player.EntityPlayer player, World world, net.minecraft.item.ItemStack stack) {
        int size = stack.field_77994_a;
        net.minecraft.item.ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
        if (result == stack && result.field_77994_a == size) {
            return false;
        }
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result == null || result.field_77994_a == 0 ? null : result;
        return true;
    }

    /** The player right-clicks the block on the face: the interact event, the block's activation, else the held item's use on it. */
    public boolean func_73078_a(net.minecraft.entity.player.EntityPlayer player, World world, net.minecraft.item.ItemStack stack, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent(player, net.minecraftforge.event.entity.player.PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side, world))) {
            return false;
        }
        if ((!player.func_70093_af() || stack == null) && world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ)) {
            return true;
        }
        if (stack == null || !stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ)) {
            return false;
        }
        if (stack.field_77994_a == 0) {
            player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
        }
        return true;
    }

    public double getBlockReachDistance() {
        return 5.0D;
    }
}
