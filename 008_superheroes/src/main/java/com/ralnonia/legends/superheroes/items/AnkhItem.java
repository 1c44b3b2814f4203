/*
 * Gives a Moon Knight character a multi-use ankh. Sneaking and using it makes nearby living
 * entities glow for a while; using it otherwise throws an AnkhEntity. While held, it heals at low
 * health and gains an enchantment glint when monsters or other players are near. The constructor
 * registers the object on the Forge event bus, so onLivingUpdate drives glow expiry, healing and
 * the glint, and onLivingHurt applies the shield reduction. Reveal state lives in two maps on this
 * item object that hold entries for every player it handles. Throwing and healing set a cooldown
 * on the same tracker keyed by this item, so each delays the other.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnight;
import com.ralnonia.legends.superheroes.entities.AnkhEntity;
import com.ralnonia.legends.superheroes.utils.interfaces.IMoonKnightGadget;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AnkhItem extends Item {
    /**
     * Passed with the player's bounding box to m_82400_ to build the area searched for entities to
     * reveal.
     */
    private static final int REVEAL_RADIUS = 15;
    /**
     * Added to the current m_46467_() value to get each glow's expiry; the reveal message presents
     * 100 as 5 seconds.
     */
    private static final int GLOW_DURATION = 100;
    /**
     * Offset for a player's next allowed reveal: a reveal at time 1000 refuses another while the
     * time is below 1200.
     */
    private static final int REVEAL_COOLDOWN = 200;
    private static final int DIVINE_SHIELD_COOLDOWN = 900;
    private static final int DIVINE_SHIELD_DURATION = 200;
    /**
     * Fraction removed from incoming damage under DIVINE_SHIELD: 10 damage becomes 10 × 0.85 =
     * 8.5.
     */
    private static final float DIVINE_SHIELD_REDUCTION = 0.15f;
    /**
     * Set on the shared tracker after a heal, so it also delays throws and sneak reveals for the
     * same span.
     */
    private static final int HEALING_COOLDOWN = 1200;
    /**
     * Health fraction under which healPlayer acts: at 20 max health, 4.9 qualifies and 5 does not,
     * since 5 / 20 is exactly 0.25.
     */
    private static final float LOW_HEALTH_THRESHOLD = 0.25f;

    /**
     * Maps each revealed entity to the m_46467_() value at which its glow is cleared; a repeat
     * reveal overwrites the value and so extends the glow.
     */
    private final Map<LivingEntity, Long> glowingEntities = new HashMap<>();
    /**
     * Maps each player to the time before which another reveal is refused; entries whose time has
     * passed are dropped on that player's tick.
     */
    private final Map<Player, Long> revealCooldowns = new HashMap<>();

    public AnkhItem(Properties properties) {
        super(properties);
        // The @SubscribeEvent methods below run only because of this call, and each constructed
        // instance registers itself.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Appends four tooltip lines from the keys ankh1 to ankh4, in that order; the stack, level and
     * flag are not read.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.ankh1"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.ankh2"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.ankh3"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.ankh4"));

    }


    /**
     * Does nothing unless the player is a character in a MoonKnight suit, the level's f_46443_
     * flag is clear and the main hand is used. If the recharge check is set, it returns m_19100_
     * with a red message. Otherwise sneaking reveals and anything else throws, and every path past
     * the recharge check returns m_19090_.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        LegendsArmorItem character = ArmorHelper.getCharacter(player);
        if (character == null || !(character.getSuit() instanceof MoonKnight) || player.m_9236_().f_46443_ || hand != InteractionHand.MAIN_HAND) {
            return InteractionResultHolder.m_19090_(itemStack);
        }
        // Reads the tracker that throwing (160) and healing (1200) both set, so a recent heal also
        // blocks sneak reveals, even though reveals never set it.
        if (player.m_36335_().m_41519_(this)) {
            player.m_5661_(Component.m_237113_("The Ankh is recharging!").m_130940_(ChatFormatting.RED), true);
            return InteractionResultHolder.m_19100_(itemStack);
        }
        // Sneaking reveals nearby entities, otherwise the ankh is thrown
        if (player.m_6144_()) {
            // The comparison is strict, so a reveal stored at 1200 refuses requests through 1199
            // and allows one at 1200.
            if (revealCooldowns.containsKey(player) && revealCooldowns.get(player) > level.m_46467_()) {
                player.m_5661_(Component.m_237113_("Entity reveal is on cooldown!").m_130940_(ChatFormatting.RED), true);
            } else {
                // Stored before the scan, so the cooldown starts even when nothing is found.
                revealCooldowns.put(player, level.m_46467_() + REVEAL_COOLDOWN);

                // The player can appear in this result, which is why it is skipped in the loop.
                List<LivingEntity> entities = level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(REVEAL_RADIUS));
                for (LivingEntity entity : entities) {
                    if (entity != player) {
                        // put overwrites any earlier expiry, so revealing an entity that is
                        // already glowing restarts its full 100.
                        glowingEntities.put(entity, level.m_46467_() + GLOW_DURATION);
                        entity.m_146915_(true);
                        player.m_5661_(Component.m_237113_("Entity located: " + entity.m_7755_().getString()).m_130940_(ChatFormatting.GREEN), true);
                    }
                }
                player.m_5661_(Component.m_237113_("Entities revealed for 5 seconds!").m_130940_(ChatFormatting.GOLD), true);
            }
        } else {
            if (!player.m_9236_().f_46443_) {
                AnkhEntity ankhEntity = new AnkhEntity(level, player);
                // Spawns at the player's x and z, 0.5 below the m_20188_ height.
                ankhEntity.m_6034_(player.m_20185_(), player.m_20188_() - 0.5, player.m_20189_());
                Vec3 look = player.m_20154_();
                // Velocity is the look vector scaled by 1.5: looking along +z, (0, 0, 1) becomes
                // (0, 0, 1.5).
                ankhEntity.m_20334_(look.f_82479_ * 1.5, look.f_82480_ * 1.5, look.f_82481_ * 1.5);
                level.m_7967_(ankhEntity);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0F, 1.0F);
                // This 160 is what the recharge check above tests on the next use.
                player.m_36335_().m_41524_(this, 160);
            }
        }
        return InteractionResultHolder.m_19090_(itemStack);
    }

    /**
     * Fires for every living entity's tick but acts only for players. Expired glows are compared
     * against the ticking player's level time, so with several players the sweep repeats once per
     * player each tick. Healing and the glint run after the sweep on both sides, each with its own
     * hand and suit checks.
     */
    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Player player) {

            // The maps are only touched on the server thread
            if (!player.m_9236_().f_46443_) {
            // Clear the glow of entities whose reveal time has run out
            Iterator<Map.Entry<LivingEntity, Long>> iterator = glowingEntities.entrySet().iterator();
            // Removal goes through the iterator, because removing from the map directly inside
            // this loop would throw ConcurrentModificationException.
            while (iterator.hasNext()) {
                Map.Entry<LivingEntity, Long> entry = iterator.next();
                // Because of <=, an entity revealed at 1000 loses its glow on the first tick whose
                // time is 1100 or later.
                if (entry.getValue() <= player.m_9236_().m_46467_()) {
                    entry.getKey().m_146915_(false);
                    iterator.remove();
                }
            }


            // m_7203_ compares the stored value itself, so this removal only keeps the map from
            // growing.
            if (revealCooldowns.containsKey(player) && revealCooldowns.get(player) <= player.m_9236_().m_46467_()) {
                revealCooldowns.remove(player);
            }
            }

            healPlayer(player);
            warnOfDanger(player);

        }
    }

    /**
     * Cuts damage to 85% for any player with DIVINE_SHIELD, whether or not the ankh is held: 20
     * becomes 17.
     */
    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player && player.m_21023_(SuperHeroesAbilities.DIVINE_SHIELD.get())) {
            float reducedDamage = event.getAmount() * (1 - DIVINE_SHIELD_REDUCTION);
            event.setAmount(reducedDamage);
        }
    }


    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

    // Adds an enchantment glint to the held ankh while monsters or other players are nearby
    private void warnOfDanger(Player player) {
        // Looks up the character and nearby entities first, then returns unless a MoonKnight suit
        // is worn and this item is in the main hand. The off hand is never checked here.
        LegendsArmorItem character = ArmorHelper.getCharacter(player);
        Level level = player.m_9236_();
        // Same reach as REVEAL_RADIUS, written as a local double.
        double detectionRadius = 15.0;
        List<LivingEntity> nearbyEntities = level.m_45976_(LivingEntity.class,
                player.m_20191_().m_82400_(detectionRadius));


        ItemStack mainHandItem = player.m_21205_();


        if (character == null || !(character.getSuit() instanceof MoonKnight) || mainHandItem.m_41720_() != this) {
            return;
        }

        boolean dangerNearby = false;
        for (LivingEntity entity : nearbyEntities) {
            // Other living entities, such as animals, never count, and the first match ends the
            // scan.
            if (entity instanceof Monster || (entity instanceof Player && entity != player)) {
                dangerNearby = true;
                break;
            }
        }

        if (dangerNearby) {
            // Adds level 1 of f_44965_ only when it is absent, so repeated ticks never stack it.
            if (EnchantmentHelper.m_44843_(Enchantments.f_44965_, mainHandItem) == 0) {
                mainHandItem.m_41663_(Enchantments.f_44965_, 1);
            }
        } else {
            if (EnchantmentHelper.m_44843_(Enchantments.f_44965_, mainHandItem) > 0) {
                // Removes the stack's whole Enchantments tag, so any other enchantment on the ankh
                // goes with it.
                mainHandItem.m_41749_("Enchantments");
            }
        }
    }



    private void revealEntities(Player player) {
        Level level = player.m_9236_();
        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(REVEAL_RADIUS));
        for (LivingEntity entity : entities) {
            if (entity != player && !glowingEntities.containsKey(entity)) {
                glowingEntities.put(entity, level.m_46467_() + GLOW_DURATION);
                entity.m_146915_(true);
                player.m_5661_(Component.m_237113_("Entity located: " + entity.m_7755_().getString()).m_130940_(ChatFormatting.GREEN), true);
            }
        }
    }

    private void removeGlowingEffects(Player player) {
        Iterator<Map.Entry<LivingEntity, Long>> iterator = glowingEntities.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<LivingEntity, Long> entry = iterator.next();
            if (entry.getValue() <= player.m_9236_().m_46467_()) {
                entry.getKey().m_146915_(false);
                iterator.remove();
            }
        }
    }


    // Heals the holder once per cooldown when health drops below the threshold
    private void healPlayer(Player player) {
        // Either hand counts here, whereas the glint needs the main hand.
        ItemStack mainHandItem = player.m_21205_();
        ItemStack offHandItem = player.m_21206_();

        if (mainHandItem.m_41720_() != this && offHandItem.m_41720_() != this) {
            return;
        }

        LegendsArmorItem character = ArmorHelper.getCharacter(player);
        // The suit is tested against IMoonKnightGadget here, but against MoonKnight in m_7203_ and
        // warnOfDanger, so a suit matching only one of the two types passes only the checks for
        // that type.
        if (character == null || !(character.getSuit() instanceof IMoonKnightGadget)) {
            return;
        }

        // Health 4 of 20 gives 0.2, which is below 0.25. With the tracker clear, m_5634_(15) runs
        // and the 1200 cooldown is set, which blocks throws and reveals until it ends.
        if ((player.m_21223_() / player.m_21233_()) < LOW_HEALTH_THRESHOLD && !player.m_36335_().m_41519_(this)) {
            player.m_5634_(15);
            player.m_36335_().m_41524_(this, HEALING_COOLDOWN);
            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11771_, SoundSource.PLAYERS, 1.0F, 1.0F);
            player.m_5661_(Component.m_237113_("Healing Aura Activated").m_130940_(ChatFormatting.GREEN), true);
        }
    }

}
