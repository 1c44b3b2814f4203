/*
 * Pistol item that keeps an ammo count, an aim flag and an alternating RightFired flag in the
 * stack's tag. Using the item toggles aiming and sends a chat message, and any use with zero ammo
 * reloads. Firing is driven by onEntitySwing: while aiming, and with no m_36335_ entry present,
 * each swing spends one round and spawns a BulletEntity server-side. A swing with an empty
 * magazine reloads instead. The DesertEagleDispatcher receives reload and fire calls only when the
 * level is a ServerLevel. New stacks from m_7968_ start with 10 ammo and not aiming.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.entities.projectiles.BulletEntity;
import com.ralnonia.legends.items.IEquipmentDisplay;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.items.DesertEagleDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IMoonKnightGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.LegendsTextFormat;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class DesertEagleItem extends Item implements IEquipmentDisplay {
    private static final String AMMO_NBT_KEY = "Ammo";
    private static final String AIM_NBT_KEY = "Aim";
    private static final String RIGHT_FIRED_NBT_KEY = "RightFired";
    /**
     * Reload always refills to this value; m_7968_ sets the literal 10 separately.
     */
    private static final int MAX_AMMO = 10;

    /**
     * One dispatcher exists per item instance and is shared by every stack of it. It is only
     * called when the entity's level is a ServerLevel.
     */
    public final DesertEagleDispatcher dispatcher;


    public DesertEagleItem(Properties pProperties) {
        super(pProperties);
        dispatcher = new DesertEagleDispatcher();
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag context) {
        // Shows the stored count against MAX_AMMO.
        tooltip.add(Component.m_237115_("Ammo: " + getAmmo(stack) + "/" + MAX_AMMO).m_130940_(ChatFormatting.ITALIC));
    }

    public int getAmmo(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_();
        return nbt.m_128451_(AMMO_NBT_KEY);
    }

    public void setAmmo(ItemStack stack, int ammo) {
        CompoundTag nbt = stack.m_41784_();
        nbt.m_128405_(AMMO_NBT_KEY, ammo);
    }

    public void setAim(ItemStack stack, boolean aim) {
        CompoundTag nbt = stack.m_41784_();
        nbt.m_128379_(AIM_NBT_KEY, aim);
    }

    public boolean getAim(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_();
        return nbt.m_128471_(AIM_NBT_KEY);
    }

    public void setRightFired(ItemStack stack, boolean rightFired) {
        CompoundTag nbt = stack.m_41784_();
        nbt.m_128379_(RIGHT_FIRED_NBT_KEY, rightFired);
    }

    public boolean getRightFired(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_();
        return nbt.m_128471_(RIGHT_FIRED_NBT_KEY);
    }

    private void toggleAim(Player player, ItemStack stack) {
        // A toggle is refused only when movement is restricted and the magazine is empty at the
        // same time; free movement or any ammo is enough. Only switching to aiming plays
        // AIM_BOTH_ARMS, with 11.0F.
        if (!EntityHelper.isMovementRestricted(player) || getAmmo(stack) != 0) {
            boolean isAiming = !getAim(stack);
            setAim(stack, isAiming);
            if (isAiming) {
                AnimationHelper.playAnimation(player, LegendsAnimations.AIM_BOTH_ARMS, 11.0F);
            }
        }
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public ItemStack m_7968_() {
        ItemStack stack = super.m_7968_();
        setAmmo(stack, 10);
        setAim(stack, false);
        return stack;
    }

    /**
     * Reload also tries toggleAim, so a reload while aiming drops aim and one while not aiming
     * turns it on, unless movement is restricted with zero ammo. The animation, sound and 35-tick
     * entry apply to players. The refill to MAX_AMMO only happens when f_46443_ is false.
     */
    private void reload(Entity entity, ItemStack stack) {
        if (entity instanceof Player player) {
            toggleAim(player, stack);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.RELOAD);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.PISTOL_RELOAD, 1.0F, 1.0F);
            player.m_36335_().m_41524_(this, 35);
        }

        if (entity.m_9236_() instanceof ServerLevel level) {
            this.dispatcher.reload(entity, stack);
        }

        if (!entity.m_9236_().f_46443_)
            setAmmo(stack, MAX_AMMO);
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level world, @NotNull Player user, @NotNull InteractionHand hand) {
        // The aim toggles only when m_21206_ is empty, canUseAbility is false, the used hand holds
        // this item, the player is not flying while m_20142_ holds, and the player is not gliding.
        // Characters also need an IMoonKnightGadget suit. The offhand warning is only sent when
        // f_46443_ is true.
        if (user.m_21206_().m_41619_() && !PlayerHelper.canUseAbility(user, null) && !user.m_21120_(hand).m_41619_()
                && user.m_21120_(hand).m_41720_() == this && (!PlayerHelper.isFlying(user) || !user.m_20142_()) && !com.ralnonia.legends.utils.PlayerHelper.isGliding(user)) {
            if ((!ArmorHelper.isPlayerACharacter(user) || ArmorHelper.getCharacter(user).getSuit() instanceof IMoonKnightGadget)) {
                toggleAim(user, user.m_21120_(hand));
                if (getAim(user.m_21120_(hand)))
                    user.m_213846_(Component.m_237113_(LegendsTextFormat.blue + "Aiming..."));
                else
                    user.m_213846_(Component.m_237113_(LegendsTextFormat.blue + "Not aiming..."));
            }
        } else if (!user.m_21206_().m_41619_() && user.m_9236_().f_46443_)
            user.m_213846_(Component.m_237113_(LegendsTextFormat.red + "Can't use when you have an item in your offhand!"));

        // Any use with an empty magazine in the used hand reloads, even when the aim toggle was refused.
        if (getAmmo(user.m_21120_(hand)) == 0) {
            reload(user, user.m_21120_(hand));
        }

        // m_19098_ is returned whatever happened above.
        return InteractionResultHolder.m_19098_(user.m_21120_(hand));
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        // A swing fires only when this item has no m_36335_ entry. Returning true tells Forge to
        // cancel the default swing on every call, whether or not a shot was fired.
        if (entity instanceof Player player && !player.m_36335_().m_41519_(this)) {
            fire(player, stack);
        }
        return true;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 199980;
    }

    private void fire(Player player, ItemStack stack) {
        // Nothing happens unless the stack is aiming. An empty magazine reloads and flips
        // RightFired without spawning a bullet or setting the 10-tick entry.
        if (getAim(stack)) {
            if (getAmmo(stack) > -1) {
                if (getAmmo(stack) == 0) {
                    reload(player, stack);
                    setRightFired(stack, !getRightFired(stack));
                    return;
                } else if (player.m_9236_() instanceof ServerLevel level) {
                    this.dispatcher.fire(player, stack);
                }
                // RightFired flips on every shot, so consecutive shots alternate its value. The
                // 10-tick entry is set on both sides.
                setRightFired(stack, !getRightFired(stack));
                player.m_36335_().m_41524_(this, 10);
                if (!player.m_9236_().f_46443_) {
                    // The action-bar line shows the count before the decrement; for example, a
                    // full magazine shows Ammo: 10 and leaves 9 stored.
                    int ammo = getAmmo(stack);
                    setAmmo(stack, getAmmo(stack) - 1);
                    player.m_9236_().m_6269_(null, player, SuperHeroesSounds.PISTOL, SoundSource.PLAYERS, 0.3F, 1.0F);
                    player.m_5661_(Component.m_237113_("Ammo: " + ammo), true);
                    BulletEntity bullet = new BulletEntity(player);
                    // m_37251_ receives the player's m_146909_ and m_6080_ angles with 0.0F, 3.0F
                    // and 1F. m_6034_ then places the bullet at m_20185_, m_20188_ and m_20189_
                    // before it is added. setParticle(1) is applied after the spawn.
                    bullet.m_37251_(player, player.m_146909_(), player.m_6080_(), 0.0F, 3.0F, 1F);
                    bullet.m_6034_(player.m_20185_(), player.m_20188_(), player.m_20189_());
                    player.m_9236_().m_7967_(bullet);
                    bullet.setParticle(1);
                }
            }
        }
    }

    @Override
    public boolean isShownWhileHolding() {
        return false;
    }
}
