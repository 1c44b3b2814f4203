/*
 * Implements a throwable shield item that keeps a kinetic-energy float in the stack's tag under
 * KineticEnergy. The use method does one of two things. When player.m_6144_() is true and the
 * charge is full, it spends the charge on an area burst around the player. Otherwise it calls
 * m_6672_. The release method then decides by held ticks: a release within THROW_TAP_TICKS spawns
 * a CapShieldThrown whose damage and vibranium flag depend on the charge, while a longer hold only
 * sets a 20-tick entry on player.m_36335_(). The charge helpers are static, so any code can read
 * or change the charge on any stack, and the tooltip, m_142522_ and m_142158_ expose it.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.items.IEquipmentDisplay;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.captainamerica.CaptainAmerica;
import com.ralnonia.legends.superheroes.entities.projectiles.CapShieldThrown;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketVibraniumBurst;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.INotDisarmable;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

public class CapShieldItem extends ShieldItem implements IEquipmentDisplay, INotDisarmable {

    /**
     * Tag key for the charge. setKinetic keeps the stored value between 0 and KINETIC_MAX, and
     * only a value at KINETIC_MAX enables the burst and the vibranium throw.
     */
    public static final String TAG_KINETIC = "KineticEnergy";
    public static final float KINETIC_MAX = 100.0F;

    /**
     * This is the longest hold that still counts as a tap, measured as m_8105_ minus timeLeft.
     * With m_8105_ at 100, a release at timeLeft 93 is 7 ticks and throws, while one at timeLeft
     * 92 is 8 ticks and does not.
     */
    public static final int THROW_TAP_TICKS = 7;

    public CapShieldItem(Properties props) {
        super(props);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        float energy = getKinetic(stack);
        MutableComponent energyLine;
        if (energy >= KINETIC_MAX) {
            energyLine = Component.m_237113_("Kinetic Energy: FULL");
        } else {
            energyLine = Component.m_237113_("Kinetic Energy: " + Math.round(energy) + "/" + Math.round(KINETIC_MAX));
        }

        tooltip.add(energyLine.m_130940_(ChatFormatting.LIGHT_PURPLE));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.cap_shield1"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.cap_shield2"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.cap_shield3"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.cap_shield4"));
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BLOCK;
    }

    /**
     * Checks only player.m_21205_(), comparing it with the registered CAP_SHIELD item rather than
     * with this instance.
     */
    public static boolean hasItem(Player player) {
        return player.m_21205_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get();
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);

        // Players who are frozen, staggered, prone or in an animation get m_19100_ back at once,
        // so neither the burst nor m_6672_ runs.
        if (EntityHelper.isCompletelyFrozen(player) ||
                EntityHelper.hasAbility(player, LegendsAbilities.STAGGERED.get()) ||
                EntityHelper.hasAbility(player, LegendsAbilities.PRONE.get()) ||
                AnimationHelper.isInAnimation(player)) {
            return InteractionResultHolder.m_19100_(stack);
        }

        // The burst needs both player.m_6144_() and a full charge. When level.f_46443_ is false,
        // it fires the burst, plays the shockwave sound and empties the charge. On either side the
        // method then returns before m_6672_.
        if (player.m_6144_() && isKineticFull(stack)) {
            if (!level.f_46443_) {
                doKineticExplosion(level, player);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.0F, 1.0F);
                setKinetic(stack, 0.0F);
            }
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }

        player.m_6672_(usedHand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 100;
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity living, int timeLeft) {
        // Non-players are ignored. When player.m_6144_() is true, the method returns before any
        // throw, any m_36335_ entry or the super call.
        if (!(living instanceof Player player)) return;

        int usedTicks = m_8105_(stack) - timeLeft;

        if (player.m_6144_()) return;

        // When level.f_46443_ is true, a tap only calls m_6674_ on the main hand and returns. The
        // spawn and stack changes below run only when it is false.
        if (level.f_46443_) {
            if (usedTicks <= THROW_TAP_TICKS) {
                player.m_6674_(InteractionHand.MAIN_HAND);
            }
            return;
        }

        // A short tap throws the shield; a longer hold counts as blocking
        if (usedTicks <= THROW_TAP_TICKS) {
            // Non-characters can always throw, but a character can throw only while wearing a
            // CaptainAmerica suit. The m_41519_ test reads the m_36335_ entry that this method and
            // m_5922_ set.
            boolean canThrow = !ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof CaptainAmerica;
            if (canThrow && !player.m_36335_().m_41519_(this)) {
                // Damage is 20 with a full charge and FREEDOM_CHARGE active, 10 with neither, and
                // 15 when exactly one holds. For example, a full charge without the ability gives
                // 15.
                int dmg = isKineticFull(stack) && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.FREEDOM_CHARGE.get())
                        ? 20
                        : (!isKineticFull(stack) && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.FREEDOM_CHARGE.get())
                        ? 10
                        : 15);

                // A full charge marks the projectile as vibranium, but this path does not reset
                // the charge; only the burst calls setKinetic with 0.
                boolean isVibranium = isKineticFull(stack);

                CapShieldThrown shield = new CapShieldThrown(level, player, dmg, isVibranium, false);
                shield.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);
                shield.setThrownSlot(player.m_150109_().f_35977_);
                level.m_7967_(shield);

                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SHIELD_THROW, 1.0F, 1.0F);
                // After the spawn, m_41774_(1) runs and a 40-tick m_36335_ entry is set. Another
                // throw is then refused while m_41519_ reports that entry.
                stack.m_41774_(1);
                player.m_36335_().m_41524_(this, 40);

                // For a ServerPlayer, both f_36095_ and f_36096_ get m_38946_ after the
                // inventory's m_6596_; other Player types only get m_6596_.
                player.m_150109_().m_6596_();
                if (player instanceof ServerPlayer sp) {
                    sp.f_36095_.m_38946_();
                    sp.f_36096_.m_38946_();
                }
            }
        } else {
            // A hold longer than THROW_TAP_TICKS sets a 20-tick entry instead, the same value
            // m_5922_ sets.
            player.m_36335_().m_41524_(this, 20);
        }
        // The super call is reached on the server side for both taps and holds, but never after
        // the early returns above.
        super.m_5551_(stack, level, living, timeLeft);
    }

    @Override
    public @NotNull ItemStack m_5922_(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity living) {
        if (living instanceof Player player) {
            // Sets the same 20-tick m_36335_ entry as a long release, then defers to ShieldItem.
            player.m_36335_().m_41524_(this, 20);
        }
        return super.m_5922_(stack, level, living);
    }

    @Override
    public int getEntityLifespan(@NotNull ItemStack itemStack, @NotNull Level level) {
        // Forge reads this value as the lifespan in ticks of the item entity when the stack is
        // dropped, so a dropped shield gets zero.
        return 0;
    }

    public static float getKinetic(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        return tag.m_128457_(TAG_KINETIC);
    }

    /**
     * Clamps to the range 0 to KINETIC_MAX. For example, addKinetic with 30 on a charge of 90
     * stores 100, and a negative amount never stores less than 0.
     */
    public static void setKinetic(ItemStack stack, float value) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128350_(TAG_KINETIC, Math.max(0.0F, Math.min(KINETIC_MAX, value)));
    }

    public static void addKinetic(ItemStack stack, float amount) {
        setKinetic(stack, getKinetic(stack) + amount);
    }

    public static boolean isKineticFull(ItemStack stack) {
        return getKinetic(stack) >= KINETIC_MAX;
    }

    private static void doKineticExplosion(Level level, Player player) {
        // Only a ServerLevel runs the burst. The packet carries the player's position and goes to
        // every client tracking the player, plus the player.
        if (!(level instanceof ServerLevel server)) return;
        double radius = 15.0;
        float baseDamage = 25.0F;

        SuperHeroesNetworkManager.INSTANCE.send(
                PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player),
                new ServerPacketVibraniumBurst(player.m_20182_())
        );

        // Targets are every LivingEntity in the box built from the player's m_20191_ with radius
        // 15, except the player and any entity failing m_6084_. Each target takes 25 damage from a
        // source built from the player.
        AABB box = player.m_20191_().m_82400_(radius);
        List<LivingEntity> targets = level.m_6443_(LivingEntity.class, box, e -> e != player && e.m_6084_());

        Vec3 center = player.m_20182_();

        for (LivingEntity e : targets) {
            // 데미지 + 넉백
            e.m_6469_(player.m_269291_().m_269075_(player), baseDamage);

            // The push runs from the player's position to the target's. When dir.m_82556_() is
            // below 0.0001, it falls back to (0, 0, 1) so every target still gets a defined
            // direction before m_82541_.
            Vec3 dir = e.m_20182_().m_82546_(center);
            if (dir.m_82556_() < 0.0001) dir = new Vec3(0, 0, 1);
            dir = dir.m_82541_();

            // The first and third components of the direction are scaled by 1.5, while the middle
            // one is always 0.35, whatever the height difference.
            e.m_5997_(dir.f_82479_ * 1.5, 0.35, dir.f_82481_ * 1.5);

            // Each target also gets MobEffects.f_19597_ and STAGGERED through addEffect, with 40
            // as the third argument of both calls.
            LegendsAbilities.addEffect(e, MobEffects.f_19597_, 40, 4);
            LegendsAbilities.addEffect(e, LegendsAbilities.STAGGERED.get(), 40, 1);
        }
    }

    public boolean m_142522_(@NotNull ItemStack stack) {
        // Returns true whenever any charge is stored.
        return getKinetic(stack) > 0.0F;
    }

    public int m_142158_(@NotNull ItemStack stack) {
        // Maps the charge onto 0 to 13 with rounding; for example, a charge of 50 gives 6.5, which
        // rounds to 7.
        float ratio = getKinetic(stack) / KINETIC_MAX;
        return Math.round(13.0F * ratio);
    }

    public int m_142159_(@NotNull ItemStack stack) {
        return 0xA020F0;
    }

    public boolean m_41465_() {
        return false;
    }

    public boolean canDisableShield(@NotNull ItemStack shield, @NotNull ItemStack weapon, @NotNull LivingEntity attacked, @NotNull LivingEntity attacker) {
        // Forge asks this when a weapon could disable a shield. Returning false means no attacker
        // or weapon disables this one.
        return false;
    }

    public boolean isShownWhileHolding() {
        return false;
    }
}
