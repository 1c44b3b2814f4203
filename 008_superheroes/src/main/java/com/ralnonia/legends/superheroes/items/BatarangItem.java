/*
 * Throwable batarang whose BatarangType, fixed at construction, picks which projectile is spawned.
 * m_7203_ decides whether use starts. When use ends, m_5551_ checks that the player is not a
 * character or wears an IBatGadget suit, sets a cooldown, spawns and launches the projectile on
 * the server, plays the throw sound, removes one item and calls m_6674_. Every type launches with
 * the same arguments and differs only in entity class, third constructor argument and, for
 * REMOTE_CONTROLLED, a longer cooldown.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangElectricThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangExplosiveThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangHeatedThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.RemoteControlledBatarangThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class BatarangItem extends Item {
    /**
     * Selects the branch in m_5551_; DEFAULT and any value not matched there get BatarangThrown.
     */
    private BatarangType type;

    public BatarangItem(Properties properties, BatarangType type) {
        super(properties);
        this.type = type;
    }

    /**
     * Returns 72000 for every stack, the same as the other batarang items.
     */
    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // Use starts only when canUseAbility is false and the player is not both flying and
        // m_20142_. If canUseAbility is true, this returns m_19100_ without starting. Example: a
        // player who fails canUseAbility and is flying but not m_20142_ starts using.
        if (!PlayerHelper.canUseAbility(player, null) && (!PlayerHelper.isFlying(player) || !player.m_20142_())) {
            player.m_6672_(usedHand);
            return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
        }
        return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
        if (livingEntity instanceof Player player) {
            // Non-characters always pass; characters pass only in an IBatGadget suit, and
            // getCharacter is reached only once isPlayerACharacter is true.
            if (!ArmorHelper.isPlayerACharacter(player) || (ArmorHelper.getCharacter(player).getSuit() instanceof IBatGadget)) {
                // Set on both sides, before the server-only spawn.
                player.m_36335_().m_41524_(this, 20);
                if (!player.m_9236_().f_46443_) {
                    if (type == BatarangType.EXPLOSIVE) {
                        BatarangExplosiveThrown entity = new BatarangExplosiveThrown(level, player, 10);
                        entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0.0F);
                        player.m_9236_().m_7967_(entity);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0f, 1.0f);
                    } else if (type == BatarangType.ELECTRIC) {
                        BatarangElectricThrown entity = new BatarangElectricThrown(level, player, 15);
                        entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0.0F);
                        player.m_9236_().m_7967_(entity);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0f, 1.0f);
                    } else if (type == BatarangType.HEATED) {
                        BatarangHeatedThrown entity = new BatarangHeatedThrown(level, player, 15);
                        entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0.0F);
                        player.m_9236_().m_7967_(entity);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0f, 1.0f);
                    } else if (type == BatarangType.REMOTE_CONTROLLED) {
                        // Called after the 20 above for the same item, which gives this type 60.
                        player.m_36335_().m_41524_(this, 60);
                        RemoteControlledBatarangThrown entity = new RemoteControlledBatarangThrown(level, player, 10, true);
                        entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0.0F);
                        player.m_9236_().m_7967_(entity);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0f, 1.0f);
                    } else {
                        // Third argument 10 and flag true, the same as the remote-controlled
                        // branch; EXPLOSIVE also uses 10, while ELECTRIC and HEATED use 15.
                        BatarangThrown entity = new BatarangThrown(level, player, 10, true);
                        entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0.0F);
                        player.m_9236_().m_7967_(entity);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0f, 1.0f);
                    }


                }
                // Runs outside the server check, so the stack shrinks on both sides once per
                // release. m_6674_ always names the main hand, whichever hand began the use.
                stack.m_41774_(1);
                player.m_6674_(InteractionHand.MAIN_HAND);
            }
        }
    }
}
