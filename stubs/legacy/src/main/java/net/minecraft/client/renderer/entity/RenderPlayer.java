// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer extends RendererLivingEntity {
    private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");
    public ModelBiped field_77109_a;
    public ModelBiped field_77111_i;

    public RenderPlayer() {
        super(new ModelBiped(0.0F), 0.5F);
        this.field_77109_a = (ModelBiped) this.field_77045_g;
        this.field_77111_i = new ModelBiped(0.5F);
    }

    /**
     * Always the default skin, where the game gives the player's own skin.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return STEVE;
    }

    public void func_82441_a(EntityPlayer player) {
    }
}
