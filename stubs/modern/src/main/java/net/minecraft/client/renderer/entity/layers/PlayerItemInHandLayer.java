// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.player.Player;

/** Draws the items a player holds. */
public class PlayerItemInHandLayer<T extends Player, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public PlayerItemInHandLayer() {
    }
}
