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
     * options does (forward and back, left and right; crouching slows it, and the player crouches while its key is held;
     * the jump key sets its jumping flag), then the player moves by it.
     */
    @Override
    public void func_70636_d() {
        net.minecraft.client.settings.GameSettings options = net.minecraft.client.Minecraft.func_71410_x().field_71474_y;
        float slow = options.field_74311_E.func_151470_d() ? 0.3F : 1.0F;
        this.setSneaking(options.field_74311_E.func_151470_d());
        this.field_70701_bs = ((options.forwardKey.func_151470_d() ? 1.0F : 0.0F) - (options.backKey.func_151470_d() ? 1.0F : 0.0F)) * slow;
        this.field_70702_br = ((options.leftKey.func_151470_d() ? 1.0F : 0.0F) - (options.rightKey.func_151470_d() ? 1.0F : 0.0F)) * slow;
        this.func_70637_d(options.field_74314_A.func_151470_d());
        super.func_70636_d();
    }

    /** The client simulates its own player: it moves it, colliding with the client's copies of the entities. */
    @Override
    public boolean func_70613_aW() {
        return true;
    }
}
