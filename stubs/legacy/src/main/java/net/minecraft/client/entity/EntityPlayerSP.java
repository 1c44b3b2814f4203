// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

/** The client's own player. */
public class EntityPlayerSP extends AbstractClientPlayer {
    public EntityPlayerSP(World world, GameProfile profile) {
        super(world, profile);
    }

    /**
     * The living update: first the movement keys held set the walk input, as the game's movement input from the
     * options does (forward and back, left and right; crouching slows it), then the player moves by it.
     */
    @Override
    public void func_70636_d() {
        net.minecraft.client.settings.GameSettings options = net.minecraft.client.Minecraft.func_71410_x().field_71474_y;
        float slow = options.field_74311_E.func_151470_d() ? 0.3F : 1.0F;
        this.field_70701_bs = ((options.forwardKey.func_151470_d() ? 1.0F : 0.0F) - (options.backKey.func_151470_d() ? 1.0F : 0.0F)) * slow;
        this.field_70702_br = ((options.leftKey.func_151470_d() ? 1.0F : 0.0F) - (options.rightKey.func_151470_d() ? 1.0F : 0.0F)) * slow;
        super.func_70636_d();
    }
}
