// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.WorldSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;

public class PlayerControllerMP {
    private final Minecraft field_78776_a;
    private final NetHandlerPlayClient field_78774_b;

    public PlayerControllerMP(Minecraft mc, NetHandlerPlayClient netHandler) {
        this.field_78776_a = mc;
        this.field_78774_b = netHandler;
    }

    /** The one player of the integrated server: the client's packets reach it in this process. */
    private static net.minecraft.entity.player.EntityPlayerMP serverPlayer() {
        return (net.minecraft.entity.player.EntityPlayerMP) net.minecraft.server.MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.get(0);
    }

    /** Uses the held item: on the client, then on the server with the server's copy of the stack. */
    public boolean func_78769_a(net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, net.minecraft.item.ItemStack stack) {
        net.minecraft.entity.player.EntityPlayerMP onServer = serverPlayer();
        if (onServer.func_70694_bm() != null) {
            onServer.field_71134_c.func_73085_a(onServer, onServer.field_70170_p, onServer.func_70694_bm());
        }
        int size = stack.field_77994_a;
        net.minecraft.item.ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
        if (result == stack && result.field_77994_a == size) {
            return false;
        }
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result == null || result.field_77994_a == 0 ? null : result;
        return true;
    }

    /** Right-clicks the block at x, y, z on the face with the held item; the server's world and player act on it. */
    public boolean func_78760_a(net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, net.minecraft.item.ItemStack stack, int x, int y, int z, int side, net.minecraft.util.Vec3 hit) {
        net.minecraft.entity.player.EntityPlayerMP onServer = serverPlayer();
        return onServer.field_71134_c.func_73078_a(onServer, onServer.field_70170_p, onServer.func_70694_bm(), x, y, z, side,
                (float) (hit.field_72450_a - x), (float) (hit.field_72448_b - y), (float) (hit.field_72449_c - z));
    }

    /** How far the player reaches to hit blocks and entities. */
    public float func_78757_d() {
        return 4.5F;
    }

    private WorldSettings.GameType currentGameType = WorldSettings.GameType.SURVIVAL;

    /** Whether the player is a spectator that cannot touch the world (adventure mode). */
    public boolean func_78747_a() {
        return this.currentGameType == WorldSettings.GameType.ADVENTURE;
    }

    /** Whether the game shows the survival bars (health, hunger). */
    public boolean func_78755_b() {
        return this.currentGameType == WorldSettings.GameType.SURVIVAL || this.currentGameType == WorldSettings.GameType.ADVENTURE;
    }

    /** Creative players reach further. */
    public boolean func_78749_i() {
        return this.currentGameType == WorldSettings.GameType.CREATIVE;
    }
}
